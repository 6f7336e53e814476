/*
 * Shows a medicine list for the person whose id arrives in the "oldManId" extra. onCreate builds
 * the list view and its adapter, then sends the list request through HttpRequest with this
 * activity's handler. onHttpResponse fills the adapter when the reply for command 84 parses and
 * has code "0".
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.ZiZaiOldManMedicineListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ZiZaiOldManMedicineResponseBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;

public class MedicinePlanActivity extends BaseActivity {
    private ImageView backIv;
    private ListView listView;
    private ZiZaiOldManMedicineListAdapter adapter;
    private String oldManId;

    @Override
    public int rootViewRes() {
        return R.layout.activity_meal_plan;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oldManId = getIntent().getStringExtra("oldManId");
        initView();
        // initView must run before loadData, because the response handler writes into the adapter
        // that initView creates.
        loadData();
    }

    private void loadData(){
        HttpRequest.getInstance().getZiZaiFragmentOldManMedicineList(oldManId, 1, 20, getHandler());
    }

    private void initView() {
        backIv = (ImageView) findView(R.id.zizai_menu_3_back_iv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        listView = (ListView) findView(R.id.old_man_medicine_listview);
        adapter = new ZiZaiOldManMedicineListAdapter(BaseApp.getAppContext());
        listView.setAdapter(adapter);
    }


    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        // Replies with other command numbers are left to the superclass. A null bean or a code
        // other than "0" goes to HandleResponseBeanUtil.responseError, and the adapter keeps its
        // previous items.
        if(cmd == 84){
            ZiZaiOldManMedicineResponseBean bean = JsonUtil.objectFromJson(json, ZiZaiOldManMedicineResponseBean.class);
            if (bean != null && "0".equals(bean.getCode())){
                adapter.setItems(bean.getList());
                adapter.notifyDataSetChanged();
            }else {
                HandleResponseBeanUtil.responseError(bean, getContext());
            }
        }
    }

}
