package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.EvaluteItemIDData;
import com.pridarix.customer.model.MallOrderListBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.EvaluteIdResponseBean;
import com.pridarix.customer.util.EncryptUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 服务评价
 * Evaluates one service work order from NewOrdersListActivity (extra "bean", the order row). The
 * choices are the evaluation dictionary (parent 100800, cmd 91), as on the work-order detail
 * screen, and the chosen one is sent with addEvaluate (cmd 90).
 */
public class EvaluationActivity extends BaseActivity {

    /**
     * Parent code of the evaluation dictionary, which is requested when the screen opens.
     */
    private static final String CHECK_DICTIONARIES = "100800";

    private ImageView backIv;
    private ImageView serviceIv;
    private TextView serviceNameTv;
    private TextView providerTv;
    private RadioGroup evaluateRg;
    private Button submitBtn;

    private MallOrderListBean bean;
    private List<EvaluteItemIDData> evaluteItems;
    /**
     * Stays null until a choice is made; submit refuses to send while it is null.
     */
    private String evaluateId;

    @Override
    public int rootViewRes() {
        return R.layout.activity_evaluation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order row must be passed, because initView reads it straight away.
        bean = (MallOrderListBean) getIntent().getSerializableExtra("bean");
        initView();
        // The reply comes back as cmd 91 and fills the radio group.
        HttpRequest.getInstance().getCheckDictionaries(CHECK_DICTIONARIES, getHandler());
        showProgressDialog("加载中...");
    }

    private void initView() {
        backIv = (ImageView) findView(R.id.evaluation_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        serviceIv = (ImageView) findView(R.id.evaluation_service_iv);
        serviceNameTv = (TextView) findView(R.id.evaluation_service_name_tv);
        providerTv = (TextView) findView(R.id.evaluation_provider_tv);
        serviceNameTv.setText(bean.getServiceName());
        providerTv.setText(bean.getServiceProvider());
        // Same image address as the order row: root path followed by the attachment path.
        Glide.with(this)
                .load(bean.getRootImgPath() + bean.getAttachmentList())
                .placeholder(R.drawable.pic_good_item)
                .centerCrop()
                .into(serviceIv);

        evaluateRg = (RadioGroup) findView(R.id.rg_evaluate);
        evaluateRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button's id is its index in evaluteItems.
                evaluateId = evaluteItems.get(checkedId).getId();
            }
        });
        submitBtn = (Button) findView(R.id.bt_confirm_evalute);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        if (evaluateId == null) {
            showToast("请选择评价");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // The body is AES-encrypted with EncryptUtil before it is sent; the reply comes back
            // as cmd 90.
            jsonObject.put("workOrderId", bean.getId());
            jsonObject.put("evaluateId", evaluateId);
            HttpRequest.getInstance().getWorkOrderEvalute(EncryptUtil.EnAES(jsonObject.toString()), getHandler());
            showProgressDialog("正在提交...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        // Hides the dialog for both the dictionary load and the submit.
        hideProgressDialog();
        switch (cmd) {
            case 91:
                EvaluteIdResponseBean responseBean = new Gson().fromJson(json, EvaluteIdResponseBean.class);
                // This reply is read from its results list, not from the code/data form the other
                // replies use.
                if (responseBean != null && responseBean.results != null) {
                    evaluteItems = responseBean.results;
                    for (int i = 0; i < evaluteItems.size(); i++) {
                        RadioButton radioButton = new RadioButton(this);
                        // The id is the index, which the checked-change listener uses to look up
                        // evaluteItems.
                        radioButton.setId(i);
                        radioButton.setTextSize(16);
                        radioButton.setText(evaluteItems.get(i).getName());
                        evaluateRg.addView(radioButton);
                    }
                }
                break;
            case 90:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if ("0".equals(jsonObject.optString("code"))) {
                        // On success the server's message follows "评价" and the screen closes. On
                        // failure the screen stays open so the user can submit again.
                        showToast("评价" + jsonObject.optString("message"));
                        finish();
                    } else {
                        showToast(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
