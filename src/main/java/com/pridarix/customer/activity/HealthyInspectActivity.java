/*
 * Shows a health check menu with a header image, a history panel and six tiles that each open a
 * measuring screen. onCreate binds three title views through ButterKnife, reads the screen size,
 * then looks up the remaining views by hand, scales the header and history panel to the images
 * they show, and registers this activity as the click listener for all of them. A single onClick
 * dispatches on the view id: the history panel opens NewHealthDataActivity with the stored
 * customer id, each tile opens its device activity, and the back image finishes the activity.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.modules.ewenji.activity.WarmActivity;
import com.pridarix.customer.modules.feihuoyi.activity.LungActivity;
import com.pridarix.customer.modules.tizhicheng.activity.FatActivity;
import com.pridarix.customer.modules.xuetangyi.activity.SweetActivity;
import com.pridarix.customer.modules.xueyaji.activity.PressActivity;
import com.pridarix.customer.modules.xueyangyi.activity.OximeterActivity;
import com.pridarix.customer.util.ScreenUtils;
import com.pridarix.customer.util.SharedPreferenceUtil;

public class HealthyInspectActivity extends BaseActivity implements View.OnClickListener{


    /*标题*/
    @BindView(R.id.tv_help_title)
    TextView tvHelpTitle;
    @BindView(R.id.agreement_title_layout)
    RelativeLayout agreementTitleLayout;
    @BindView(R.id.tv_health_history_title)
    TextView tvHealthHistoryTitle;

    /**
     * Read once in onCreate; the width sizes the header and the history panel.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    //头布局
    RelativeLayout rlHealthyHeadLayout;
    //这是跳转到历史数据界面的可点击的整条布局
    RelativeLayout rlGotoHealthyHistory;
    //下面是几个可点击布局界面
    LinearLayout llHealthyFat;
    LinearLayout llHealthyPressure;
    LinearLayout llHealthyOxy;
    LinearLayout llHealthyLung;
    LinearLayout llHealthySugar;
    LinearLayout llHealthyTemperature;
    ImageView ivHealthyBack;

    @Override
    public int rootViewRes() {
        return R.layout.activity_healthy_inspect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView title fields through the generated
        // HealthyInspectActivity_ViewBinding.
        ButterKnife.bind(this);

        mScreenWidth = ScreenUtils.getScreenWidth(this);
        mScreenHeight = ScreenUtils.getScreenHeight(this);

        // initView needs mScreenWidth, so the screen size is read first; setListen needs the views
        // that initView looks up, so it runs last.
        initView();
        initData();
        setListen();

    }

    private void initData() {

    }

    private void initView() {
        //头布局
        rlHealthyHeadLayout = (RelativeLayout) findViewById(R.id.rl_healthy_head_layout);
        //历史数据界面的布局
        rlGotoHealthyHistory = (RelativeLayout) findViewById(R.id.rl_goto_healthy_history);
        //各个检测可点击布局
        llHealthyFat = (LinearLayout) findViewById(R.id.ll_healthy_fat);
        llHealthyPressure = (LinearLayout) findViewById(R.id.ll_healthy_pressure);
        llHealthyOxy = (LinearLayout) findViewById(R.id.ll_healthy_oxy);
        llHealthyLung = (LinearLayout) findViewById(R.id.ll_healthy_lung);
        llHealthySugar = (LinearLayout) findViewById(R.id.ll_healthy_sugar);
        llHealthyTemperature = (LinearLayout) findViewById(R.id.ll_healthy_temperature);
        ivHealthyBack = (ImageView) findViewById(R.id.iv_healthy_back);

        //头布局大小
        Bitmap bitmapHead = BitmapFactory.decodeResource(getResources(), R.drawable.iv_healthy_head);
        // This cast requires the header's parent to be a LinearLayout; any other parent type
        // throws ClassCastException.
        LinearLayout.LayoutParams mHeadlayoutParams = (LinearLayout.LayoutParams) rlHealthyHeadLayout.getLayoutParams();
        mHeadlayoutParams.height = mScreenWidth * bitmapHead.getHeight() / bitmapHead.getWidth();
        rlHealthyHeadLayout.setLayoutParams(mHeadlayoutParams);

        //设置历史数据界面，父布局的大小
        Bitmap bitmapHistory = BitmapFactory.decodeResource(getResources(), R.drawable.icon_healthy_history);
        // The history panel takes 60% of the screen width, truncated to int, and its height
        // follows the image ratio: a 1080-pixel screen and a 300x100 image give 648 wide and
        // 648*100/300 = 216 high.
        int widthHistory = (int)(mScreenWidth * 0.6);
        int heightHistory = widthHistory * bitmapHistory.getHeight() / bitmapHistory.getWidth();
        // This cast requires the history panel's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams mHistorylayoutParams = (RelativeLayout.LayoutParams) rlGotoHealthyHistory.getLayoutParams();
        mHistorylayoutParams.width = widthHistory;
        mHistorylayoutParams.height = heightHistory;
        rlGotoHealthyHistory.setLayoutParams(mHistorylayoutParams);

    }

    private void setListen() {
        rlGotoHealthyHistory.setOnClickListener(this);
        llHealthyFat.setOnClickListener(this);
        llHealthyPressure.setOnClickListener(this);
        llHealthyOxy.setOnClickListener(this);
        llHealthyLung.setOnClickListener(this);
        llHealthySugar.setOnClickListener(this);
        llHealthyTemperature.setOnClickListener(this);
        ivHealthyBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Created on every click, but only the six tile cases use it.
        Intent showIntent = new Intent();
        switch (view.getId()) {
            case R.id.rl_goto_healthy_history:
                // The customer id saved in shared preferences under "customerId" is passed to the
                // history screen as the "oldManId" extra.
                String oldManId = SharedPreferenceUtil.getqinshuCheckOrg(BaseApp.getAppContext(), "customerId");
                Intent intent = new Intent(BaseApp.getAppContext(), NewHealthDataActivity.class);
                intent.putExtra("oldManId", oldManId);
                startActivity(intent);
                break;
            case R.id.ll_healthy_fat :
                showIntent.setClass(this, FatActivity.class);
                startActivity(showIntent);
                break;
            case R.id.ll_healthy_pressure :
                showIntent.setClass(this, PressActivity.class);
                startActivity(showIntent);
                break;
            case R.id.ll_healthy_oxy :
                showIntent.setClass(this, OximeterActivity.class);
                startActivity(showIntent);
                break;
            case R.id.ll_healthy_lung :
                showIntent.setClass(this, LungActivity.class);
                startActivity(showIntent);
                break;
            case R.id.ll_healthy_sugar :
                showIntent.setClass(this, SweetActivity.class);
                startActivity(showIntent);
                break;
            case R.id.ll_healthy_temperature :
                showIntent.setClass(this, WarmActivity.class);
                startActivity(showIntent);
                break;
            case R.id.iv_healthy_back :
                // The back image closes this activity directly rather than going through
                // onBackPressed.
                this.finish();
                break;
            // Clicks from any other view do nothing.
            default:
                break;
        }
    }
}
