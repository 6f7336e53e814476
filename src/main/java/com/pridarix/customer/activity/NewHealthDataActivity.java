/*
 * Shows one person's health readings for a chosen day in a list. The day can be changed with the
 * arrow buttons or a date picker, and a button asks for the latest readings instead. The day is
 * held three ways: as strings for the label and the request, as ints that open the picker, and as
 * a Calendar that the arrows step from. readyData turns the time range and isGroup into an
 * AES-encrypted JSON request, the reply comes back in onHttpResponse, and MadeData splits the
 * returned items into two lists by item type for the adapter.
 */
package com.pridarix.customer.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.HealthDataListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.HealthDeviceData;
import com.pridarix.customer.model.ZiZaiOldManHealthyReportModel;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ActivityHealthData;
import com.pridarix.customer.response.HealthItemData;
import com.pridarix.customer.response.ZiZaiOldManHealthyReportBean;
import com.pridarix.customer.util.DateUtil;
import com.pridarix.customer.util.EncryptUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHealthDataActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rv_health_data;
    private ImageView iv_new_health_back;  // 返回图标
    private TextView old_man_healthy_date_tv;  //当前日期
    private HealthDataListAdapter healthDataListAdapter; // 适配器

    private String mobile;
    private String idNumber;
    private String userNo;  //当前登录人账号
    private String oldManId;
    private String mYear;
    private String mMonth;
    private String mDay;
    private String request;
    private String currentTime;//当前时间
    private ImageView ivDateDecrease;
    private ImageView ivDateIncrease;
    private JSONObject requestJsonObject;
    private Calendar calendar;
    private int year;
    private int month;
    private int day;
    private String currentTimeStart;
    private String currentTimeEnd;
    private int bpIndex=0;
    private int boIndex=0;
    private int bsIndex=0;
    private int tpIndex=0;
    private int bmiIndex=0;
    private ZiZaiOldManHealthyReportModel data;
    /**
     * Sent as "isGroup" in each request: true while a single day's range is requested, false in
     * latest-data mode.
     */
    private boolean isGroup;
    private List<HealthDeviceData> deviceDataList;
    private TextView bt_newest_data;
    private List<HealthItemData> healthItemDataList;
    private ActivityHealthData healthData;
    /**
     * Item types listed here go into healthItemDataBig in MadeData, and every other type goes into
     * healthItemDataNormal.
     */
    private List<Integer> deviceTypeIdBig; //  测量参数的类型id
    private  List <HealthItemData> healthItemDataBig;  //测量参数
    private  List <HealthItemData> healthItemDataNormal ; // 普通参数

    @Override
    public int rootViewRes() {
        return R.layout.activity_new_health_data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: init fills the ids and the day range, initView finds the views,
        // setOnListener and initBinding use those views, and loadData needs idNumber and the range
        // to build its request.
        init();
        initView();
        setOnListener();
        initBinding();
        loadData();
    }

    private void init() {
        //初始化
        userNo = SharedPreferenceUtil.getqinshuCheckOrg(this,"code");
        oldManId = getIntent().getStringExtra("oldManId");
        // idNumber is the only identity value put into the request by readyData.
        idNumber = SharedPreferenceUtil.getqinshuCheckOrg(BaseApp.getAppContext(), "idNumber");
        mobile = SharedPreferenceUtil.getqinshuCheckOrg(BaseApp.getAppContext(), "phone");

        // 时间设置
        calendar = Calendar.getInstance();
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so the string gets +1 for display while the int month
        // stays zero-based for DatePickerDialog; for example, MONTH 2 gives "3". Day and month are
        // not zero-padded.
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        mDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));// 获取当前月份的日期号码
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // These twelve ids are checked one by one in isHealthItemDataNormal.
        deviceTypeIdBig = new ArrayList<>();
        deviceTypeIdBig.add(1);
        deviceTypeIdBig.add(2);
        deviceTypeIdBig.add(3);
        deviceTypeIdBig.add(4);
        deviceTypeIdBig.add(16);
        deviceTypeIdBig.add(13);
        deviceTypeIdBig.add(14);
        deviceTypeIdBig.add(20);
        deviceTypeIdBig.add(40);
        deviceTypeIdBig.add(42);
        deviceTypeIdBig.add(44);
        deviceTypeIdBig.add(26);


        currentTime = mYear + "-" + mMonth + "-" + mDay;

        // The start and end of the day come back from DateUtil as timestamp strings and are sent
        // as beginTime and endTime.
        currentTimeStart = DateUtil.date2TimeStamp(currentTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        currentTimeEnd = DateUtil.date2TimeStamp(currentTime + " 24:59:59", "yyyy-MM-dd HH:mm:ss");
        // The first load asks for the day's readings, not the latest data.
        isGroup = true;
    }

    private void initView() {
        rv_health_data = (RecyclerView) findViewById(R.id.rv_health_data);
        iv_new_health_back = (ImageView)findViewById(R.id.iv_new_health_back);
        old_man_healthy_date_tv = (TextView)findViewById(R.id.old_man_healthy_date_tv);
        ivDateDecrease = (ImageView) findView(R.id.old_man_healthy_date_decrease);
        ivDateIncrease = (ImageView) findView(R.id.old_man_healthy_date_increse);
        bt_newest_data = (TextView)findViewById(R.id.bt_newest_data);
    }

    private void setOnListener() {
        ivDateDecrease.setOnClickListener(this);
        ivDateIncrease.setOnClickListener(this);
        bt_newest_data.setOnClickListener(this);
        iv_new_health_back.setOnClickListener(this);
        old_man_healthy_date_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens on the int fields, whose month is already zero-based as the dialog
                // expects.
                new DatePickerDialog(NewHealthDataActivity.this, onDateSetListener, year, month, day).show();
            }
        });
    }

    /**
     * Keeps the string fields, the int fields and the calendar in step with the picked day. The
     * ints seed the next picker, the strings build the request time range, and the arrow buttons
     * step from the calendar.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int monthOfYear, int dayOfMonth) {

            mYear = String.valueOf(selectedYear);
            mMonth = String.valueOf(monthOfYear + 1);
            mDay = String.valueOf(dayOfMonth);
            year = selectedYear;
            month = monthOfYear;
            day = dayOfMonth;
            // Moving the calendar to the picked day lets the arrow buttons step on from it.
            calendar.set(selectedYear, monthOfYear, dayOfMonth);
            currentTime = mYear + "-" + mMonth + "-" + mDay;
            old_man_healthy_date_tv.setText(currentTime);
            currentTimeStart = DateUtil.date2TimeStamp(currentTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
            currentTimeEnd = DateUtil.date2TimeStamp(currentTime + " 24:59:59", "yyyy-MM-dd HH:mm:ss");
            loadDataFromDate(currentTime);
        }
    };

    private void readyData() {
        // A new object for each call, so keys from an earlier request never carry over.
        requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put("idNumber", idNumber);
            requestJsonObject.put("beginTime", currentTimeStart);
            requestJsonObject.put("endTime", currentTimeEnd);
            requestJsonObject.put("isGroup", isGroup);
            // If encryption throws, request is not reassigned and keeps the value from the
            // previous call, or null on the first call.
            request = EncryptUtil.EnAES(requestJsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initBinding() {
        healthDataListAdapter = new HealthDataListAdapter(this);
        rv_health_data.setLayoutManager(new LinearLayoutManager(BaseApp.getAppContext()));
        // Shows the starting day before any data arrives.
        old_man_healthy_date_tv.setText(mYear + "-" + mMonth + "-" + mDay);
    }

    private void loadData() {
        // The dialog is hidden again in onHttpResponse, whatever the reply's cmd is.
        showProgressDialog("加载数据中...");
        readyData();
        // The reply is delivered through the handler to onHttpResponse.
        HttpRequest.getInstance().latestDataList(request,getHandler() );
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        hideProgressDialog();
        JSONObject jsonObject;
        boolean success;
        // Reply 85 is read as a report bean, where code "0" means success, and its data is kept in
        // the data field. Any other code, or a bean that fails to parse, goes to
        // HandleResponseBeanUtil.
        if (cmd == 85) {
            ZiZaiOldManHealthyReportBean bean = JsonUtil.objectFromJson(json, ZiZaiOldManHealthyReportBean.class);
            if (bean != null && "0".equals(bean.getCode())) {
                if (bean.getData()!=null){
                    data = bean.getData();
                    setView(bean.getData());
                }
            } else {
                HandleResponseBeanUtil.responseError(bean, getContext());
            }
        }else if ( cmd == 107){
            // Reply 107 is raw JSON with a success flag. On success, the itemDetailList of its
            // data object is passed to MadeData, which rebuilds the list.
            try {
                jsonObject = new JSONObject(json);
                success = (boolean) jsonObject.opt("success");
                if (success) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    healthData = JsonUtil.objectFromJson(data.toString(), ActivityHealthData.class);
                    healthItemDataList = healthData.itemDetailList;
                    MadeData(healthItemDataList);
                } else {
                    // optString returns an empty string rather than null when "message" is absent.
                    String msg = (String) jsonObject.optString("message");
                    hideProgressDialog();
                    if (msg!=null){
                        showToast(msg);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    private void setView(ZiZaiOldManHealthyReportModel data) {

    }

    /**
     * searchTime is not used. The request is built from currentTimeStart and currentTimeEnd, for
     * the day's readings (isGroup).
     */
    private void loadDataFromDate(String searchTime){ //根据点击时间 加载数据
        isGroup = true;
        // Each date change shows the progress dialog and sends a new request; nothing is cached
        // per day.
        showProgressDialog("加载数据中...");
        readyData();
        HttpRequest.getInstance().latestDataList(request,getHandler() );
    }

    /**
     * A select of 0 steps one day back and 1 steps one day forward; any other value keeps the day
     * but still reloads. Calendar.add rolls over month and year ends, so stepping forward from the
     * last day of a month lands on the 1st of the next.
     */
    private void changeDate ( int select) {
        currentTime = mYear + "-" + mMonth + "-" + mDay;
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-m-d");
        String CurrentTime = sdf.format(date);
        if (select == 0) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        } else if (select == 1) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The strings are rebuilt from the stepped calendar so that the range below matches the
        // new day.
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        mDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));// 获取当前月份的日期号码
        currentTime = mYear + "-" + mMonth + "-" + mDay;
        currentTimeStart = DateUtil.date2TimeStamp(currentTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        currentTimeEnd = DateUtil.date2TimeStamp(currentTime + " 24:59:59", "yyyy-MM-dd HH:mm:ss");
        // setTvDate reads the same calendar again, updates the label and starts the load.
        setTvDate();
    }

    private void setTvDate() {
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        mDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));// 获取当前月份的日期号码
        old_man_healthy_date_tv.setText(mYear + "-" + mMonth + "-" + mDay);
        loadDataFromDate(mYear + "-" + mMonth + "-" + mDay);
    }

    /**
     * The lists are created fresh for each reply, so items from the previous day never remain. An
     * empty reply gives two empty lists, and the adapter is still set.
     */
    private void MadeData(List<HealthItemData> list) {
        deviceDataList = new ArrayList<>();
        healthItemDataBig = new ArrayList<>();
        healthItemDataNormal = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            HealthItemData healthItemData = list.get(i);

        // Items keep their reply order inside each of the two lists.
        if (isHealthItemDataNormal(healthItemData)) healthItemDataBig.add(healthItemData);
        else  healthItemDataNormal.add(healthItemData);
        }
        healthDataListAdapter.setData(healthItemDataBig,healthItemDataNormal);
        // The adapter is attached again after every reply, which makes the RecyclerView rebind
        // from the new lists.
        rv_health_data.setAdapter(healthDataListAdapter);
    }

    /**
     * Returns true when the item's type is one of the ids in deviceTypeIdBig. For example, type 16
     * gives true and the item goes to healthItemDataBig; type 5 gives false and the item goes to
     * healthItemDataNormal.
     */
    public boolean isHealthItemDataNormal ( HealthItemData healthItemData){
        boolean isNormal = false;
        for(int deviceTypeID:deviceTypeIdBig){
            if (healthItemData.getItemType() == deviceTypeID){
                isNormal= true;
                break;
            }
        }
        return isNormal;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.old_man_healthy_date_increse:
                // Both arrow buttons zero the five index fields before stepping the day.
                bpIndex=0;
                boIndex=0;
                bsIndex=0;
                tpIndex=0;
                bmiIndex=0;
                changeDate(1);
                break;
            case R.id.old_man_healthy_date_decrease:
                bpIndex=0;
                boIndex=0;
                bsIndex=0;
                tpIndex=0;
                bmiIndex=0;
                changeDate(0);
                break;
            case R.id.old_man_healthy_date_tv:
                DatePickerDialog picker = new DatePickerDialog(NewHealthDataActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        old_man_healthy_date_tv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);  //显示时间
                        loadDataFromDate(old_man_healthy_date_tv.getText().toString());
                        // Setting the calendar here means the arrow buttons step on from the
                        // picked day.
                        calendar.set(year, month, dayOfMonth);
                    }
                }, Integer.parseInt(mYear), Integer.parseInt(mMonth), Integer.parseInt(mDay));
                picker.show();
                break;

            // Switches to latest-data mode by clearing the time range; a date change goes back
            // to the day's readings.
            case R.id.bt_newest_data:
                // With empty begin and end times and isGroup false, loadData sends the request for
                // the latest readings. The label keeps showing the last chosen day.
                currentTimeStart ="";
                currentTimeEnd= "";
                isGroup = false;
                loadData();
                break;
            case R.id.iv_new_health_back:  // 退出返回
                // Closes the screen and returns to the previous one.
                finish();
                break;

        }
    }
}
