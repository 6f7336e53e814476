/*
 * Shows the logged-in user's balance. loadData requests personal-center data for the stored user
 * id, and onHttpResponse writes the money value, cut to at most two decimals, into tvZiZaiBi. Back
 * sends the update_mine_fragment broadcast before leaving, and the recharge row opens
 * ZiZaiBiRechargeActivity and finishes this screen.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.PersonalCenterResponseBean;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

public class ZiZaiBiActivity extends BaseActivity {

    private ImageView backIv;
    private TextView tvZiZaiBi;
    private UserDataBean userDataBean;
    private RelativeLayout rlRecharge;


    @Override
    public int rootViewRes() {
        return R.layout.activity_zizaibi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadData();

    }

    /**
     * Needs stored user info, because getUserId is called on the result directly.
     */
    public void loadData() {
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext ());
        HttpRequest.getInstance().personalCenter(userDataBean.getUserId(), getHandler());
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        PersonalCenterResponseBean responseBean = JsonUtil.objectFromJson(json, PersonalCenterResponseBean.class);

        if (responseBean != null && "0".equals(responseBean.getCode())) {
            String money = responseBean.getData().getMoney();

            // Cuts rather than rounds to two decimals. For "12.3456" the dot is at index 2,
            // substring(2) gives ".3456", which is longer than 3, so substring(0, 5) gives
            // "12.34". Values such as "12.3" or "12" are shown unchanged.
            int index = money.indexOf(".");
            if(index != -1){
                if(money.substring(index).length()>3){
                    String moneyStr = money.substring(0,index+3);
                    tvZiZaiBi.setText(moneyStr);
                }else{
                    tvZiZaiBi.setText(money);
                }
            }else{
                tvZiZaiBi.setText(money);
            }
        }
    }

    private void initView() {
        backIv = (ImageView) findView(R.id.zizaibi_back_iv);
        tvZiZaiBi = (TextView)findViewById(R.id.tv_show_zizaibi);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //在返回的时候发送广播
                Intent intent=new Intent();
                intent.setAction("com.pridarix.customer.update_mine_fragment");
                sendBroadcast(intent);
                onBackPressed();
            }
        });
        rlRecharge = (RelativeLayout)findViewById(R.id.rl_recharge);
        rlRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ZiZaiBiRechargeActivity.class);
                startActivity(intent);
                // Finishing removes this instance from the back stack, so leaving the recharge
                // screen does not come back to it.
                finish();
            }
        });

    }

}
