package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 老人基本信息
 * Shows the base record of the elder chosen in ZiZaiFragment ("oldManId"), loaded with
 * customerInfoDetail (cmd 81). Read only.
 */
public class BaseInfoActivity extends BaseActivity {

    /**
     * Each value view and the key of the reply's "data" object shown in it.
     */
    private static final Object[][] FIELDS = {
            {R.id.old_man_base_info_name, "name"},
            {R.id.old_man_base_info_sex, "sex"},
            {R.id.old_man_base_info_idNumber, "idNumber"},
            {R.id.old_man_base_info_mobile, "mobile"},
            {R.id.old_man_base_info_ethnic, "ethnic"},
            {R.id.old_man_base_info_nativePlace, "nativePlace"},
            {R.id.old_man_base_info_animalSign, "animalSign"},
            {R.id.old_man_base_info_edu, "edu"},
            {R.id.old_man_base_info_faith, "faith"},
            {R.id.old_man_base_info_politicalStatus, "politicalStatus"},
            {R.id.old_man_base_info_maritalStatus, "maritalStatus"},
            {R.id.old_man_base_info_position, "position"},
            {R.id.old_man_base_info_personnelType, "personnelType"},
            {R.id.old_man_base_info_selfCareLevel, "selfCareLevel"},
            {R.id.old_man_base_info_socialNumber, "socialNumber"},
            {R.id.old_man_base_info_homeAddress, "homeAddress"},
            {R.id.old_man_base_info_now_address, "nowAddress"},
            {R.id.old_man_base_info_hobbies, "hobbies"},
            {R.id.old_man_base_info_medicalHistorys, "medicalHistorys"},
    };

    private ImageView backIv;
    private String oldManId;

    @Override
    public int rootViewRes() {
        return R.layout.activity_base_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is sent as it arrived; a missing extra is sent as null.
        oldManId = getIntent().getStringExtra("oldManId");
        backIv = (ImageView) findView(R.id.base_info_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The reply comes back as cmd 81.
        HttpRequest.getInstance().getZiZaiFragmentOldManInfo(oldManId, getHandler());
        showProgressDialog("加载中...");
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        // The dialog is hidden first, so it goes away even when the reply cannot be used.
        if (cmd == 81) {
            hideProgressDialog();
            ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
            if (responseBean == null) {
                return;
            }
            if ("0".equals(responseBean.getCode())) {
                try {
                    JSONObject data = new JSONObject(json).optJSONObject("data");
                    if (data != null) {
                        // Adding a field to the screen means adding a row to FIELDS and a TextView
                        // to the layout.
                        for (Object[] field : FIELDS) {
                            // The views are looked up again on each reply and not cached.
                            TextView valueTv = (TextView) findView((Integer) field[0]);
                            String key = (String) field[1];
                            // A JSON null would otherwise show as the text "null".
                            valueTv.setText(data.isNull(key) ? "" : data.optString(key));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                HandleResponseBeanUtil.responseError(responseBean, getContext());
            }
        }
    }
}
