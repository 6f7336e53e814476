/*
 * Shows one elderly person's health readings for a single day, split into five categories: blood
 * pressure, blood oxygen, blood glucose, body temperature and BMI. Each category has its own pager
 * over its readings. onCreate reads the person id from the intent, sets the date fields to today,
 * wires the views and requests the day's report. The reply comes back through onHttpResponse,
 * which keeps it in data and draws the first reading of each category with setView. The arrow
 * buttons move a per-category index and redraw from data, while any date change resets every index
 * to 0 and requests a new report.
 */
package com.pridarix.customer.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.adapter.HealthDataListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.ZiZaiOladManBodyTemperatrue;
import com.pridarix.customer.model.ZiZaiOldManBMIModel;
import com.pridarix.customer.model.ZiZaiOldManBloodGlucoseModdel;
import com.pridarix.customer.model.ZiZaiOldManBloodOxygenModel;
import com.pridarix.customer.model.ZiZaiOldManHealthyReportModel;
import com.pridarix.customer.model.ZiZaiOldmanBloodPressureModel;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ZiZaiOldManHealthyReportBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @Describe 老人健康数据
 */
public class HealthDataActivity extends BaseActivity {

    /**
     * Pager labels in "current/total" form, one per category: "1/n" right after a report loads,
     * "0/0" when that category has no readings.
     */
    private TextView tvBoPageIndex, tvBpPpageIndex, tvBGpageIndx, tvTemPageIndex, tvBMIPageIndex;//老人健康各自PageIndex
    private ImageView ivDateDecrease, ivDateIncrease;//日期加减
    private TextView tvDateShow;//日期显示

    private TextView tvBloodPressureLow, tvBloodPressureHigh, tvBloodPressureAvg;//血压具体
    private TextView tvBloodGlucoseDate, tvBloodGlucoseNum;//血糖日期和血糖值
    private TextView tvBloodOxygenDate, tvBloodOxygenNum, tvMaiLv;//血氧日期、血氧值和脉率
    private TextView tvBMIDate, tvBMIHeight, tvBMI, tvBMIWeight;//BMI具体
    private TextView tvTempeeratrueDate, tvTemperatrue;//体温具体

    private ImageView ivBloodOxygenLeft, ivBloodOxygenRight;//血氧左右切换
    private ImageView ivBloodGlucoseLeft, ivBloodGlucoseRight;//血糖左右切换
    private ImageView ivBloodPressureLeft, ivBloodPressureRight;//血压左右切换
    private ImageView ivBMILeft, ivBMIRight;//BMI左右切换
    private ImageView ivTemperatureLeft, ivTemperatureRight;//体温左右切换
    private TextView tvBloodPressureDate;
    /**
     * Id read from the "oldManId" intent extra and passed unchanged with every report request.
     */
    private String oldManId;
    private ImageView backIv;

    @Override
    public int rootViewRes() {
        return R.layout.activity_health_data;
    }

    @Override
    public void onCreate(Bundle savInst) {
        super.onCreate(savInst);
        oldManId = getIntent().getStringExtra("oldManId");
        // initDate has to run before initView, because initView writes year, month and day into
        // tvDateShow and the date picker parses those same fields.
        initDate();
        initView();
        loadData();

    }

    /**
     * Day currently being viewed; the arrows shift it by one day and setTvDate rebuilds year,
     * month and day from it.
     */
    private Calendar calendar;
    private String year;
    private String month;
    private String day;

    /**
     * Date string used only for the first request in loadData; later requests build their own
     * string.
     */
    private String currentTime;

    private void initDate() {
        calendar = Calendar.getInstance();
        year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so 1 is added to get the calendar month; no part is
        // zero-padded, so the string takes a year-M-d shape, e.g. month 3 and day 5 give "-3-5" at
        // the end.
        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        currentTime = year + "-" + month + "-" + day;
    }

    /**
     * 加载老人健康数据
     */
    private void loadData() {
        // Asynchronous request; the reply is delivered through getHandler to onHttpResponse, which
        // stores and renders it.
        HttpRequest.getInstance().getZiZaiFragmentOldManHealthyReport(oldManId, currentTime, getHandler());
    }

    private void initView() {
        tvBoPageIndex = (TextView) findView(R.id.blood_oxygen_pageIndex);
        tvBpPpageIndex = (TextView) findView(R.id.blood_pressure_pageIndex);
        tvBGpageIndx = (TextView) findView(R.id.blood_glucose_pageIndex);
        tvTemPageIndex = (TextView) findView(R.id.blood_temperatrue_pageIndex);
        tvBMIPageIndex = (TextView) findView(R.id.blood_BMI_pageIndex);

        tvBloodPressureDate = (TextView) findView(R.id.tv_blood_pressure_time);
        tvBloodGlucoseDate = (TextView) findView(R.id.tv_blood_glucose_time);
        tvBloodOxygenDate = (TextView) findView(R.id.tv_blood_oxygen_time);
        tvBMIDate = (TextView) findView(R.id.tv_blood_BMI_time);
        tvTempeeratrueDate = (TextView) findView(R.id.tv_blood_temperatrue_time);

        tvBloodPressureLow = (TextView) findView(R.id.blood_pressure_low);
        tvBloodPressureHigh = (TextView) findView(R.id.blood_pressure_high);
        tvBloodPressureAvg = (TextView) findView(R.id.blood_pressure_avg);

        tvBloodGlucoseNum = (TextView) findView(R.id.blood_glucose_num);

        tvBloodOxygenNum = (TextView) findView(R.id.blood_oxygen_num);
        tvMaiLv = (TextView) findView(R.id.blood_mailv);

        tvBMIHeight = (TextView) findView(R.id.blood_BMI_height);
        tvBMIWeight = (TextView) findView(R.id.blood_BMI_weight);
        tvBMI = (TextView) findView(R.id.blood_BMI_num);

        tvTemperatrue = (TextView) findView(R.id.blood_temperatrue_num);


        ivBloodPressureLeft = (ImageView) findView(R.id.iv_blood_pressure_left);
        ivBloodPressureLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("点击");
                // The check below is true only when the index has gone negative. At the first
                // reading a click turns 0 into -1, which is set back to 0 with no redraw;
                // otherwise the previous reading is shown.
                bpIndex--;
                if (bpIndex <= 0 && bpIndex != 0) {
                    bpIndex = 0;
                    return;
                }
                setBloodPreView(bpIndex);
            }
        });

        ivBloodPressureRight = (ImageView) findView(R.id.iv_blood_pressure_right);
        ivBloodPressureRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("点击");
                bpIndex++;
                // Past the last reading the index is clamped back with no redraw, e.g. with 3
                // readings a click at index 2 gives 3, which fails the check and becomes 2 again.
                if (bpIndex < bpList.size()) {
                    setBloodPreView(bpIndex);
                } else {
                    bpIndex = bpList.size() - 1;
                }

            }
        });

        ivBloodGlucoseLeft = (ImageView) findView(R.id.iv_blood_glucose_left);
        ivBloodGlucoseLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("点击");
                // Same left-arrow rule as blood pressure: a negative index is set back to 0
                // without redrawing.
                bsIndex--;
                if (bsIndex <= 0 && bsIndex != 0) {
                    bsIndex = 0;
                    return;
                }
                setBloodGlu(bsIndex);
            }
        });

        ivBloodGlucoseRight = (ImageView) findView(R.id.iv_blood_glucose_right);
        ivBloodGlucoseRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("点击");
                bsIndex++;
                // Same right-arrow clamp as blood pressure, bounded by the glucose list size.
                if (bsIndex < bsList.size()) {
                    setBloodGlu(bsIndex);
                } else {
                    bsIndex = bsList.size() - 1;
                }
            }
        });

        ivBloodOxygenLeft = (ImageView) findView(R.id.iv_blood_oxygen_left);
        ivBloodOxygenLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("点击");
                // Same left-arrow rule, applied to the blood oxygen index.
                boIndex--;
                if (boIndex <= 0 && boIndex != 0) {
                    boIndex = 0;
                    return;
                }
                setBloodOxy(boIndex);
            }
        });

        ivBloodOxygenRight = (ImageView) findView(R.id.iv_blood_oxygen_right);
        ivBloodOxygenRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boIndex++;
                // Same right-arrow clamp, bounded by the blood oxygen list size.
                if (boIndex < boList.size()) {
                    setBloodOxy(boIndex);
                } else {
                    boIndex = boList.size() - 1;
                }

            }
        });

        ivBMILeft = (ImageView) findView(R.id.iv_blood_BMI_left);
        ivBMILeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("点击");
                bmiIndex--;
                // Same left-arrow rule, applied to the BMI index.
                if (bmiIndex <= 0 && bmiIndex != 0) {
                    bmiIndex = 0;
                    return;
                }
                setBMIView(bmiIndex);
            }
        });

        ivBMIRight = (ImageView) findView(R.id.iv_blood_BMI_right);
        ivBMIRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("点击");
                bmiIndex++;
                // Same right-arrow clamp, bounded by the BMI list size.
                if (bmiIndex < bmiList.size()) {
                    setBMIView(bmiIndex);
                } else {
                    bmiIndex = bmiList.size() - 1;
                }

            }
        });

        ivTemperatureLeft = (ImageView) findView(R.id.iv_temperatrue_left);
        ivTemperatureLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("点击");
                tpIndex--;
                // Same left-arrow rule, applied to the temperature index.
                if (tpIndex <= 0 && tpIndex != 0) {
                    tpIndex = 0;
                    return;
                }
                setTemperatureView(tpIndex);
            }
        });

        ivTemperatureRight = (ImageView) findView(R.id.iv_temperatrue_right);
        ivTemperatureRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("点击");
                tpIndex++;
                // Same right-arrow clamp, bounded by the temperature list size.
                if (tpIndex < tpList.size()) {
                    setTemperatureView(tpIndex);
                } else {
                    tpIndex = tpList.size() - 1;
                }

            }
        });

        //向前日期查询健康数据
        ivDateDecrease = (ImageView) findView(R.id.old_man_healthy_date_decrease);
        ivDateDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five indexes go back to 0 because a new day's report starts every pager at
                // its first reading, which is the one setView draws.
                bpIndex = 0;
                boIndex = 0;
                bsIndex = 0;
                tpIndex = 0;
                bmiIndex = 0;
                // 0 moves the viewed day one day back and 1 moves it one day forward.
                changeDate(0);
            }
        });

        ivDateIncrease = (ImageView) findView(R.id.old_man_healthy_date_increse);
        ivDateIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bpIndex = 0;
                boIndex = 0;
                bsIndex = 0;
                tpIndex = 0;
                bmiIndex = 0;
                changeDate(1);

            }
        });
        tvDateShow = (TextView) findView(R.id.old_man_healthy_date_tv);
        tvDateShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePickerDialog takes a zero-based month
                DatePickerDialog picker = new DatePickerDialog(HealthDataActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picked date is written in the same unpadded year-M-d form that
                        // setTvDate builds, so requests from the picker and from the arrows send
                        // the same format.
                        tvDateShow.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        bpIndex = 0;
                        boIndex = 0;
                        bsIndex = 0;
                        tpIndex = 0;
                        bmiIndex = 0;
                        // The request sends the label's text, which is exactly the string set just
                        // above.
                        loadDataFromDate(tvDateShow.getText().toString());
                        // The calendar is moved to the picked day so that later arrow clicks step
                        // from that day.
                        calendar.set(year, month, dayOfMonth);
                    }
                }, Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                picker.show();
            }
        });
        // The initial label is today's date, the same string as currentTime.
        tvDateShow.setText(year + "-" + month + "-" + day);

        backIv = (ImageView) findView(R.id.health_data_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon gives the same result as the system back action.
                HealthDataActivity.this.onBackPressed();
            }
        });
    }


    /**
     * Readings of the current report, one list per category. They start empty so the right-arrow
     * size checks work before any reply has arrived. setView and the pager methods replace each
     * list from data only when the reply holds readings for that category.
     */
    private List<ZiZaiOldmanBloodPressureModel> bpList = new ArrayList<>();
    private List<ZiZaiOldManBloodOxygenModel> boList = new ArrayList<>();
    private List<ZiZaiOldManBMIModel> bmiList = new ArrayList<>();
    private List<ZiZaiOldManBloodGlucoseModdel> bsList = new ArrayList<>();
    private List<ZiZaiOladManBodyTemperatrue> tpList = new ArrayList<>();
    private ListView healthDataListView;
    private HealthDataListAdapter healthDataListAdapter;


    @Override
    public void onHttpResponse(int cmdId, String jsonResp) {
        super.onHttpResponse(cmdId, jsonResp);
        // Only command id 85 is handled here; every id first goes through the base class via
        // super.
        if (cmdId == 85) {
            //获取老人健康数据
            ZiZaiOldManHealthyReportBean healthyReportBean = JsonUtil.objectFromJson(
                    jsonResp, ZiZaiOldManHealthyReportBean.class);
            // Success means a non-null bean whose code is the string "0". A null bean or any other
            // code goes to responseError, and nothing on screen changes.
            if (healthyReportBean != null && "0".equals(healthyReportBean.getCode())) {
                if (healthyReportBean.getData() != null) {
                    // The report is kept because every pager method reads its list from data, not
                    // from the list fields.
                    data = healthyReportBean.getData();
                    setView(healthyReportBean.getData());
                }
            } else {
                HandleResponseBeanUtil.responseError(healthyReportBean, getContext());
            }
        }
    }

    /**
     * Calendar.add handles month and year rollover, e.g. one day back from the 1st lands on the
     * last day of the previous month. Values other than 0 and 1 do nothing.
     */
    private void changeDate(int select) {
        if (select == 0) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            setTvDate();
        } else if (select == 1) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            setTvDate();
        }
    }

    /**
     * The fields are rebuilt from calendar so the label, the next request and the picker's
     * starting date all follow the viewed day; month again gets 1 added because Calendar.MONTH is
     * zero-based.
     */
    private void setTvDate() {
        year = String.valueOf(calendar.get(Calendar.YEAR));
        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        tvDateShow.setText(year + "-" + month + "-" + day);
        loadDataFromDate(year + "-" + month + "-" + day);
    }

    /**
     * Last successful report; null until the first successful reply arrives.
     */
    private ZiZaiOldManHealthyReportModel data;

    /**
     * Draws each category on its own. A non-empty list shows its reading at index 0, with "无"
     * (none) for any null field, and a "1/n" label. A null or empty list shows zeros, "0000-00-00"
     * as the date and "0/0".
     */
    private void setView(ZiZaiOldManHealthyReportModel data) {
        if (data.getBmiList() != null && data.getBmiList().size() > 0) {
            bmiList = data.getBmiList();
            ZiZaiOldManBMIModel bmi = bmiList.get(0);
            if (bmi.getHeight() != null) {
                tvBMIHeight.setText(bmi.getHeight());
            } else {
                tvBMIHeight.setText("无");
            }

            if (bmi.getWeight() != null) {
                tvBMIWeight.setText(bmi.getWeight());
            } else {
                tvBMIWeight.setText("无");
            }

            if (bmi.getBmi() != null) {
                tvBMI.setText(bmi.getBmi());
            } else {
                tvBMI.setText("无");
            }

            if (bmi.getTime() != null) {
                tvBMIDate.setText(bmi.getTime());
            } else {
                tvBMIDate.setText("无");
            }
            // The total is the list size, e.g. four BMI readings give "1/4".
            tvBMIPageIndex.setText("1/" + data.getBmiList().size());
        } else {
            tvBMIHeight.setText("0");
            tvBMIWeight.setText("0");
            tvBMI.setText("0");
            tvBMIDate.setText("0000-00-00");
            tvBMIPageIndex.setText("0/0");
        }

        // Blood oxygen shows its saturation value, its pulse rate and the time of the reading.
        if (data.getBoList() != null && data.getBoList().size() > 0) {
            boList = data.getBoList();
            ZiZaiOldManBloodOxygenModel bloodox = boList.get(0);
            if (bloodox.getSpo() != null) {
                tvBloodOxygenNum.setText(bloodox.getSpo());
            } else {
                tvBloodOxygenNum.setText("无");
            }
            if (bloodox.getPr() != null) {
                tvMaiLv.setText(bloodox.getPr());
            } else {
                tvMaiLv.setText("无");
            }
            if (bloodox.getTime() != null) {
                tvBloodOxygenDate.setText(bloodox.getTime());
            } else {
                tvBloodOxygenDate.setText("无");
            }
            tvBoPageIndex.setText("1/" + data.getBoList().size());
        } else {
            tvBloodOxygenNum.setText("0");
            tvMaiLv.setText("0");
            tvBloodOxygenDate.setText("0000-00-00");
            tvBoPageIndex.setText("0/0");
        }

        // Blood pressure shows low, high and average values and the time, with the same "无"
        // fallback for each.
        if (data.getBpList() != null && data.getBpList().size() > 0) {
            bpList = data.getBpList();
            ZiZaiOldmanBloodPressureModel bloodpre = bpList.get(0);
            if (bloodpre.getLow() != null) {
                tvBloodPressureLow.setText(bloodpre.getLow());
            } else {
                tvBloodPressureLow.setText("无");
            }
            if (bloodpre.getHigh() != null) {
                tvBloodPressureHigh.setText(bloodpre.getHigh());
            } else {
                tvBloodPressureHigh.setText("无");
            }
            if (bloodpre.getAvg() != null) {
                tvBloodPressureAvg.setText(bloodpre.getAvg());
            } else {
                tvBloodPressureAvg.setText("无");
            }
            if (bloodpre.getTime() != null) {
                tvBloodPressureDate.setText(bloodpre.getTime());
            } else {
                tvBloodPressureDate.setText("无");
            }
            tvBpPpageIndex.setText("1/" + data.getBpList().size());
        } else {
            tvBloodPressureLow.setText("0");
            tvBloodPressureHigh.setText("0");
            tvBloodPressureAvg.setText("0");
            tvBloodPressureDate.setText("0000-00-00");
            tvBpPpageIndex.setText("0/0");
        }


        // Blood glucose shows only its time and its value.
        if (data.getBsList() != null && data.getBsList().size() > 0) {
            bsList = data.getBsList();
            ZiZaiOldManBloodGlucoseModdel bloodGl = bsList.get(0);
            if (bloodGl.getTime() != null) {
                tvBloodGlucoseDate.setText(bloodGl.getTime());
            } else {
                tvBloodGlucoseDate.setText("无");
            }
            if (bloodGl.getBs() != null) {
                tvBloodGlucoseNum.setText(bloodGl.getBs());
            } else {
                tvBloodGlucoseNum.setText("无");
            }
            tvBGpageIndx.setText("1/" + data.getBsList().size());
        } else {
            tvBloodGlucoseDate.setText("0000-00-00");
            tvBloodGlucoseNum.setText("0");
            tvBGpageIndx.setText("0/0");
        }

        // Temperature follows the same pattern with its time and value; its label is built from
        // the tp list size.
        if (data.getTpList() != null && data.getTpList().size() > 0) {
            tpList = data.getTpList();
            ZiZaiOladManBodyTemperatrue tem = tpList.get(0);
            if (tem.getTime() != null) {
                tvTempeeratrueDate.setText(tem.getTime());
            } else {
                tvTempeeratrueDate.setText("无");
            }
            if (tem.getTp() != null) {
                tvTemperatrue.setText(tem.getTp());
            } else {
                tvTemperatrue.setText("无");
            }
            tvTemPageIndex.setText("1/" + data.getTpList().size());

        } else {
            tvTempeeratrueDate.setText("0000-00-00");
            tvTemperatrue.setText("0");
            tvTemPageIndex.setText("0/0");
        }

    }


    /**
     * Zero-based index of the reading shown in each category; the labels show this value plus 1.
     * Every date change sets all five back to 0.
     */
    private int bpIndex = 0, boIndex = 0, bsIndex = 0, tpIndex = 0, bmiIndex = 0;

    /**
     * Draws the blood pressure reading at the given index, re-reading the list from data; the
     * parameter hides the field of the same name. The caller keeps the index between 0 and size -
     * 1. Example: index 1 of 3 readings gives "2/3". Nothing changes if the list is null or empty.
     */
    private void setBloodPreView(int bpIndex) {
        if (data.getBpList() != null && data.getBpList().size() > 0) {
            bpList = data.getBpList();
            ZiZaiOldmanBloodPressureModel bloodpre = bpList.get(bpIndex);
            if (bloodpre.getLow() != null) {
                tvBloodPressureLow.setText(bloodpre.getLow());
            } else {
                tvBloodPressureLow.setText("无");
            }
            if (bloodpre.getHigh() != null) {
                tvBloodPressureHigh.setText(bloodpre.getHigh());
            } else {
                tvBloodPressureHigh.setText("无");
            }
            if (bloodpre.getAvg() != null) {
                tvBloodPressureAvg.setText(bloodpre.getAvg());
            } else {
                tvBloodPressureAvg.setText("无");
            }
            if (bloodpre.getTime() != null) {
                tvBloodPressureDate.setText(bloodpre.getTime());
            } else {
                tvBloodPressureDate.setText("无");
            }
            tvBpPpageIndex.setText((bpIndex + 1) + "/" + data.getBpList().size());
        }
    }


    /**
     * Draws the blood oxygen reading at the given index: saturation, pulse rate and time, with "无"
     * for null fields, and the label index + 1 over the list size.
     */
    private void setBloodOxy(int boIndex) {
        if (data.getBoList() != null && data.getBoList().size() > 0) {
            boList = data.getBoList();
            ZiZaiOldManBloodOxygenModel bloodox = boList.get(boIndex);
            if (bloodox.getSpo() != null) {
                tvBloodOxygenNum.setText(bloodox.getSpo());
            } else {
                tvBloodOxygenNum.setText("无");
            }
            if (bloodox.getPr() != null) {
                tvMaiLv.setText(bloodox.getPr());
            } else {
                tvMaiLv.setText("无");
            }
            if (bloodox.getTime() != null) {
                tvBloodOxygenDate.setText(bloodox.getTime());
            } else {
                tvBloodOxygenDate.setText("无");
            }
            tvBoPageIndex.setText((boIndex + 1) + "/" + data.getBoList().size());
        }
    }


    /**
     * Draws the temperature reading at the given index the same way as the other pagers; index 0
     * of 2 gives "1/2".
     */
    private void setTemperatureView(int tpIndex) {
        if (data.getTpList() != null && data.getTpList().size() > 0) {
            tpList = data.getTpList();
            ZiZaiOladManBodyTemperatrue tem = tpList.get(tpIndex);
            if (tem.getTime() != null) {
                tvTempeeratrueDate.setText(tem.getTime());
            } else {
                tvTempeeratrueDate.setText("无");
            }
            if (tem.getTp() != null) {
                tvTemperatrue.setText(tem.getTp());
            } else {
                tvTemperatrue.setText("无");
            }
            tvTemPageIndex.setText((tpIndex + 1) + "/" + data.getTpList().size());
        }
    }

    /**
     * Draws the blood glucose reading at the given index: time and value, with the label updated
     * to index + 1 over the list size.
     */
    private void setBloodGlu(int bsIndex) {
        if (data.getBsList() != null && data.getBsList().size() > 0) {
            bsList = data.getBsList();
            ZiZaiOldManBloodGlucoseModdel bloodGl = bsList.get(bsIndex);
            if (bloodGl.getTime() != null) {
                tvBloodGlucoseDate.setText(bloodGl.getTime());
            } else {
                tvBloodGlucoseDate.setText("无");
            }
            if (bloodGl.getBs() != null) {
                tvBloodGlucoseNum.setText(bloodGl.getBs());
            } else {
                tvBloodGlucoseNum.setText("无");
            }
            tvBGpageIndx.setText((bsIndex + 1) + "/" + data.getBsList().size());
        }
    }


    /**
     * Draws the BMI reading at the given index: height, weight, BMI and time, each falling back to
     * "无" when null.
     */
    private void setBMIView(int bmiIndex) {
        if (data.getBmiList() != null && data.getBmiList().size() > 0) {
            bmiList = data.getBmiList();
            ZiZaiOldManBMIModel bmi = bmiList.get(bmiIndex);
            if (bmi.getHeight() != null) {
                tvBMIHeight.setText(bmi.getHeight());
            } else {
                tvBMIHeight.setText("无");
            }
            if (bmi.getWeight() != null) {
                tvBMIWeight.setText(bmi.getWeight());
            } else {
                tvBMIWeight.setText("无");
            }
            if (bmi.getBmi() != null) {
                tvBMI.setText(bmi.getBmi());
            } else {
                tvBMI.setText("无");
            }
            if (bmi.getTime() != null) {
                tvBMIDate.setText(bmi.getTime());
            } else {
                tvBMIDate.setText("无");
            }
            tvBMIPageIndex.setText((bmiIndex + 1) + "/" + data.getBmiList().size());
        }
    }

    /**
     * Same request as loadData but for the given date string; the reply again goes to
     * onHttpResponse and replaces data.
     */
    private void loadDataFromDate(String searchTime) {
        HttpRequest.getInstance().getZiZaiFragmentOldManHealthyReport(oldManId, searchTime, getHandler());
    }


}
