package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import com.example.tz_blutooth.ble.BlutoothClass;
import com.example.tz_blutooth.ble.DataUtil;
import com.example.tz_blutooth.ble.SampleGattAttributes;
import com.example.tz_blutooth.ble.TiZhiCheng;
import com.google.gson.JsonObject;
import com.pridarix.customer.activity.HealthyInspectActivity;
import com.pridarix.customer.modules.ewenji.activity.WarmActivity;
import com.pridarix.customer.modules.feihuoyi.activity.LungActivity;
import com.pridarix.customer.modules.tizhicheng.activity.FatActivity;
import com.pridarix.customer.modules.xuetangyi.activity.SweetActivity;
import com.pridarix.customer.modules.xueyangyi.activity.OximeterActivity;
import com.pridarix.customer.modules.xueyaji.activity.PressActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Measure with a Bluetooth health device and upload. Robolectric's Bluetooth shadows stand
 * in for the device: it is found by the scan, connected, offers its service and notifies frames.
 */
public class HealthDevicesTest extends CareJobTestBase {
    private ActivityController<? extends Activity> screen;
    private ServiceController<BlutoothClass> bluetooth;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notifying;

    @After
    public void closeDevice() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (bluetooth != null) {
            bluetooth.destroy();
        }
    }

    /** The health checks' tile opens the device's screen, which starts the Bluetooth service. */
    private <T extends Activity> T measureWith(int tile, Class<T> module) {
        signInFirstUser();
        chooseElder("C01");
        // The phone's notification sound, played on connecting.
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION,
                Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.notification));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        HealthyInspectActivity inspect = open(HealthyInspectActivity.class);
        inspect.findViewById(tile).performClick();
        Intent next = shadowOf(inspect).getNextStartedActivity();
        assertEquals(module.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(module, next).setup();
        screen = controller;
        idle();
        bluetooth = Robolectric.buildService(BlutoothClass.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        return controller.get();
    }

    /** A device comes in range; when it is the kind looked for, it is connected and offers its service. */
    private void inRange(String address, String name, String service, String read, String write) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(BlutoothClass.myBluetoothAdapter).getSingleLeScanCallback().onLeScan(device, -50, new byte[0]);
        gatt = BlutoothClass.myBluetoothGatt;
        if (gatt == null) {
            return;
        }
        BluetoothGattService gattService = new BluetoothGattService(UUID.fromString(service), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notifying = characteristic(read);
        gattService.addCharacteristic(notifying);
        if (!write.equals(read)) {
            gattService.addCharacteristic(characteristic(write));
        }
        shadowOf(gatt).addDiscoverableService(gattService);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle();
    }

    private static BluetoothGattCharacteristic characteristic(String uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(uuid),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(SampleGattAttributes.CLIENT_CHARACTERISTIC_CONFIG),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    /** The device notifies one frame (hex). */
    private void frame(String hex) {
        notifying.setValue(DataUtil.getBytesByString(hex));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notifying);
        idle();
    }

    /** Waits for the "saved" dialog, then gives the elder's readings of that device stored now, as item type = value. */
    private List<String> saved(int deviceType) throws Exception {
        waitUntil("the saved dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && visibleTexts(d.getWindow().getDecorView()).contains("保存数据成功!");
        });
        List<String> readings = new ArrayList<String>();
        for (JsonObject item : backend.store().list("healthItems")) {
            if (item.get("deviceType").getAsInt() == deviceType && item.get("idNumber").getAsString().equals("330102194501011234")
                    && item.get("createTime").getAsLong() > System.currentTimeMillis() - 600000) {
                readings.add(item.get("itemType").getAsInt() + "=" + item.get("value").getAsString());
            }
        }
        return readings;
    }

    @Test
    public void bloodPressureCuff() throws Exception {
        PressActivity press = measureWith(R.id.ll_healthy_pressure, PressActivity.class);
        // An oximeter in range is not the cuff looked for.
        inRange("5C:F8:21:A2:58:DE", "Samo4 pulse oximeter", "0000fff0-0000-1000-8000-00805f9b34fb", "", "");
        assertNull(BlutoothClass.myBluetoothGatt);
        inRange("00:15:83:00:3B:76", "ZK-BP", "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb");
        assertEquals("已连接", text(press, R.id.tv_xyj_lianjie));
        frame("BEB001C000500000");
        assertEquals("80", text(press, R.id.tv_xyj_shuju));
        frame("BEB001C2825548AA00");
        assertEquals("130", text(press, R.id.tv_xyj_ssy_shuzhi));
        assertEquals("85", text(press, R.id.tv_xyj_szy_shuzhi));
        assertEquals("72", text(press, R.id.tv_xyj_xl_shuzhi));
        assertEquals("[4=130, 3=85, 2=72]", saved(2).toString());
    }

    @Test
    public void oximeterUploadsOnlyAReading() throws Exception {
        OximeterActivity oximeter = measureWith(R.id.ll_healthy_oxy, OximeterActivity.class);
        inRange("5C:F8:21:A2:58:DE", "Samo4 pulse oximeter", "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff4-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb");
        assertEquals("已连接", text(oximeter, R.id.tv_xy_lianjie));
        oximeter.findViewById(R.id.update_btn).performClick();
        assertEquals("请测量好数据再上传！", ShadowToast.getTextOfLatestToast());
        frame("0000000000000000624B");
        assertEquals("98", text(oximeter, R.id.tv_xyy_xy_shuzhi));
        assertEquals("75", text(oximeter, R.id.tv_xyy_xl_shuzhi));
        oximeter.findViewById(R.id.update_btn).performClick();
        assertEquals("[1=98, 2=75]", saved(1).toString());
    }

    @Test
    public void bodyFatScale() throws Exception {
        FatActivity fat = measureWith(R.id.ll_healthy_fat, FatActivity.class);
        inRange("78:11:22:33:44:55", "BT-Scale", "0000ffcc-0000-1000-8000-00805f9b34fb",
                "0000ffc3-0000-1000-8000-00805f9b34fb", "0000ffc1-0000-1000-8000-00805f9b34fb");
        // Two live weights (low byte first), then the result: weight, fat %, water, muscle, metabolism (low byte first), bone, visceral fat, age.
        frame("010102");
        assertEquals("51.3", text(fat, R.id.tv_tzc_shuju));
        frame("018B02");
        assertEquals("65.1", text(fat, R.id.tv_tzc_shuju));
        frame("028A0200E1002602C20178051C503C");
        List<String> readings = saved(3);
        assertTrue(readings.toString(), readings.contains("14=65.0") && readings.contains("12=22.5") && readings.contains("13=23.0")
                && readings.contains("7=1400") && readings.contains("11=8"));
        assertTrue(visibleTexts(fat.getWindow().getDecorView()).contains("65.0"));
    }

    @Test
    public void newerBodyFatScaleWeighsInTenths() throws Exception {
        FatActivity fat = measureWith(R.id.ll_healthy_fat, FatActivity.class);
        inRange("78:11:22:33:44:66", "SW-Scale", TiZhiCheng.TZ_BLE2, TiZhiCheng.TZ_BLE_READ2, TiZhiCheng.TZ_BLE_WRITE2);
        frame("AC02028B0000CE00");
        assertEquals("65.1", text(fat, R.id.tv_tzc_shuju));
    }

    @Test
    public void spirometerKeepsTheBestOfThreeBlows() throws Exception {
        LungActivity lung = measureWith(R.id.ll_healthy_lung, LungActivity.class);
        inRange("11:22:33:44:55:66", "TZ_FHY", "0000ffe0-0000-1000-8000-00805f9b34fb",
                "0000ffe1-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb");
        for (String blow : new String[] {"21010BB8", "22010BB8", "22020D48", "22030C80", "23020D48"}) {
            frame(blow);
        }
        assertEquals("[15=3400]", saved(4).toString());
        assertTrue(visibleTexts(lung.getWindow().getDecorView()).contains("3400"));
    }

    @Test
    public void glucoseMeterAfterAMeal() throws Exception {
        SweetActivity sweet = measureWith(R.id.ll_healthy_sugar, SweetActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_xty_chlj).performClick();
        inRange("44:A6:E5:04:56:02", "Bioland-BGM", "00001000-0000-1000-8000-00805f9b34fb",
                "00001002-0000-1000-8000-00805f9b34fb", "00001001-0000-1000-8000-00805f9b34fb");
        frame("5A0B031306010900007800");
        assertEquals("6.7", text(sweet, R.id.tv_xty_ch_shuzhi));
        assertEquals("[16=6.7]", saved(5).toString());
    }

    @Test
    public void earThermometer() throws Exception {
        WarmActivity warm = measureWith(R.id.ll_healthy_temperature, WarmActivity.class);
        inRange("0F:04:16:B2:11:B3", "BF4030", "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff1-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb");
        frame("0171");
        assertTrue(visibleTexts(warm.getWindow().getDecorView()).contains("36.9"));
        assertEquals("[40=36.9]", saved(8).toString());
    }
}
