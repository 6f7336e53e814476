package com.pridarix.customer;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Helpers of the community, health and security job tests: the chosen elder as the login leaves
 * it, a host for the fragments these jobs start from, the in-app pay keyboard and list rows.
 */
public abstract class CareJobTestBase extends JobTestBase {

    /** Saves the elder (by customerId) as the login's org check does for the first bound elder. */
    protected void chooseElder(String customerId) {
        JsonObject elder = backend.store().find("elders", "customerId", customerId);
        JsonObject org = backend.store().find("orgs", "id", elder.get("orgId").getAsString());
        app.getSharedPreferences("yyq_customer", Context.MODE_PRIVATE).edit()
                .putString("orgCode", org.get("code").getAsString()).commit();
        String[][] values = {{"idNumber", elder.get("idNumber").getAsString()}, {"name", elder.get("name").getAsString()},
                {"orgName", org.get("name").getAsString()}, {"code", elder.get("code").getAsString()},
                {"orgId", org.get("id").getAsString()}, {"customerId", customerId}, {"orgCode", org.get("code").getAsString()},
                {"phone", elder.get("mobile").getAsString()}, {"orgContactMobile", org.get("contactMobile").getAsString()},
                {"orgAddress", org.get("address").getAsString()}};
        for (String[] value : values) {
            SharedPreferenceUtil.saveqinshuCheckOrg(app, value[0], value[1]);
        }
    }

    /** Shows the fragment in a plain support activity, as a tab of the main screen would. */
    protected FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    /** Answers the alert dialog on top with its confirming button. */
    protected static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The texts of every row of a list, as each row shows them. */
    protected static List<String> rowTexts(AdapterView<?> list) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.addAll(visibleTexts(list.getAdapter().getView(i, null, (ViewGroup) list)));
        }
        return texts;
    }

    /** Row position of a RecyclerView, bound and laid out as the list draws it. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        holder.itemView.layout(0, 0, 1080, holder.itemView.getMeasuredHeight());
        return holder.itemView;
    }

    protected static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.addAll(visibleTexts(row(list, i)));
        }
        return texts;
    }

    /** Taps row position of a list (ListView, GridView), as its item click listener receives it. */
    protected static void clickRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, (ViewGroup) list), position,
                list.getAdapter().getItemId(position));
        idle();
    }
}
