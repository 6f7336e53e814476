/*
 * Runs an Android service that scans for Bluetooth LE devices, picks one whose two-character kind
 * code equals the static address, connects to it over GATT and passes its notifications to
 * per-device parsers and client callbacks. Control flows from toConnect or a broadcast (which set
 * address) to scanLeDevice, then onLeScan, connect and connectGatt. From there it continues
 * through onConnectionStateChange, service discovery and onServicesDiscovered, which enables
 * notifications, and onCharacteristicChanged, which dispatches on the device name's first two
 * characters. Connection state (GATT handle, service, write characteristic, chosen device,
 * connected flag) is held in static fields, so the static write helpers reach the live link. A
 * background thread polls RSSI while connected, and delayed device commands run on myHandler.
 */
package com.example.tz_blutooth.ble;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Only one GATT connection is tracked at a time, through the single static myBluetoothGatt; each
 * new scan closes any existing handle before looking again.
 */
@SuppressLint("NewApi")
public class BlutoothClass extends Service {


	// 传进来的MAC地址
	public static String myBluetoothDeviceAddress = "___";

	// 传进来的设备名字
	public static String myBluetoothDeviceName = "___";

	// 保存上次连接Mac
	public static String temBluetoothDeviceAddress = "";

	// 保存上次连接Name
	public static String temBluetoothDeviceName = "___";

	// 主机蓝牙适配器
	public static BluetoothAdapter myBluetoothAdapter;

	// 搜索到的蓝牙设备
	public BluetoothDevice myBluetoothDevice;
	/**
	 * Filled in onServicesDiscovered from the discovered service using UUID_READ, and set to null
	 * when that service is not found; notifications are enabled only when both this and the write
	 * characteristic were found.
	 */
	private BluetoothGattCharacteristic readGattCharacteristic;
	/**
	 * Static so writeStringToGatt and xt_writeStringToGatt can use it; when null they look it up
	 * again from myGattService, so that service must already be discovered.
	 */
	private static BluetoothGattCharacteristic writeGattCharacteristic;
	private static BluetoothGattService myGattService;
	// GATT Client
	public static BluetoothGatt myBluetoothGatt;
	/**
	 * Only used in setCharacteristicNotification to decide whether to write the notification
	 * descriptor.
	 */
	public final UUID UUID_HEART_RATE_MEASUREMENT = UUID
			.fromString(SampleGattAttributes.HEART_RATE_MEASUREMENT);// 心跳
	/**
	 * Service UUID looked up in onServicesDiscovered; connect overwrites it and
	 * UUID_READ/UUID_WRITE only when a name prefix matches, so a device with no matching prefix
	 * keeps the UUIDs left by the previous device.
	 */
	private UUID uuid = UUID.fromString(SampleGattAttributes.MYCJ_BLE);
	private UUID UUID_READ = UUID.fromString(SampleGattAttributes.MYCJ_BLE_READ);
	/**
	 * Static because the static write helpers look the write characteristic up by it.
	 */
	private static UUID UUID_WRITE = UUID
			.fromString(SampleGattAttributes.MYCJ_BLE_WRITE);
	// 保存搜索到的设备地址
	public ArrayList<String> deviceAddressList;

	// 保存搜索到的设备名称
	public ArrayList<String> deviceNameList;
	public BluetoothManager myBluetoothManager;

	// 延时任务处理
	private Handler myHandler;

	//停止信号强度轮询线程
	boolean threadDisable = false;

	/**
	 * Kind code that a scanned device must produce in onLeScan before it is connected; set by
	 * toConnect, by the ADDRESS broadcast, or forced to 51 by SHADDRESS.
	 */
	public static String address = "";// 通过传递的模块号判断
	/**
	 * Set together with address and cleared to empty once connect reports success in onLeScan.
	 */
	public static String name = "";// 具体的设备正式
	/**
	 * Checked 300 ms after each HR notification; reminder data is reported only when it equals ok,
	 * and it is then cleared so the same reminder is reported once.
	 */
	public static String judg = "";//广播接受中的judg
	/**
	 * These codes match the kind codes onLeScan assigns from name prefixes, for example a name
	 * starting with Sa yields 20 and one starting with ZK yields 00.
	 */
	public final String xueYangAddress = "20";//血氧
	public final String xueYaAddress = "00";//血压
	public final String tiZhiAddress = "78";//体脂秤
	public final String shouHuanAddress = "51";//手环
	public final String fhyAddress = "11";//肺活仪
	public final String fhyName = "TZ_FHY";//肺活仪
	public static String saveAddress = "";//保存的手环MAC地址
	/**
	 * Set true on STATE_CONNECTED and reset by scanLeDevice, reScanLeDevice and disconnect; it
	 * gates RSSI polling and the connected(true) client calls after discovery.
	 */
	public static boolean connected = false;//是否连接上
	/**
	 * Written by toConnect and reset to false by onStartCommand.
	 */
	static boolean doConnect = false;//是否正在链接中
	public boolean run = false;
	/**
	 * Text form of the last notification made by DataUtil.getStringByBytes; the string parsers and
	 * prefix checks in onCharacteristicChanged read it.
	 */
	private String strData = "";

	private byte[] data;//接收蓝牙反馈的数据

	/**
	 * Each client must be assigned before a device of its kind connects, because the GATT
	 * callbacks call the matching client directly.
	 */
	public static XYYClient xyyClient = null;   //血氧接口
	public static XYJClient xyjClient = null;   //血压计接口
	public static TZCClient tzcClient = null;   //体脂称接口
	public static SHClient shClient = null;   //手环接口
	public static FHYClient fhyClient = null;   //肺活仪接口
	public static XTYClient xtyClient = null;   //血糖仪接口
	public static EWClient ewClient = null;   //耳温计接口


	/**
	 * Shown in the toast for handler message 0.
	 */
	int count;
	/**
	 * Counts weak RSSI readings for HR devices, stopping at 3; the first one schedules a reset to
	 * 0 after 60 s.
	 */
	int rssiCount = 0;//手环信号强度过低的次数
	/**
	 * GATT回调
	 */
	private BluetoothGattCallback myGattCallback;

	//蓝牙接口回调函数
	public interface EWClient
	{
		/**
		 * connected gets false on disconnect and true after discovery; the boolean it returns is
		 * not read by any call in this class.
		 */
		public boolean connected(Boolean but);
		/**
		 * Receives EWen.temperature after every BF notification.
		 */
		public void getData(double temperature);	//回调数据
	}

	//蓝牙接口回调函数
	public interface XTYClient
	{
		public boolean connected(Boolean but);
		/**
		 * Called for Bi devices when XueTang.sign is 03 and for Ca devices when it is 02.
		 */
		public void getData(double xueTang);	//回调数据
	}

	//蓝牙接口回调函数
	public interface FHYClient
	{
		public boolean connected(Boolean but);
		/**
		 * Called when a notification starts with 23, before FHY_get parses it.
		 */
		public void getData(int first,int second,int third);	//回调数据
		/**
		 * Called after every FHY notification with FeiHuoYi.feihuoliang as just parsed.
		 */
		public void getTemData(int liang);			//获取到的临时肺活量值
	}

	public interface XYYClient
	{
		public boolean connected(Boolean but);
		public void getData(int xueYang,int xinLv);	//回调数据
	}

	public interface XYJClient
	{
		public boolean connected(Boolean isConnected);
		/**
		 * Called when XueYa.sign is 02 after parsing.
		 */
		public void getData(int shousuoya,int shuzhangya,int xinlv);	//回调数据
		/**
		 * Called when XueYa.sign is 01 after parsing.
		 */
		public void getTemData(int yali);			//获取到的临时血压值
	}

	public interface TZCClient
	{
		public boolean connected(Boolean but);
		/**
		 * Receives the map built by TZCData when TiZhiCheng.sign is 02.
		 */
		public void getData(Map<String,Object> mp);	//回调数据
		public void getTemData(double weight);
	}

	public interface SHClient
	{
		public boolean connected(Boolean but);
		/**
		 * A1 replies reach getWholeData, A2 getLiXianData, A3 getShuiMianData and 86
		 * getShiShiData, each with a fresh map of ShouHuan fields.
		 */
		public void getWholeData(Map<String,Object> mp);
		public void getLiXianData(Map<String,Object> mp);
		public void getShuiMianData(Map<String,Object> mp);
		public void getShiShiData(Map<String,Object> mp);
		/**
		 * Called with true and the reminder map after judg is ok, or with false and null when
		 * characters 2 to 4 of a reply are C9.
		 */
		public void getRemindData(boolean pd,Map<String,Object> mp);
		/**
		 * Called only when a reply equals one fixed string exactly.
		 */
		public void getCanRefresh();
	}

	/**
	 * Does nothing until both the adapter and a GATT handle exist. It enables local delivery for
	 * any characteristic, but writes the client configuration descriptor only when the UUID
	 * matches the heart-rate, current read or current write UUID. onServicesDiscovered calls it
	 * only for the read characteristic.
	 */
	public void setCharacteristicNotification(
			BluetoothGattCharacteristic characteristic, boolean enabled) {
		if (myBluetoothAdapter == null || myBluetoothGatt == null) {
			return;
		}
		myBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
		if (UUID_HEART_RATE_MEASUREMENT.equals(characteristic.getUuid())) {
			BluetoothGattDescriptor descriptor = characteristic
					.getDescriptor(UUID
							.fromString(SampleGattAttributes.CLIENT_CHARACTERISTIC_CONFIG));
			descriptor
					.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
			myBluetoothGatt.writeDescriptor(descriptor);
		} else if (UUID_READ.equals(characteristic.getUuid())) {
			BluetoothGattDescriptor descriptor = characteristic
					.getDescriptor(UUID
							.fromString(SampleGattAttributes.CLIENT_CHARACTERISTIC_CONFIG));
			descriptor
					.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
			myBluetoothGatt.writeDescriptor(descriptor);
		} else if (UUID_WRITE.equals(characteristic.getUuid())) {
			BluetoothGattDescriptor descriptor = characteristic
					.getDescriptor(UUID
							.fromString(SampleGattAttributes.CLIENT_CHARACTERISTIC_CONFIG));
			descriptor
					.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
			myBluetoothGatt.writeDescriptor(descriptor);
		}
	}

	/**
	 * Created by newCallBack during construction and passed to every startLeScan and stopLeScan
	 * call, so stopping with it ends the scan started with it.
	 */
	private BluetoothAdapter.LeScanCallback myReLeScanCallback;

	/**
	 * For each result the callback records a display name for a few fixed addresses, skips
	 * unlisted devices that have no name, and records the address. It then derives a kind code:
	 * first the address's first two characters, then overrides from the name prefix, with later
	 * checks winning. On a match with address it stops scanning and connects, and rescans if
	 * connect returns false.
	 */
	private void newCallBack() {
		this.myReLeScanCallback = new BluetoothAdapter.LeScanCallback() {
			public void onLeScan(final BluetoothDevice device, int rssi,
								 byte[] scanRecord) {

				Log.e("cy", "扫描回调。。。。。。。。。。。");
				Log.e("cy", "找到了 + Rssi : " + rssi + "  deviceAddress : "
						+ device.getAddress() + "  deviceName : "
						+ device.getName());

				try {
					if (device != null) {

						if (device.getAddress().equals("E0:E5:CF:19:0E:23")) {
							deviceNameList.add("BTL03001@H@B");
						} else if (device.getAddress().equals(
								"0F:04:16:B2:11:B3")) {
							deviceNameList.add("BF4030");
						} else if (device.getAddress().equals(
								"5C:F8:21:A2:58:DE")) {
							deviceNameList.add("Samo4 pulse oximeter");
						} else if (device.getAddress().equals(
								"00:15:83:00:58:62")) {
							deviceNameList.add("CC41-A");
						} else if (device.getAddress().equals(
								"00:15:83:00:3B:76")) {
							deviceNameList.add("ZK");
						} else if (device.getAddress().equals(
								"44:A6:E5:04:56:02")) {
							deviceNameList.add("Bioland-BGM");
						} else {
							Log.e("cy","没有匹配的地址：------------------------");
							if (device.getName() == null || device.getName().equals("")) {
								return;
							}
						}
						// The list is cleared once it holds more than 10 entries, so with 11
						// entries the next add leaves it at 1 and it never holds more than 11.
						if (deviceAddressList.size() > 10) {
							deviceAddressList.clear();
						}
						deviceAddressList.add(device.getAddress());

						//判断设备id
						String aaa = device.getAddress().substring(0, 2);

						//判断是否为手环
						if (device.getName().substring(0, 2).equals("HR")) {
							// For an HR name: with saveAddress set, only that address gets 51 and
							// others 99. Without it, after shdisconn is set only the last
							// connected address gets 51. Otherwise any HR device gets 51. The code
							// 99 is produced by no toConnect choice.
							String shuuid = BlutoothClass.saveAddress;
							if (!shuuid.equals("")){
								if (device.getAddress().equals(shuuid)){
									aaa = "51";
								}else {
									aaa = "99";
								}
							}else{
								if(shdisconn){
									if (device.getAddress().equals(temBluetoothDeviceAddress)){
										aaa = "51";
									}else{
										aaa = "99";
									}
								}else{
									aaa = "51";
								}
							}
						}
						//判断是否为肺活仪
						if(device.getName().equals("TZ_FHY")||device.getName().substring(0, 2).equals("CC")){
							// Example: a device named TZ_FHY gets 11 here even if its address
							// started with other digits, because the name checks run after the
							// address prefix was taken.
							aaa = "11";
						}
						//判断是否为血压计
						if(device.getName().substring(0, 2).equals("ZK")){
							aaa = "00";
						}
						//判断是否为体脂称
						if(device.getName().substring(0, 2).equals("BT")){
							aaa = "78";
						}
						//判断是否为体脂称
						if(device.getName().substring(0, 2).equals("El")){
							aaa = "78";
						}
						//判断是否为体脂称
						if(device.getName().substring(0, 2).equals("SW")){
							aaa = "78";
						}
						//判断是否为血糖仪
						if(device.getName().substring(0, 2).equals("Ca")){
							aaa = "44";
						}
						if(device.getName().substring(0, 2).equals("Bi")){
							aaa = "44";
						}
						//判断是否为血氧仪
						if(device.getName().substring(0, 2).equals("Sa")){
							aaa = "20";
						}
						//判断是否为耳温计
						if(device.getName().substring(0, 2).equals("BF")){
							aaa = "0F";
						}
						// Example: toConnect("XYJ") sets address to 00, and a device whose name
						// starts with ZK gets 00 above, so it passes this check.
						if (aaa.equals(address)) {
							Log.e("cy", "停止扫描。。。。。。。。。。。");
							// Scanning stops before connecting so further results cannot start a
							// second connect while this one is pending.
							myBluetoothAdapter.stopLeScan(myReLeScanCallback);
							// 连接该MAC的GATT
							myBluetoothDeviceAddress = device.getAddress();
							myBluetoothDeviceName = device.getName();
							if (!aaa.equals(address)){
							Log.e("cy", "重新头开始扫描设备-----------------");

							scanLeDevice(true);
							}else{
								boolean isSuccess = connect(device.getAddress(),
										device.getName());

								Log.e("cy", "连接设备名：" + device.getName() + "---地址："
										+ device.getAddress());

								// 判断是否连接成功
								if (isSuccess) {
									// After a successful connect request, name is cleared; the
									// outcome of the link itself arrives later in
									// onConnectionStateChange.
									name = "";
								} else {
									Log.e("cy", "重新头开始扫描设备-----------------");
									scanLeDevice(true);
								}
							}
						}
					}
				} catch (Exception e) {
					// Any exception, for example from a name shorter than two characters, ends
					// handling of this one result; the scan itself keeps running.
					e.printStackTrace();
				}

			}
		};
	};

	{
		// Runs during construction, before onCreate, so myReLeScanCallback is already set when
		// scanLeDevice first uses it.
		this.newCallBack();
	}

	/**
	 * 初始化GATT回调
	 *
	 */
	{
		// One callback object serves every connectGatt call made by connect; its branches choose
		// behaviour from myBluetoothDeviceName, which onLeScan sets just before connecting.
		this.myGattCallback = new BluetoothGattCallback() {

			@Override
			// 这个回调在成功连接或者失败连接后产生
			public void onConnectionStateChange(BluetoothGatt gatt, int status,
				int newState) {
				super.onConnectionStateChange(gatt, status, newState);
				Log.e("cy", "连接回调");

				if (newState == BluetoothProfile.STATE_CONNECTED) {
					connected = true;
					Log.e("cy", "连接上GATT！");

					// Discovery is asynchronous; the service lookup and notification setup
					// continue in onServicesDiscovered.
					myBluetoothGatt.getServices();
					myBluetoothGatt.discoverServices();
				} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
					// connected is still true here, since only scanLeDevice below resets it, so
					// the Ca and BF checks see the earlier value. After disconnect() the name is
					// ___, whose prefix __ matches no branch, so no client is told.
					Log.e("cy", "断开连接");
					//是否为肺活仪的设备
					if (myBluetoothDeviceName.equals(fhyName)||myBluetoothDeviceName.substring(0, 2).equals("CC")) {
						fhyClient.connected(false);
					}
					//是否为血氧仪的设备
					if (myBluetoothDeviceName.substring(0, 2).equals("Sa")) {
						xyyClient.connected(false);
					}
					//是否为体脂称的设备
					if (myBluetoothDeviceName.substring(0, 2).equals("El")||myBluetoothDeviceName.substring(0, 2).equals("BT")) {
						tzcClient.connected(false);
					}
					//是否为血压计的设备
					if (myBluetoothDeviceName.substring(0, 2).equals("ZK")) {
						xyjClient.connected(false);
					}
					//是否为手环的设备
					if (myBluetoothDeviceName.substring(0, 2).equals("HR")) {
						shClient.connected(false);
					}
					//是否为血糖仪的设备
					if (myBluetoothDeviceName.substring(0, 2).equals("Bi")) {
						xtyClient.connected(false);
					}
					if (myBluetoothDeviceName.substring(0, 2).equals("Ca")&&connected) {
						xtyClient.connected(false);
					}
					//是否为耳温计的设备
					if (myBluetoothDeviceName.substring(0, 2).equals("BF")&&connected) {
						ewClient.connected(false);
					}
					// Every link loss leads straight into a new scan, which closes the old handle
					// first.
					scanLeDevice(true);
				}
				Log.e("cy","connected====="+connected);
			}

			@Override
			// 当扫描完发现设备时产生回调
			@SuppressLint("LongLogTag")
			public void onServicesDiscovered(BluetoothGatt gatt, int status) {
				super.onServicesDiscovered(gatt, status);
				Log.e("cy.myBluetoothGatt",myBluetoothGatt+"...........");
				if (myBluetoothGatt!=null) {
					// Uses the service UUID chosen by connect for this device's name.
					myGattService = myBluetoothGatt.getService(uuid);
					Log.e("cy", "myGattService===" + myGattService);
					Log.e("cy", "getServices().size()===" + myBluetoothGatt.getServices().size());
				}
				Log.e("cy.myGattService",myGattService+"...........");
				Log.e("cy.uuid",uuid+"...........");

				if (myGattService != null) {
					String aaa = myGattService.getUuid().toString();
					Log.e("cy", "获得BLE GATT Services 成功 : " + aaa);
					readGattCharacteristic = myGattService
							.getCharacteristic(UUID_READ);
					Log.e("cy.readGattCharacteristic",readGattCharacteristic+"...........");
					writeGattCharacteristic = myGattService
							.getCharacteristic(UUID_WRITE);
					Log.e("cy.writeGattCharacteristic",writeGattCharacteristic+"...........");
				} else {
					Log.e("cy", "获得BLE GATT Services 失败");
					readGattCharacteristic = null;
					// With no matching service the link is dropped: scanLeDevice closes the handle
					// and scans again.
					scanLeDevice(true);
				}

				if (readGattCharacteristic != null
						&& writeGattCharacteristic != null) {

					Log.e("cy", "找到了READ和WRITE");
					setCharacteristicNotification(readGattCharacteristic, true);
					// Remembered as the last connected device; onLeScan uses the address for HR
					// reconnection when shdisconn is set.
					temBluetoothDeviceAddress = myBluetoothDeviceAddress;
					temBluetoothDeviceName = myBluetoothDeviceName;
					shdisconn = false;
					// A single initial read is requested; its result reaches onCharacteristicRead,
					// which only calls super.
					boolean test = myBluetoothGatt.readCharacteristic(readGattCharacteristic);
					Log.e("cy", "READ状态 ： " + test);
					Log.e("cy.myBluetoothGatt",myBluetoothGatt+"........");
					Log.e("cy.readGattCharacteristic",readGattCharacteristic+"...........");

					//是否为肺活仪的设备
					if (connected&&(myBluetoothDeviceName.equals(fhyName)||myBluetoothDeviceName.substring(0, 2).equals("CC"))) {
						//肺活仪接口回调函数
						fhyClient.connected(true);
					}
					//是否为血氧仪的设备
					if (connected&&myBluetoothDeviceName.substring(0, 2).equals("Sa")) {
						//血氧仪
						xyyClient.connected(true);
					}
					//是否为体脂称的设备
					if (connected&&(myBluetoothDeviceName.substring(0, 2).equals("El")||myBluetoothDeviceName.substring(0, 2).equals("BT"))) {
						//体脂称仪
						tzcClient.connected(true);
						// Cleared so an old sign from an earlier measurement cannot trigger a
						// result callback.
						TiZhiCheng.sign = "";
					}
					//是否为体脂称的设备
					if (connected&&myBluetoothDeviceName.substring(0, 2).equals("SW")) {
						//体重称
						myHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								//数据初始化
								TiZhiCheng.sign = "";
								//发送指令
								TiZhiCheng.sendMsg2();
								// Runs one second after discovery on myHandler: the sign is
								// cleared and the start command is sent before connected(true) is
								// reported.
								tzcClient.connected(true);
							}
						}, 1000);
					}
					//是否为血压仪的设备
					if (myBluetoothDeviceName.substring(0, 2).equals("ZK") ) {
						//血压计
						if (connected) {
							// connected(true) is reported at once, while the start command is
							// posted 5 seconds later.
							xyjClient.connected(true);
						}
						//延迟5s执行
						myHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								//血压计获取测量结果
								XueYa.XYa_start();
							}
						}, 5000);
					}
					//是否为手环
					if (myBluetoothDeviceName.substring(0, 2).equals("HR") ) {
						if (connected) {
							//手环接口回调函数
							shClient.connected(true);
						}
						//初始化睡眠数据
						ShouHuan.sleepTime = 0;
						ShouHuan.deepSleepTime = 0;
						ShouHuan.shallowSleepTime = 0;
						ShouHuan.wakeTime = 0;

						// The four commands are posted at 3, 4, 5 and 6 seconds, each timed from
						// this moment rather than from the previous reply.
						myHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								ShouHuan.proofingTime();
							}
						}, 3000);
						myHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								ShouHuan.sendMge1();
							}
						}, 4000);
						myHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								ShouHuan.sendMge2();
							}
						}, 5000);
						myHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								ShouHuan.getSleep();
							}
						}, 6000);
					}
					//是否为血糖仪的设备
					if (myBluetoothDeviceName.substring(0, 2).equals("Bi") ) {
						//血糖仪
						if (connected) {
							// connected(true) is reported at once and XueTang.send runs 2 seconds
							// later.
							xtyClient.connected(true);
						}
						//延时调用
						myHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								XueTang.send();
							}
						}, 2000);
					}

					//是否为血糖仪的设备
					if (myBluetoothDeviceName.substring(0, 2).equals("Ca") && connected) {
						//血糖仪
						xtyClient.connected(true);
					}

					//是否为耳温计的设备
					if (myBluetoothDeviceName.substring(0, 2).equals("BF") && connected) {
						//耳温计
						ewClient.connected(true);
					}
				}
			}

			@Override
			public void onCharacteristicRead(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
				// Only calls super; read results are not used here.
				super.onCharacteristicRead(gatt, characteristic, status);

			}

			@Override
			public void onCharacteristicWrite(BluetoothGatt gatt,
											  BluetoothGattCharacteristic characteristic, int status) {
				// Only calls super, so write results are not checked.
				super.onCharacteristicWrite(gatt, characteristic, status);
			}

			@Override
			public void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic) {
				super.onCharacteristicChanged(gatt, characteristic);
				// Notifications with a null or empty value are ignored.
				data = characteristic.getValue();
				if (data != null && data.length > 0) {
					strData = DataUtil.getStringByBytes(data);
					//判断设备名称血氧仪
					if (myBluetoothDeviceName.substring(0, 2).equals("Sa")) {
						// The parser fills static fields on XueYang, which are then passed to the
						// client.
						XueYang.XY_get(strData);
						xyyClient.getData(XueYang.xueYang,XueYang.xinLv);
					}
					//判断设备名称血压计
					if (myBluetoothDeviceName.substring(0, 2).equals("ZK")) {
						// After parsing, sign 01 means an interim pressure and 02 a final reading;
						// other values send nothing.
						XueYa.XYa_get(strData);
						//血压计临时压力值
						if(XueYa.sign.equals("01")){
							xyjClient.getTemData(XueYa.yali);
						}
						//血压结束测量数据
						if(XueYa.sign.equals("02")){
							xyjClient.getData(XueYa.shousuoya,XueYa.shuzhangya,XueYa.xinlv);
						}
					}
					//判断设备名称体脂称
					if (myBluetoothDeviceName.substring(0, 2).equals("El")||myBluetoothDeviceName.substring(0, 2).equals("BT")) {
						// For El and BT scales a command is sent back after every notification; on
						// sign 02 the full map is reported and sign is cleared so the same result
						// is not sent twice.
						TiZhiCheng.getMsg(strData);
						//发送指令
						TiZhiCheng.sendMsg();
						//临时体重值
						if(TiZhiCheng.sign.equals("01")){
							tzcClient.getTemData(TiZhiCheng.weight);
						}
						//体脂结束测量数据
						if(TiZhiCheng.sign.equals("02")){
							tzcClient.getData(TZCData());
							TiZhiCheng.sign = "";
						}
					}
					//判断设备名称体脂称
					if (myBluetoothDeviceName.substring(0, 2).equals("SW")) {
						// SW scales use a second parser and send no reply command here; the start
						// command was sent once after discovery.
						TiZhiCheng.getMsg2(strData);
						//临时体重值
						if(TiZhiCheng.sign.equals("01")){
							tzcClient.getTemData(TiZhiCheng.weight);
						}
						//体脂结束测量数据
						if(TiZhiCheng.sign.equals("02")){
							tzcClient.getData(TZCData());
							TiZhiCheng.sign = "";
						}
					}
					//判断设备名称手环
					if (myBluetoothDeviceName.substring(0, 2).equals("HR")) {
						// The parser sets ShouHuan.sign, and one of four maps is built from it;
						// other signs build nothing.
						ShouHuan.sh_get(strData);
						//总数据回调
						if(ShouHuan.sign.equals("A1")){
							HashMap<String, Object> mp = new HashMap<String, Object>();
							mp.put("year",ShouHuan.year);
							mp.put("month",ShouHuan.month);
							mp.put("day",ShouHuan.day);
							mp.put("wholeSteps",ShouHuan.wholeSteps);
							mp.put("wholeMileage",ShouHuan.wholeMileage);
							mp.put("wholeReliang",ShouHuan.wholeReliang);
							mp.put("wholeTime",ShouHuan.wholeTime);
							shClient.getWholeData(mp);
						}else if(ShouHuan.sign.equals("A2")){
							//离线数据回调
							HashMap<String, Object> mp = new HashMap<String, Object>();
							mp.put("lxSteps",ShouHuan.lxjibu);
							mp.put("lxReliang",ShouHuan.lxreliang);
							mp.put("lxXinlvAVG",ShouHuan.jbxinlvAVG);
							mp.put("beginJiBuTime",ShouHuan.beginJibuTime);
							mp.put("finishJiBuTime",ShouHuan.finishJibuTime);
							shClient.getLiXianData(mp);
						}
						else if(ShouHuan.sign.equals("A3")){
							//睡眠数据回调
							HashMap<String, Object> mp = new HashMap<String, Object>();
							mp.put("beginSleepTime",ShouHuan.beginSleepTime);
							mp.put("finishSleepTime",ShouHuan.finishSleepTime);
							mp.put("deepSleepTime",ShouHuan.deepSleepTime);
							mp.put("shallowSleepTime",ShouHuan.shallowSleepTime);
							mp.put("wakeTime",ShouHuan.wakeTime);
							mp.put("smXinlvAVG",ShouHuan.smxinlvAVG);
							mp.put("sleepTime",ShouHuan.sleepTime);
							shClient.getShuiMianData(mp);

						}else if(ShouHuan.sign.equals("86")){
							//实时数据回调
							HashMap<String, Object> mp = new HashMap<String, Object>();
							mp.put("ssStep",ShouHuan.ssjibu);
							mp.put("ssXinlv",ShouHuan.ssxinlv);
							mp.put("ssLicheng",ShouHuan.sslicheng);
							mp.put("ssReliang",ShouHuan.ssreliang);
							shClient.getShiShiData(mp);
						}
						// 超过 10秒 发送 下一组指令
						if (strData.length() >= 4 && strData.substring(2, 4).equals("86")) {
							myHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									ShouHuan.sendMge2();
								}
							}, time);
						}
						//提醒数据回调
						myHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								if (judg.equals("ok")) {
									Map<String,Object> mp = new HashMap<>();
									mp.put("no",ShouHuan.no);
									mp.put("type",ShouHuan.ttype);
									mp.put("time",ShouHuan.time);
									mp.put("repeat",ShouHuan.repeat);
									shClient.getRemindData(true,mp);
									judg = "";
								}
							}
						}, 300);
						//手环返回指令8889  表示 可以下次刷新了
						if (strData.equals("68890000F116")) {
							shClient.getCanRefresh();
						}
						//进行设置闹钟返回指令确认性判断
						if (strData.length() >= 4 && strData.substring(2, 4).equals("C9")) {
							// The false and null form signals that a reply for setting an alarm
							// came back.
							shClient.getRemindData(false,null);
						}
					}
					//肺活仪轮询
					if (myBluetoothDeviceName.equals(fhyName)||myBluetoothDeviceName.substring(0, 2).equals("CC")) {
						// getData runs before FHY_get, so it reports the three values left by
						// earlier notifications, not ones parsed from this one.
						if (strData.substring(0, 2).equals("23")) {
							//肺活仪接口回调函数
							fhyClient.getData(FeiHuoYi.feihuoliang_first, FeiHuoYi.feihuoliang_second,
								FeiHuoYi.feihuoliang_third);
						}
						FeiHuoYi.FHY_get(strData);
						fhyClient.getTemData(FeiHuoYi.feihuoliang);
					}

					//判断设备名称血糖仪
					if (myBluetoothDeviceName.substring(0, 2).equals("Bi")) {
						// Bi meters go through the string parser and report on sign 03.
						XueTang.XT_get(strData);
						if (XueTang.sign.equals("03")) {
							xtyClient.getData(XueTang.xueTang);
						}
					}
					//判断设备名称血糖仪
					if (myBluetoothDeviceName.substring(0, 2).equals("Ca")) {
						// Ca meters are parsed from the raw bytes and report on sign 02.
						XueTang.KNXT_get(data);
						if (XueTang.sign.equals("02")) {
							xtyClient.getData(XueTang.xueTang);
						}
					}
					//判断设备名称耳温计
					if (myBluetoothDeviceName.substring(0, 2).equals("BF")) {
						// Every BF notification is parsed and reported; no sign check applies.
						EWen.EW_get(strData);
						//返回数据
						ewClient.getData(EWen.temperature);
					}
				}
			}

			@Override
			public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
				super.onReadRemoteRssi(gatt, rssi, status);
				int mRssi;
				// Maps dBm onto 0 to 100 with integer division and clamping: -65 gives 35*100/70 =
				// 50, -30 gives 100, and -94 gives 600/70 = 8.
				mRssi =  (rssi + 100) * 100 / 70;
				if (mRssi < 0) {
					mRssi = 0;
				}
				if (mRssi > 100) {
					mRssi = 100;
				}
				if(myBluetoothDeviceName.substring(0, 2).equals("HR")){
					// A reading under 10 means an RSSI below -93 dBm; only the first of up to
					// three such readings schedules the reset.
					if(mRssi<10&&rssiCount<3){
						if (rssiCount == 0){
							//1分钟后清零
							myHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									rssiCount = 0;
								}
							},60000);
						}
						rssiCount++;
					}
				}
			}
		};
	};

	/**
	 * 通过指定的GATT Characteristic对象，向蓝牙设备写入数据
	 *
	 * @param dataString
	 *            String 写入的数据
	 */
	@SuppressLint("LongLogTag")
	public static void writeStringToGatt(String dataString) {
		// 参数合法性检查
		if (dataString == null) {
			return;
		}
		// The string is converted by DataUtil first. If the write characteristic is unset it is
		// looked up from myGattService, so service discovery must have run. setValue is outside
		// the try; only the write is guarded, and it is sent only while the adapter is enabled.
		byte[] data = DataUtil.getBytesByString(dataString);
		if (writeGattCharacteristic == null) {
			Log.w("cy.UUID_WRITE",UUID_WRITE+".......");
			writeGattCharacteristic = myGattService
					.getCharacteristic(UUID_WRITE);
		}
		Log.w("cy.writeGattCharacteristic",writeGattCharacteristic+"..............");
		Log.w("cy.dataString",dataString+"..............");
		Log.w("cy.data",data+"..............");
		// The value stays on the shared characteristic until the next call replaces it.
		writeGattCharacteristic.setValue(data);
		try {
			if (myBluetoothAdapter.isEnabled()) {
				myBluetoothGatt.writeCharacteristic(writeGattCharacteristic);
			}
		} catch (Exception e) {
			Log.e("cy", "写入异常");
		}

	}

	/**
	 * 通过指定的GATT Characteristic对象,向蓝牙设备写入字符串数据
	 *
	 * @param dataString
	 *            String 写入的数据
	 */
	@SuppressLint("LongLogTag")
	public static void  xt_writeStringToGatt(String dataString) {
		// 参数合法性检查
		if (dataString == null) {
			return;
		}
		// Uses the same lookup as writeStringToGatt, but setValue(String) stores the string's own
		// encoded characters instead of DataUtil's conversion.
		if (writeGattCharacteristic == null) {
			writeGattCharacteristic = myGattService
					.getCharacteristic(UUID_WRITE);
		}
		Log.w("cy.writeGattCharacteristic",writeGattCharacteristic+"..............");
		Log.w("cy.dataString",dataString+"..............");
		writeGattCharacteristic.setValue(dataString);
		try {
			if (myBluetoothAdapter.isEnabled()) {
				myBluetoothGatt.writeCharacteristic(writeGattCharacteristic);
			}
		} catch (Exception e) {
			Log.e("cy", "写入异常");
		}

	}

	/**
	 * Resets the link before scanning: connected is cleared, the scan lists are emptied, a running
	 * scan is stopped and any GATT handle is closed and set to null. The scan has no time limit;
	 * onLeScan stops it on a match.
	 */
	public void scanLeDevice(final boolean enable) {
		Log.e("cy","扫描方法");
		connected = false;
		if (deviceAddressList != null) {
			deviceAddressList.clear();
			deviceNameList.clear();
		}
		if (myReLeScanCallback != null) {
			//暂停扫描
			myBluetoothAdapter.stopLeScan(myReLeScanCallback);
		}
		Log.e("cy","deviceAddressList======"+deviceAddressList);
		if (myBluetoothGatt != null) {
			myBluetoothGatt.close();
			myBluetoothGatt = null;
		}
		Log.e("cy","myBluetoothGatt======"+myBluetoothGatt);
		Log.e("cy","myBluetoothAdapter======"+myBluetoothAdapter);
		if (myBluetoothAdapter != null && myBluetoothAdapter.isEnabled()) {
			Log.e("cy","myBluetoothAdapter != null");
			Log.e("cy","-----------------------------------------------");
			// 使用BLE 的startLeScan 方法 ,扫描到则执行onLeScan 方法。
			myBluetoothAdapter.startLeScan(myReLeScanCallback);
		} else {
			// With no adapter or a disabled one it fetches the adapter again; if that one is still
			// off, no scan starts and no retry is scheduled here.
			myBluetoothAdapter = myBluetoothManager.getAdapter();
			if (myBluetoothAdapter.isEnabled()) {
				Log.e("cy","myBluetoothAdapter new get");
				myBluetoothAdapter.stopLeScan(myReLeScanCallback);
				myBluetoothAdapter.startLeScan(myReLeScanCallback);
			}
		}
	}

	/**
	 * Same reset as scanLeDevice but only when the adapter is enabled, and the scan is stopped
	 * after 10 seconds by a posted task even if no device matched.
	 */
	public void reScanLeDevice(final boolean enable) {
		Log.e("cy","扫描方法");
		connected = false;
		if (deviceAddressList != null) {
			deviceAddressList.clear();
			deviceNameList.clear();
		}
		Log.e("cy","deviceAddressList======"+deviceAddressList);
		if (myBluetoothGatt != null) {
			myBluetoothGatt.close();
			myBluetoothGatt = null;
		}
		Log.e("cy","myBluetoothGatt======"+myBluetoothGatt);
		Log.e("cy","myBluetoothAdapter======"+myBluetoothAdapter);
		if (myBluetoothAdapter != null && myBluetoothAdapter.isEnabled()) {
			Log.e("cy","myBluetoothAdapter != null");
			myBluetoothAdapter.stopLeScan(myReLeScanCallback);
			// 使用BLE 的startLeScan 方法 ,扫描到则执行onLeScan 方法。
			myBluetoothAdapter.startLeScan(myReLeScanCallback);
			// The stop is posted on myHandler, so it runs on the handler's thread.
			myHandler.postDelayed(new Runnable() {
				public void run() {
					myBluetoothAdapter.stopLeScan(myReLeScanCallback);
				}
			}, 10000);
		}
	}

	/**
	 * Picks the service, read and write UUIDs from the device's name prefix before connecting;
	 * when several checks match, the later one wins. Example: a name starting with SW selects the
	 * TZ_BLE2 set. Some checks read the name parameter and others myBluetoothDeviceName; onLeScan
	 * sets both from the same device.
	 */
	public boolean connect(String paramString,String name) {

		// Both arguments need at least two characters or substring throws; onLeScan's catch
		// handles that.
		String myAddress=paramString.substring(0, 2);
		String myName=name.substring(0, 2);
		// Checks the stored address, which onLeScan sets equal to paramString just before calling.
		if ((myBluetoothDeviceAddress.substring(0, 2).equals("84"))) {
			uuid = UUID.fromString(XueYa.XueYa_BLE1);
			UUID_READ = UUID.fromString(XueYa.XueYa_BLE_READ1);
			UUID_WRITE = UUID.fromString(XueYa.XueYa_BLE_WRITE1);
		}
		//判断是否为体脂称
		if (myName.equals("El")||myName.equals("BT")) {
			uuid = UUID.fromString(TiZhiCheng.TZ_BLE);
			UUID_READ = UUID.fromString(TiZhiCheng.TZ_BLE_READ);
			UUID_WRITE = UUID.fromString(TiZhiCheng.TZ_BLE_WRITE);
		}
		//判断是否为体脂称
		if (myName.equals("SW")) {
			uuid = UUID.fromString(TiZhiCheng.TZ_BLE2);
			UUID_READ = UUID.fromString(TiZhiCheng.TZ_BLE_READ2);
			UUID_WRITE = UUID.fromString(TiZhiCheng.TZ_BLE_WRITE2);
		}
		//判断是否为血氧仪
		if (myName.equals("Sa")) {
			uuid = UUID.fromString(XueYang.XueYang_BLE);
			UUID_READ = UUID.fromString(XueYang.XueYang_BLE_READ);
			UUID_WRITE = UUID.fromString(XueYang.XueYang_BLE_WRITE);
		}
		//判断是否为血压仪
		if ((myAddress.equals("00"))&&(name.substring(0, 2).equals("ZK"))) {
			uuid = UUID.fromString(XueYa.XueYa_BLE);
			UUID_READ = UUID.fromString(XueYa.XueYa_BLE_READ);
			UUID_WRITE = UUID.fromString(XueYa.XueYa_BLE_WRITE);
		}
		//判断是否为手环
		if ((myName.equals("HR"))) {
			uuid = UUID.fromString(ShouHuan.SH_BLE);
			UUID_READ = UUID.fromString(ShouHuan.SH_BLE_READ);
			UUID_WRITE = UUID.fromString(ShouHuan.SH_BLE_WRITE);
		}

		//判断是否为肺活仪
		if (name.equals(fhyName)||name.substring(0, 2).equals("CC")) {
			uuid = UUID.fromString(FeiHuoYi.FHY_BLE);
			UUID_READ = UUID.fromString(FeiHuoYi.FHY_BLE_READ);
			UUID_WRITE = UUID.fromString(FeiHuoYi.FHY_BLE_WRITE);
			// The spirometer's interim and three stored values start from zero for each new
			// connection.
			FeiHuoYi.feihuoliang = 0;    //肺活量临时值
			FeiHuoYi.feihuoliang_first = 0;
			FeiHuoYi.feihuoliang_second = 0;
			FeiHuoYi.feihuoliang_third = 0;
		}
		//判断是否为血糖仪
		if (myBluetoothDeviceName.substring(0, 2).equals("Bi")) {
			uuid = UUID.fromString(XueTang.XueTang_BLE);
			UUID_READ = UUID.fromString(XueTang.XueTang_BLE_READ);
			UUID_WRITE = UUID.fromString(XueTang.XueTang_BLE_WRITE);
		}
		//判断是否为血糖仪
		if (myBluetoothDeviceName.substring(0, 2).equals("Ca")) {
			uuid = UUID.fromString(XueTang.XueTang_BLE2);
			UUID_READ = UUID.fromString(XueTang.XueTang_BLE_READ2);
			UUID_WRITE = UUID.fromString(XueTang.XueTang_BLE_WRITE2);
		}
		//判断是否为耳温计
		if (myBluetoothDeviceName.substring(0, 2).equals("BF")) {
			uuid = UUID.fromString(EWen.eWen_BLE);
			UUID_READ = UUID.fromString(EWen.eWen_BLE_READ);
			UUID_WRITE = UUID.fromString(EWen.eWen_BLE_WRITE);
		}

		// 未发现适配器 | 未传递参数：返回false
		Log.e("cy","myBluetoothAdapter==="+myBluetoothAdapter);
		Log.e("cy","paramString==="+paramString);
		Log.e("cy","myBluetoothDeviceAddress==="+myBluetoothDeviceAddress);
		if (myBluetoothAdapter == null || paramString == null) {
			return false;
		}

		// An existing handle for the same address is asked to reconnect, and scanLeDevice then
		// runs before the method returns.
		if ((myBluetoothDeviceAddress != null)
				&& (paramString.equals(myBluetoothDeviceAddress))
				&& (myBluetoothGatt != null)) {
			if (myBluetoothGatt.connect()) {
				Log.e("cy", "mBluetoothGatt不为空");
				scanLeDevice(true);
				return true;
			} else {
				return false;
			}
		}

		// 传进来的参数符合要求
		BluetoothDevice localBluetoothDevice = myBluetoothAdapter
				.getRemoteDevice(paramString);
		// 未搜到该设备
		if (localBluetoothDevice == null) {
			return false;
		}

		// autoConnect ：传递false,直接连接。传递true,等设备有效了，再自动连接。
		myBluetoothGatt = localBluetoothDevice.connectGatt(this, false,
				myGattCallback);
		Log.e("cy","myBluetoothGatt/第一次获取==="+myBluetoothGatt);
		// True only means the connection was requested; the outcome arrives in
		// onConnectionStateChange.
		return true;
	}

	//断开连接
	public void disconnect() {
		// Disconnects and closes the handle, clears it, clears connected, sets the device name to
		// ___ and stops scanning. Because the name prefix then reads __, later callbacks match no
		// device branch.
		Log.e("cy","断开连接方法");
		if (myBluetoothGatt != null) {
			myBluetoothGatt.disconnect();
			if (myBluetoothGatt != null) {
				myBluetoothGatt.close();
			}
			myBluetoothGatt = null;
		}
		if (myBluetoothAdapter != null) {
			connected = false;
			myBluetoothDeviceName = "___";
			myBluetoothAdapter.stopLeScan(myReLeScanCallback);
			if (connected) {
				Intent disconIntent = new Intent("DISCONNECTED");
				disconIntent.putExtra("ACT", "ACTIVE");
				sendBroadcast(disconIntent);
			}
		}
	}

	/**
	 * Delay in milliseconds before sendMge2 is sent again after an 86 reply.
	 */
	int time = 10000;
	/**
	 * The RSSI is read asynchronously and arrives in onReadRemoteRssi; the polling thread calls
	 * this every 300 ms while connected.
	 */
	private void getRssi(){
		if (myBluetoothGatt != null){
			myBluetoothGatt.readRemoteRssi();
		}
	}

	/**
	 * Read in onLeScan's HR branch and set to false once a device's services are found.
	 */
	boolean shdisconn = false;
	//广播接收者
	public class MyBroadCastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// SHADDRESS only acts while no device is connected: it forces kind code 51 and starts
			// an unlimited scan.
			if (intent.getAction().equals("SHADDRESS")) {
				if (!connected){
					address = "51";
					scanLeDevice(true);
				}
			}
			;
			if (intent.getAction().equals("ADDRESS")) {
				// The ADDRESS and NAME extras replace the target, and the scan that follows is
				// limited to 10 seconds.
				address = (String) intent.getExtras().get("ADDRESS");
				name = (String) intent.getExtras().get("NAME");
				reScanLeDevice(true);
			}
			;
			if (intent.getAction().equals("DISCONN")) {
				Log.e("cy", "收到断开连接指令。。。");
				disconnect();
				Log.e("cy", "disconnect.........");
			}
			;
			if (intent.getAction().equals("DISCONNANDSTOP")) {
				Log.e("cy", "收到断开连接指令。。。");
				disconnect();
				// stopSelf leads to onDestroy, which calls disconnect again and unregisters this
				// receiver.
				stopSelf();
				Log.e("cy", "disconnect and stop service.........");
			}
			;
		}
	}


	/**
	 * The service is only started, not bound; null tells binding clients there is no interface.
	 */
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	/**
	 * Each call adds one filter for the same receiver; the single unregisterReceiver in onDestroy
	 * removes all of them.
	 */
	private void registerAppReceiver(IntentFilter filter) {
		// Only broadcasts from this app reach the receiver: from API 33 it is registered as not
		// exported, before that a sender needs the app's signature permission.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(myBroadCastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(myBroadCastReceiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
		}
	}
	// 创建广播类
	private MyBroadCastReceiver myBroadCastReceiver;
	@Override
	@SuppressLint("WrongConstant")
	public void onCreate() {
		super.onCreate();
		// The string is the value of Context.BLUETOOTH_SERVICE.
		myBluetoothManager = (BluetoothManager)super.getSystemService("bluetooth");
		myBluetoothAdapter = myBluetoothManager.getAdapter();
		// Created on the thread running onCreate, which for a service is the main thread, so every
		// postDelayed task in this class runs there.
		myHandler = new Handler();
		deviceAddressList = new ArrayList<>();
		deviceNameList = new ArrayList<String >();
		myBroadCastReceiver = new MyBroadCastReceiver();
		//注册广播
		//设置接收地址监听事件++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
		IntentFilter filter = new IntentFilter("ADDRESS");
		registerAppReceiver(filter);
		//设置接收地址监听事件+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++断开连接
		IntentFilter filter2 = new IntentFilter("DISCONN");
		registerAppReceiver(filter2);
		// 设置接收地址监听事件+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++断开连接并且停止服务
		IntentFilter filter3 = new IntentFilter("DISCONNANDSTOP");
		registerAppReceiver(filter3);
		// 设置接收地址监听事件+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++断开连接进行重连设置
		IntentFilter filter4 = new IntentFilter("SHADDRESS");
		registerAppReceiver(filter4);
		IntentFilter filter5 = new IntentFilter("ALARMDESTROY");
		registerAppReceiver(filter5);


		Log.e("cy","onCreate......");
		// Placeholders whose prefix __ matches no device check, so callbacks act only once
		// onLeScan has chosen a device.
		myBluetoothDeviceAddress = "___";
		myBluetoothDeviceName = "___";

		// 打开蓝牙
		this.openBlueTooth();
		// Set at service start so ShouHuan sees the service as running.
		ShouHuan.dostart = true;

		new Thread(new Runnable() {
			@Override
			public void run() {
				// Loops every 300 ms until onDestroy sets threadDisable; an interrupted sleep is
				// ignored and the loop goes on.
				while (!threadDisable) {
					try{
						Thread.sleep(300);//毫秒
					}catch(InterruptedException e){}
					if (connected) {
					getRssi();
					}
				}
			}
		}).start();
	};

	@Override
	@SuppressLint("WrongConstant")
    public int onStartCommand(Intent intent, int flags, int startId) {
		Log.e("cy","onStartCommand......");
		// Every start request rescans, and START_STICKY asks the system to recreate the service
		// after it is killed.
		scanLeDevice(true);
		doConnect = false;
        return START_STICKY;

    }

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Set before disconnect so the polling loop exits and does not read RSSI from a handle
		// being closed.
		threadDisable = true;
		Log.e("cy", "onDestroy......");
		disconnect();
		unregisterReceiver(myBroadCastReceiver);
	}


	/**
	 * 打开并检查、配置蓝牙设备
	 */
	private void openBlueTooth() {
		// 启动蓝牙
		try {
			// enable only begins turning the adapter on and its exceptions are swallowed, so the
			// first scan may still find the adapter off.
			if (!myBluetoothAdapter.isEnabled())
				myBluetoothAdapter.enable();
		} catch (Exception e) {
		}
	}

	//运行时长显示
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler()
	{
		@SuppressLint("WrongConstant")
		public void handleMessage(Message msg)
		{
			// Message 0 shows a running-service toast with count, and message 1 a no-BLE-support
			// toast; other codes do nothing.
			switch(msg.what)
			{
				case 0:
					Toast.makeText(getApplicationContext(), "蓝牙服务还在运行"+count, Toast.LENGTH_SHORT).show();
					break;

				case 1:
					Toast.makeText(getApplicationContext(), "您的设备不支持低功耗蓝牙设备", Toast.LENGTH_SHORT).show();
					break;
			}
		}
	};


	/**
	 * Maps a device key to the kind code onLeScan must produce, for example SH to 51 and EWJ to
	 * 0F; an unknown key leaves address and name unchanged, and a null key throws.
	 */
	public static void toConnect(boolean toConnect,String what) {
		doConnect = toConnect;
		if (what.equals("XYY")) {
			address = "20";
			name = "";
		}
		if (what.equals("XYJ")) {
			address = "00";
			name = "ZK";
		}
		if (what.equals("TZC")) {
			address = "78";
			name = "";
		}
		if (what.equals("SH")) {
			address = "51";
			name = "HRW";
		}
		if (what.equals("FHY")) {
			address = "11";
			name = "TZ_FHY";
		}
		if (what.equals("XTY")) {
			address = "44";
			name = "";
		}
		if (what.equals("EWJ")) {
			address = "0F";
			name = "";
		}
	}

	/**
	 * Copies the current TiZhiCheng result fields into a new map under the keys the client reads,
	 * so later parsing does not change a map already passed on.
	 */
	private Map<String,Object> TZCData(){
		Map<String,Object> mp = new HashMap<>();
		mp.put("weight",TiZhiCheng.weight);
		mp.put("tizhilv", TiZhiCheng.ZhiFangLv);
		mp.put("nzzfPoint",TiZhiCheng.nzZhiFang);
		mp.put("bmi",TiZhiCheng.BMI);
		mp.put("quzhiWeight",TiZhiCheng.QuZhiWeight);
		mp.put("muscle",TiZhiCheng.muscle);
		mp.put("water",TiZhiCheng.water);
		mp.put("bone",TiZhiCheng.guge);
		mp.put("bodyAge",TiZhiCheng.badyAge);
		mp.put("jcdx",TiZhiCheng.jcdx);

		return mp;
	}
}
