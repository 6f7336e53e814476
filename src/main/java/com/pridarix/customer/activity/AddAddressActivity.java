/*
 * Adds a new delivery address or edits one passed in. initData reads the isModify flag and, when
 * it is set, the address to edit, which initView then puts into the form. The region dialog's
 * complete button sets province, city and district. submit validates the fields and sends either a
 * modify or an add request through HttpRequest. onHttpResponse closes the progress dialog; on a
 * success code it broadcasts ADDRESS_REFRESH and finishes.
 */
package com.pridarix.customer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.Const;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.AddressData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.uitl.selectcity.CityPicker;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.PatternUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.HashMap;

/**
 * 添加地址页面
 * 
 */
public class AddAddressActivity extends BaseActivity {
	
	private ImageView backIv;
	private TextView titleTv;
	private RelativeLayout shengshiquLayout;
	private TextView shengshiquEt;
	private EditText nameEt;
	private EditText phoneEt;
	private EditText addressEt;
	private TextView confirmTv;

	private boolean hasClick;
	/**
	 * Set only from the "isModify" extra; when it is true, item must be non-null, because initView
	 * and submit read it without checks.
	 */
	private boolean isModify;
	private AddressData item;// 要修改的地址
	private Dialog cityDialog;// 省市区选择的dialog

	// 地址
	private String province;
	/**
	 * province, city and district start as null and are set either from the edited item or by the
	 * picker's complete button; the dialog preselects the picker only when all three are set.
	 */
	private String city;
	private String district;

	@Override
	public int rootViewRes() {
		return R.layout.activity_address_add;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initData();
		initView();
	}

	@Override
	public void onHttpResponse(int cmd, String json) {
		// The progress dialog is hidden first, so it closes even when json is null or cannot be
		// parsed and nothing else runs.
		hideProgressDialog();

		if (json != null) {
			ResponseBean responseBean = JsonUtil.objectFromJson(json,
					ResponseBean.class);
			if (responseBean == null) {
				LogUtil.i("ResponseBean json解析失败");
				return;
			}
			String code = responseBean.getCode();
			// Success means the string "0" compared with equals; any other code, including null,
			// goes to the shared error handler and leaves the form open.
			if (Const.RESPONSE_SUCCESS.equals(code)) {
				
				// The broadcast is sent before finish so that an open address list reloads; it
				// carries no data, so listeners must fetch again.
				showToast("提交成功");
				
				//通知刷新
				notifyAddressRefresh();
				
				finish();
			} else {
				HandleResponseBeanUtil.responseError(responseBean,
						getContext());
			}
		}
	}
	
	private void notifyAddressRefresh() {
		Intent intent = new Intent(Const.ADDRESS_REFRESH);
		sendBroadcast(intent);
	}

	private void initData() {
		Intent intent = getIntent();

		// Defaults to false when the extra is missing, which opens the form in add mode.
		isModify = intent.getBooleanExtra("isModify", false);
		if (isModify) {
			item = (AddressData) intent.getSerializableExtra("address");
		}
	}

	private void initView() {
		backIv = (ImageView) findView(R.id.iv_address_back);
		backIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		titleTv = (TextView) findView(R.id.add_address_title_tv);
		shengshiquLayout = (RelativeLayout) findView(R.id.add_address_slect_city_layout);
		shengshiquLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSelectCityDialog();
			}
		});
		shengshiquEt = (TextView) findView(R.id.add_address_city_et);
		nameEt = (EditText) findView(R.id.add_address_name_et);
		phoneEt = (EditText) findView(R.id.add_address_phone_et);
		addressEt = (EditText) findView(R.id.add_address_address_et);
		confirmTv = (TextView) findView(R.id.add_addrss_confirm_tv);
		confirmTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});

		if (isModify) {
			titleTv.setText("修改收货地址");
			shengshiquEt.setText(item.getProvince() + item.getCity()
					+ item.getDistrict());
			addressEt.setText(item.getAddress());
			nameEt.setText(item.getName());
			phoneEt.setText(item.getPhone());
			// Copying the edited address's parts into the fields means submitting without
			// reopening the picker still sends the original region, and it lets the picker
			// preselect that region.
			province = item.getProvince();
			city = item.getCity();
			district = item.getDistrict();
			shengshiquEt.setText(province + city + district);
		}
	}

	private void submit() {
		// This label is the only region check: it stays empty until the picker's complete button
		// or an edited address fills it.
		String shengshiqu = shengshiquEt.getText().toString();
		UserDataBean userDataBean = SharedPreferenceUtil
				.getUserInfo(BaseApp.getAppContext());

		// Checks run in order (region, detail address, name, phone), and only the first failing
		// one shows a toast; the phone must also pass PatternUtil.isPhoneNumber.
		if (TextUtils.isEmpty(shengshiqu)) {
			showToast("请选择地区");
		} else {
			String address = addressEt.getText().toString();
			
			if (TextUtils.isEmpty(address)) {
				showToast("请输入收货地址");
			} else {
				String name = nameEt.getText().toString();
				
				if (TextUtils.isEmpty(name)) {
					showToast("请输入收货人姓名");
				} else {
					String phone = phoneEt.getText().toString();
					
					if (TextUtils.isEmpty(phone)) {
						showToast("请输入手机号");
					} else if (!PatternUtil.isPhoneNumber(phone)) {
						showToast("请输入正确格式的手机号");
					} else {
						// Edit mode sends the original address id with the new values, while add
						// mode sends the user id and the values; in both cases the progress dialog
						// opens after the request is issued.
						if (isModify) {
							HttpRequest.getInstance().addressModify(
									item.getAddressId(), userDataBean.getUserId(),
									name, phone, address, province, city,
									district, getHandler());// 修改地址
						} else {
							HttpRequest.getInstance()
									.addAddress(userDataBean.getUserId(), name,
											phone, address, province, city,
											district, getHandler());// 新添加地址
						}
						
						showProgressDialog("正在提交数据，请稍候...");
					}
				}
			}
		}
	}

	private void showSelectCityDialog() {
		cityDialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.select_city, null);
		cityDialog.setContentView(view);
		Window window = cityDialog.getWindow();
		window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		window.setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		
		final CityPicker cityPicker = (CityPicker) view
				.findViewById(R.id.citypicker);
		Button complete = (Button) view.findViewById(R.id.complete);
		complete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Values are taken from the picker only when complete is pressed, so closing the
				// dialog any other way keeps the previous region.
				province = cityPicker.getProvince();
				city = cityPicker.getCity();
				district = cityPicker.getDistrict();
				shengshiquEt.setText(province + city + district);
				
				cityDialog.dismiss();
			}
		});

		// Preselection runs only when a region is already known, as in edit mode or after an
		// earlier pick; the code maps give each name's id as a string, which is parsed to long.
		if (province != null && city != null && district != null) {
			HashMap<String, String> cityMap = cityPicker.getCityCodeMap();
			HashMap<String, String> Counymap = cityPicker.getCounyCodeMap();
			HashMap<String, String> provincemap = cityPicker
					.getProvinceCodeMap();
			// 根据get到的数据，设置 id
			long provincePosition = Long
					.parseLong(provincemap.get(province));

			// An id of 0 means no position, so the picker keeps its default. A city or district
			// name can stand under several places, so its code is read once the level above is set.
			if (provincePosition != 0) {
				cityPicker.setProvinceId(provincePosition);
				cityPicker.setCityId(Long.parseLong(cityMap.get(city)));
				cityPicker.setDistrictId(Long.parseLong(Counymap.get(district)));
			}
		}

		cityDialog.show();
	}

}
