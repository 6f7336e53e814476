package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.PersonalCenterData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.PersonalCenterResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.ui.RoundNetImageView;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.VolleyImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资料
 * Shows the user's avatar and nickname (personalCenter, cmd 25) and name, phone, address and ID
 * number (getPersonalData, cmd 39). Name, nickname, address and ID number open their editor with
 * the current value; a saved value comes back as the result and the personal center is told to
 * reload.
 */
public class PersonInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The request codes tell onActivityResult which field the returned value belongs to.
     */
    private static final int REQUEST_NAME = 1;
    private static final int REQUEST_NICK_NAME = 2;
    private static final int REQUEST_ADDRESS = 3;
    private static final int REQUEST_IDENTIFICATION = 4;

    private ImageView backIv;
    private RoundNetImageView logoIv;
    private TextView nameTv;
    private TextView nickNameTv;
    private TextView phoneTv;
    private TextView addressTv;
    private TextView identificationTv;

    private UserDataBean userDataBean;

    @Override
    public int rootViewRes() {
        return R.layout.activity_person_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored user's id is used for both requests.
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        initView();
        // Both requests run at once; cmd 25 and cmd 39 may answer in either order and each fills
        // only its own fields.
        HttpRequest.getInstance().personalCenter(userDataBean.getUserId(), getHandler());
        HttpRequest.getInstance().getPersonalData(userDataBean.getUserId(), getHandler());
    }

    private void initView() {
        backIv = (ImageView) findView(R.id.preson_info_back_iv);
        backIv.setOnClickListener(this);
        logoIv = (RoundNetImageView) findView(R.id.person_info_logo_iv);
        nameTv = (TextView) findView(R.id.person_info_name_tv);
        nickNameTv = (TextView) findView(R.id.person_info_nickname_tv);
        phoneTv = (TextView) findView(R.id.person_info_phone_tv);
        addressTv = (TextView) findView(R.id.person_info_address_tv);
        identificationTv = (TextView) findView(R.id.person_info_identification);
        findView(R.id.person_info_name_layout).setOnClickListener(this);
        findView(R.id.person_info_nickname_layout).setOnClickListener(this);
        findView(R.id.person_info_address_layout).setOnClickListener(this);
        findView(R.id.person_info_identification_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.preson_info_back_iv:
                onBackPressed();
                break;
            case R.id.person_info_name_layout:
                intent = new Intent(getContext(), ModifyPersonNameActivity.class);
                // The editor starts from the value now shown.
                intent.putExtra("name", nameTv.getText().toString());
                startActivityForResult(intent, REQUEST_NAME);
                break;
            case R.id.person_info_nickname_layout:
                intent = new Intent(getContext(), ModifyPersonNickNameActivity.class);
                intent.putExtra("nickName", nickNameTv.getText().toString());
                startActivityForResult(intent, REQUEST_NICK_NAME);
                break;
            case R.id.person_info_address_layout:
                intent = new Intent(getContext(), ModifyPersonAddressActivity.class);
                intent.putExtra("address", addressTv.getText().toString());
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
            case R.id.person_info_identification_layout:
                intent = new Intent(getContext(), ModifyIdentificationActivity.class);
                intent.putExtra("identification", identificationTv.getText().toString());
                startActivityForResult(intent, REQUEST_IDENTIFICATION);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit changes nothing and sends no broadcast.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_NAME:
                nameTv.setText(data.getStringExtra("name"));
                break;
            case REQUEST_NICK_NAME:
                nickNameTv.setText(data.getStringExtra("nickName"));
                break;
            case REQUEST_ADDRESS:
                addressTv.setText(data.getStringExtra("address"));
                break;
            case REQUEST_IDENTIFICATION:
                identificationTv.setText(data.getStringExtra("identification"));
                break;
            default:
                // An unknown request code returns before the broadcast.
                return;
        }
        // MineFragment reloads its header on this broadcast.
        sendBroadcast(new Intent("com.pridarix.customer.personal_center_refresh"));
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        if (cmd == 25) {
            PersonalCenterResponseBean responseBean = JsonUtil.objectFromJson(json, PersonalCenterResponseBean.class);
            if (responseBean == null) {
                return;
            }
            if ("0".equals(responseBean.getCode())) {
                PersonalCenterData data = responseBean.getData();
                nickNameTv.setText(data.getNickName());
                // The default picture is shown while the avatar loads and if it fails.
                logoIv.setDefaultImageResId(R.drawable.default_person_logo);
                logoIv.setErrorImageResId(R.drawable.default_person_logo);
                // Same avatar address as the personal center: base URL, "yyq", picture path.
                logoIv.setImageUrl(URL.getHttpUrl() + "yyq" + data.getPicture(),
                        VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));
            } else {
                HandleResponseBeanUtil.responseError(responseBean, getContext());
            }
        } else if (cmd == 39) {
            // The bean is used only for its code and error handling; the fields are read from the
            // raw JSON below.
            ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
            if (responseBean == null) {
                return;
            }
            if ("0".equals(responseBean.getCode())) {
                try {
                    // The data object is read directly so that, besides name and mobile, the
                    // address and idNumber fields the editors save are shown when present.
                    JSONObject data = new JSONObject(json).optJSONObject("data");
                    if (data != null) {
                        nameTv.setText(text(data, "name"));
                        phoneTv.setText(text(data, "mobile"));
                        addressTv.setText(text(data, "address"));
                        identificationTv.setText(text(data, "idNumber"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                HandleResponseBeanUtil.responseError(responseBean, getContext());
            }
        }
    }

    /**
     * A missing key or a JSON null gives an empty text rather than "null".
     */
    private static String text(JSONObject data, String key) {
        return data.isNull(key) ? "" : data.optString(key);
    }
}
