package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridarix.customer.activity.ChildMulticastSmartLinkerActivity;
import com.pridarix.customer.activity.NcCardScanActivity;
import com.pridarix.customer.activity.SecurityAlarmHistoryActivity;
import com.pridarix.customer.activity.SecurityDeviceManageActivity;
import com.pridarix.customer.fragment.DeviceManageFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The elder's security alarms and devices: parts, unbind, bind a scanned hub, Wi-Fi setup. */
public class SecurityTest extends CareJobTestBase {

    /** The device pages of the pager, in order (the last one adds a device). */
    private static List<View> pages(SecurityDeviceManageActivity manage) {
        List<View> pages = new ArrayList<View>();
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceManageFragment && f.getView() != null) {
                pages.add(f.getView());
            }
        }
        return pages;
    }

    private JsonObject device(String code) {
        return backend.store().find("devices", "code", code);
    }

    @Test
    public void alarmsPartsUnbindAndBindAScannedHub() throws Exception {
        signInFirstUser();
        chooseElder("C01");
        final SecurityAlarmHistoryActivity alarms = open(SecurityAlarmHistoryActivity.class);
        final RecyclerView alarmList = (RecyclerView) alarms.findViewById(R.id.swipe_target);
        waitUntil("the alarms", () -> alarmList.getAdapter() != null && alarmList.getAdapter().getItemCount() >= 2);
        assertEquals("管理：李建国的安全设备", text(alarms, R.id.tv_device_manage_title));
        assertTrue(rowTexts(alarmList).containsAll(Arrays.asList("客厅的门磁报警！请留意", "厨房的烟雾报警器报警！请留意")));

        alarms.findViewById(R.id.rl_open_device).performClick();
        final SecurityDeviceManageActivity manage = follow(alarms, SecurityDeviceManageActivity.class);
        waitUntil("the hub's page and the add page", () -> pages(manage).size() == 2);
        final View hub = pages(manage).get(0);
        assertEquals("已绑定李建国的设备1", ((TextView) hub.findViewById(R.id.tv_binding_device_name)).getText().toString());
        final RecyclerView parts = (RecyclerView) hub.findViewById(R.id.rv_security_devie_list);
        waitUntil("its parts", () -> parts.getAdapter() != null && parts.getAdapter().getItemCount() == 4);
        assertTrue(rowTexts(parts).containsAll(Arrays.asList("烟雾报警器", "厨房", "门磁", "客厅", "紧急按钮", "卧室")));
        // By now both first pages of alarms (onCreate's and onResume's) have come: shown once.
        assertEquals(2, alarmList.getAdapter().getItemCount());

        // Add a part: the hub pairs it, the dialog's finish reloads the list.
        row(parts, 3).findViewById(R.id.tv_add_device_part).performClick();
        waitUntil("the pairing hint", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish_add_device_parts) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish_add_device_parts).performClick();
        waitUntil("five parts", () -> parts.getAdapter().getItemCount() == 5);
        assertTrue(rowTexts(parts).contains("新配件"));
        assertEquals(4, backend.store().list("accessories").size());

        // Arm the hub: the reply's message is shown.
        hub.findViewById(R.id.tv_set_device_sate).performClick();
        waitUntil("the reply", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", device("D0001").get("devState").getAsString());

        hub.findViewById(R.id.tv_set_device_wifi).performClick();
        Activity wifi = follow(manage, ChildMulticastSmartLinkerActivity.class);
        wifi.findViewById(R.id.iv_hiflying_back).performClick();
        assertTrue(wifi.isFinishing());

        hub.findViewById(R.id.iv_unbinding_device).performClick();
        waitUntil("only the add page", () -> pages(manage).size() == 1);
        assertTrue(device("D0001").get("customerId").isJsonNull());

        // The scanned code of a hub that does not exist, then the free hub D0002.
        View add = pages(manage).get(0);
        add.findViewById(R.id.iv_add_device).performClick();
        Intent scan = shadowOf(manage).getNextStartedActivityForResult().intent;
        assertEquals(NcCardScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(manage).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qrcode_result", "D9999"));
        waitUntil("the refusal", () -> "设备不存在".equals(ShadowToast.getTextOfLatestToast()));
        add.findViewById(R.id.iv_add_device).performClick();
        scan = shadowOf(manage).getNextStartedActivityForResult().intent;
        shadowOf(manage).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qrcode_result", "D0002"));
        waitUntil("the new hub's page", () -> pages(manage).size() == 2);
        assertTrue(ShadowToast.showedToast("添加设备成功！"));
        assertEquals("C01", device("D0002").get("customerId").getAsString());
    }
}
