/*
 * Shows a form that registers a person with the community in mUnboundedCommunityBean and sends it
 * to the server. onCreate reads the intent extras and the stored user, finds the views, starts an
 * async fetch of relationship options for the spinner, and sizes the window to 95% of the screen.
 * When selectType is 0, the family fields are hidden or locked and filled from the user's own
 * data. Submitting checks that five text fields are not empty, builds the JSON in setJson and
 * posts it. codeId and the picked province, city and district are shared between the callbacks and
 * later dialog openings.
 */
package com.pridarix.customer.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.RelationListByParentBean;
import com.pridarix.customer.response.UnboundedCommunityBean;
import com.pridarix.customer.uitl.selectcity.CityPicker;
import com.pridarix.customer.util.CommomDialog;
import com.pridarix.customer.util.CommonUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.angmarch.views.NiceSpinner;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定出入口主界面
 */
public class NewBindWindowActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set only in setJson, and only when a gender button is checked; otherwise it keeps its
     * earlier value, which is null at first.
     */
    private String sexCode;
    private EditText name_et, idCard_et, address_et, family_members_name_et, phone_et;
    private RadioGroup radioGroup;
    private RadioButton radioButton_man, radioButton_woman;
    private Button sumbitBtn;
    private ImageView close_window_imv;
    /**
     * Comes from the "type" extra and defaults to 2. Only 0 and 1 leave this screen after a
     * successful bind; any other value just shows the toast.
     */
    private int type;
    private UnboundedCommunityBean mUnboundedCommunityBean;
    private UserDataBean userDataBean;
    private NiceSpinner mSpinner;
    /**
     * Relationship beans from the server, kept in the same order as the spinner's labels so that a
     * spinner index picks the matching bean.
     */
    private List<RelationListByParentBean> list;
    /**
     * Comes from the "selectType" extra and defaults to 1. A value of 0 hides the family section,
     * copies the name into the family name and fixes the relationship id.
     */
    private int selectType;
    private EditText old_man_phone_et;
    /**
     * Relationship id sent as relationShipId. It is set by the fetch and replaced by spinner
     * clicks, and it stays null until the fetch returns a usable entry.
     */
    private String codeId;
    private RelativeLayout rl_family_phone;
    private LinearLayout ll_family;
    private String orgCode;
    private TextView address_tv;
    private LinearLayout address_ll;
    private Dialog cityDialog;
    /**
     * Names from the last pick, kept so that reopening the city dialog starts the picker on them.
     */
    private String province;
    private String city;
    private String district;

    @Override
    public void onClick(View view) {
        // Handles the three clickable views registered in initListener.
        switch (view.getId()) {
            case R.id.address_ll:
                showSelectCityDialog();
                break;
            case R.id.close_window_imv:
                // Closing returns to MainActivity and finishes this screen, so nothing is sent.
                Intent mIntent = new Intent(this, MainActivity.class);
                startActivity(mIntent);
                finish();
                break;
            case R.id.sumbit_btn:
                String name_et1 = name_et.getText().toString().trim();
                String phone_et1 = phone_et.getText().toString().trim();
                String address_et1 = address_et.getText().toString().trim();
                String family_members_name_et1 = family_members_name_et.getText().toString().trim();
                String idCard_et1 = idCard_et.getText().toString().trim();
                // Every trimmed field must hold text, but the gender and the older person's phone
                // are not checked. In mode 0 the family name is mirrored and the phone is
                // prefilled, so only the user's own fields usually need typing.
                if (name_et1.isEmpty() || phone_et1.isEmpty() || address_et1.isEmpty() || family_members_name_et1.isEmpty() || idCard_et1.isEmpty()) {
                    ToastUtils.show(this, "请填写完信息！");
                    return;
                }
                sumbitData();
                break;

        }
    }

    @Override
    public int rootViewRes() {
        return R.layout.activity_binding_window;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: initData sets selectType and the user before initView reads them,
        // listeners need the views, and initViewData fills views that exist by then.
        super.onCreate(savedInstanceState);
        initData();
        initView();
        initListener();
        initSetting();
        initViewData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Missing extras fall back to type 2 and selectType 1.
        type = getIntent().getIntExtra("type", 2);
        selectType = getIntent().getIntExtra("selectType", 1);
        // setJson and the submit callback read this bean without a null check, so the caller must
        // pass it.
        mUnboundedCommunityBean = (UnboundedCommunityBean) getIntent().getSerializableExtra("mUnboundedCommunityBean");
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
    }

    /**
     * 初始化视图
     */
    private void initView() {
        name_et = findViewById(R.id.name_et);//姓名
        idCard_et = findViewById(R.id.idCard_et);//身份证号
        address_et = findViewById(R.id.address_et);//地址
        family_members_name_et = findViewById(R.id.family_members_name_et);//家庭成员姓名
        phone_et = findViewById(R.id.phone_et);//家庭成员手机号
        radioGroup = findViewById(R.id.radioGroup);
        radioButton_man = findViewById(R.id.radioButton_man);//男
        radioButton_woman = findViewById(R.id.radioButton_woman);//女
        sumbitBtn = findViewById(R.id.sumbit_btn);
        close_window_imv = findViewById(R.id.close_window_imv);
        mSpinner = findViewById(R.id.family_relationship_spinner);
        rl_family_phone = findViewById(R.id.rl_family_phone);
        ll_family = findViewById(R.id.ll_family);
        old_man_phone_et = findViewById(R.id.old_man_phone_et);
        mSpinner.setTextColor(Color.parseColor("#00BFFF"));//设置默认文字颜色
        mSpinner.setTextSize(16);
        list = new ArrayList<>();
        address_tv = findViewById(R.id.address_tv);
        address_ll = findViewById(R.id.address_ll);
        // The request is async, so list and codeId are filled only when the response arrives,
        // possibly after the user starts typing.
        getRelationShipId();
        if (selectType == 0) {
            ll_family.setVisibility(View.GONE);
            rl_family_phone.setVisibility(View.GONE);
        }
    }

    private void showSelectCityDialog() {
        // Each opening builds a new dialog and overwrites cityDialog.
        cityDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.select_city, null, false);
        cityDialog.setContentView(view);
        Window window = cityDialog.getWindow();
        //底部居中显示
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final CityPicker cityPicker = (CityPicker) view.findViewById(R.id.citypicker);
        Button complete = (Button) view.findViewById(R.id.complete);
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three names are joined with no separator: for example "A", "B" and "C" give
                // "ABC" in the address field. They are also kept for the next opening.
                province = cityPicker.getProvince();
                city = cityPicker.getCity();
                district = cityPicker.getDistrict();
                address_et.setText(province + city + district);
                cityDialog.dismiss();

            }
        });
        // The picker is preset only after an earlier pick has stored all three names.
        if (province != null && city != null && district != null) {
            HashMap<String, String> cityMap = cityPicker.getCityCodeMap();
            HashMap<String, String> Counymap = cityPicker.getCounyCodeMap();
            HashMap<String, String> provincemap = cityPicker.getProvinceCodeMap();
            long provinceId = Long.parseLong(provincemap.get(province));
            // A code of 0 skips the preset, so the picker keeps its default place. A city or
            // district name can stand under several places, so its code is read once the level
            // above is set.
            if (provinceId != 0) {
                cityPicker.setProvinceId(provinceId);
                cityPicker.setCityId(Long.parseLong(cityMap.get(city)));
                cityPicker.setDistrictId(Long.parseLong(Counymap.get(district)));
            }
        }
        cityDialog.show();
    }

    /**
     * 设置弹出框比例
     */
    private void initSetting() {
        // Sizes this activity's window. For example, a 1080x1920 display gives 1026 wide by 1824
        // high, and a dimAmount of 0 leaves what lies behind undimmed.
        WindowManager m = this.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = this.getWindow().getAttributes();  //获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.95);   //高度设置为屏幕的0.95
        p.width = (int) (d.getWidth() * 0.95);    //宽度设置为屏幕的0.95
        p.alpha = 1.0f;      //设置本身透明度
        p.dimAmount = 0.0f;      //设置黑暗度
        getWindow().setAttributes(p);     //设置生效
    }

    /**
     * 加载视图数据
     */
    private void initViewData() {
        // In mode 0 the family fields describe the user, so they are made read-only.
        if (selectType == 0) {
            SharedPreferences sp = getSharedPreferences("yyq_customer", Context.MODE_PRIVATE);
            String phone = sp.getString("user_mobile", null);
            family_members_name_et.setFocusable(false);
            family_members_name_et.setFocusableInTouchMode(false);
            phone_et.setFocusable(false);
            phone_et.setFocusableInTouchMode(false);
            // The family phone comes from the stored UserDataBean, while the older person's phone
            // comes from the "user_mobile" preference.
            phone_et.setText(userDataBean.getMobile());
            old_man_phone_et.setText(phone);
            old_man_phone_et.setEnabled(false);
        }
    }

    /**
     * 事件监听
     */
    private void initListener() {
        close_window_imv.setOnClickListener(this);
        sumbitBtn.setOnClickListener(this);
        address_ll.setOnClickListener(this);
        // Uses the clicked index on list, so the spinner labels and list must stay in the same
        // order.
        mSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                codeId = String.valueOf(list.get(i).getId());
            }
        });
        if (selectType == 0) {
            // The family name field cannot take focus in mode 0, so this mirror of the name is its
            // only source there.
            name_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    family_members_name_et.setText(name_et.getText().toString());
                }
            });
        }
    }

    /**
     * Builds the bind payload, with the family member nested under memberJson. The top-level
     * mobile is the stored user mobile, while memberJson.mobile is whatever the family phone field
     * holds.
     */
    public JSONObject setJson() {
        if (radioButton_man.isChecked()) {
            // Gender codes: the man button gives 100201 and the woman button gives 100202.
            sexCode = "100201";
        } else if (radioButton_woman.isChecked()) {
            sexCode = "100202";
        }
        JSONObject Familyjson = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        SharedPreferences sp = getSharedPreferences("yyq_customer", Context.MODE_PRIVATE);
        String userId = sp.getString("user_id", null);
        String phone = sp.getString("user_mobile", null);
        orgCode = mUnboundedCommunityBean.getCode();
        try {
            Familyjson.put("name", family_members_name_et.getText().toString());
            // If codeId is still null, org.json's put removes the key, so relationShipId is left
            // out of the payload.
            Familyjson.put("relationShipId", codeId);
            Familyjson.put("mobile", phone_et.getText().toString());
            jsonObject.put("userId", userId);
            jsonObject.put("orgCode",mUnboundedCommunityBean.getCode() );
            jsonObject.put("orgId", mUnboundedCommunityBean.getId());
            jsonObject.put("idNumber", idCard_et.getText().toString());
            jsonObject.put("name", name_et.getText().toString());
            jsonObject.put("oldManMobile", old_man_phone_et.getText().toString());
            jsonObject.put("mobile", phone);
            jsonObject.put("genderId", sexCode);
            jsonObject.put("liveAddress", address_et.getText().toString());
            jsonObject.put("memberJson", Familyjson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 提交数据进行绑定
     */
    public void sumbitData() {
        try {
            Log.i("sssss", URL.NEW_URL1 + "yyq/interfaces/user.do?m=bindOrg");
            // Both callbacks hide this dialog before doing anything else.
            showProgressDialog("绑定机构中...");
            // The JSON travels URL-encoded in the query string of a POST; setJson() is built here.
            OkHttpUtils.post().url(URL.NEW_URL1 + "yyq/interfaces/user.do?m=bindOrg&json=" + URLEncoder.encode(setJson().toString(), "UTF-8")).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    LogUtil.i(e.toString());
                    hideProgressDialog();
                }

                @Override
                public void onResponse(String response, int d) {
                    hideProgressDialog();
                    // A null response only clears the progress dialog, with no message for the
                    // user.
                    if (response != null) {
                        String  orgCode = mUnboundedCommunityBean.getCode();
                        JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                        Log.i("sss", jsonObj.toString());
                        // A "code" of "0" means success. optString returns "" for a missing code,
                        // which counts as failure.
                        if (jsonObj.optString("code").equals("0")) {
                            Log.i("ssss", "orgCode....0.." + orgCode);
                            ToastUtils.show(NewBindWindowActivity.this, "该客户登记成功！");
                            // Both success branches restart MainActivity in a cleared task and
                            // post the same event; type 1 posts it before starting MainActivity
                            // and type 0 after.
                            if (type == 1) {
                                EventBus.getDefault().post("EventBusFragment");
                                Intent mIntent = new Intent(getContext(), MainActivity.class);
                                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(mIntent);
                                finish();
                            } else if (type == 0) {
                                Intent mIntent = new Intent(getContext(), MainActivity.class);
                                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(mIntent);
                                EventBus.getDefault().post("EventBusFragment");
                                finish();
                            }
                        } else {
                            String message = jsonObj.optString("message");
                            String msg = jsonObj.optString("msg");
                            String showMessage;
                            // Uses "msg" only when "message" is empty and "msg" is not. For
                            // example, {"message":"","msg":"X"} shows X, {"message":"Y","msg":"X"}
                            // shows Y, and two empty values give an empty dialog.
                            if (message.equals("") && !msg.equals("")) {
                                showMessage = msg;
                            } else {
                                showMessage = message;
                            }
                            new CommomDialog(getContext(), R.style.dialog, showMessage, new CommomDialog.OnSubmitListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    dialog.dismiss();
                                }
                            }).setTitle("提示").show();

                        }

                    }
                }
            });
        } catch (Exception e) {
            // An encoding failure from URLEncoder is only logged, so the request is never sent.
            e.printStackTrace();
        }

    }


    /*
    * 获取关系编号
    * */
    void getRelationShipId() {
        // Asks for the child entries of parent 101700; their ids and names become the spinner's
        // options.
        OkHttpUtils.get().url(URL.NEW_URL + "jigou/interfaces/adminSysHierInfo.do?m=listByParent").addParams("parentId", "101700").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                LogUtil.i(e.toString());

            }

            @Override
            public void onResponse(String response, int d) {
                if (response != null) {
                   try {
                    JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                       // getJSONArray throws when "results" is missing. The catch below then
                       // leaves the spinner unfilled.
                       JSONArray array = jsonObj.getJSONArray("results");
                       List<String> nameStringList = new ArrayList<>();
                    // In mode 1, each result is parsed into a bean, and entries that fail to parse
                    // are skipped.
                    if (selectType == 1) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject result = (JSONObject) array.get(i);
                            RelationListByParentBean mRelationListByParentBean = JsonUtil.objectFromJson(result.toString(), RelationListByParentBean.class);
                            if (mRelationListByParentBean == null) {
                                LogUtil.i("RelationListByParentBean json解析失败");
                                continue;
                            }
                            // Entry 101710 is kept out of the choices. The bean and its label are
                            // added together, so list and nameStringList keep the same order.
                            if (!mRelationListByParentBean.getId().equals("101710")){
                                list.add(mRelationListByParentBean);
                                nameStringList.add(result.optString("name"));
                            }
                        }
                        // Defaults codeId to the first option, so a submit without touching the
                        // spinner still sends an id.
                        if (!list.isEmpty()) {
                            codeId = list.get(0).getId();
                        }
                    } else if (selectType == 0) {
                        codeId = "101710";
                        nameStringList.add("自己");
                    }
                    // Any other selectType reaches this with an empty label list.
                    mSpinner.attachDataSource(nameStringList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
