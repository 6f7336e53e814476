package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.pridarix.customer.activity.BaseInfoActivity;
import com.pridarix.customer.activity.HealthDataActivity;
import com.pridarix.customer.activity.MedicinePlanActivity;
import com.pridarix.customer.activity.OldManBillActivity;
import com.pridarix.customer.fragment.ZiZaiFragment;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** An elder's page: switch elder, base record, health report by day, medication log, bills. */
public class ElderRecordsTest extends CareJobTestBase {

    @Test
    public void theEldersRecordsFromTheirPage() throws Exception {
        signInFirstUser();
        final FragmentActivity page = host(new ZiZaiFragment());
        waitUntil("the first elder", () -> "姓名：李建国".equals(text(page, R.id.old_man_name)));
        assertEquals("入住时间：2018-05-01", text(page, R.id.old_man_come_in_time));
        page.findViewById(R.id.lay_show_more_old_man).performClick();
        clickRow((ListView) page.findViewById(R.id.old_man_listview), 1);
        assertEquals("姓名：王秀英", text(page, R.id.old_man_name));
        assertEquals("入住时间：暂未入住", text(page, R.id.old_man_come_in_time));
        page.findViewById(R.id.zizai_menu_layout_1).performClick();
        final BaseInfoActivity second = follow(page, BaseInfoActivity.class);
        waitUntil("her record", () -> "王秀英".equals(text(second, R.id.old_man_base_info_name)));
        assertEquals("", text(second, R.id.old_man_base_info_ethnic));

        page.findViewById(R.id.lay_show_more_old_man).performClick();
        clickRow((ListView) page.findViewById(R.id.old_man_listview), 0);
        page.findViewById(R.id.zizai_menu_layout_1).performClick();
        final BaseInfoActivity first = follow(page, BaseInfoActivity.class);
        waitUntil("his record", () -> "李建国".equals(text(first, R.id.old_man_base_info_name)));
        assertTrue(visibleTexts(first.getWindow().getDecorView()).containsAll(Arrays.asList(
                "330102194501011234", "13900000001", "汉族", "普通老人", "高血压")));

        // The health report of a day: today has no readings, 2019-6-1 has one of pressure and temperature.
        page.findViewById(R.id.zizai_menu_layout_2).performClick();
        final HealthDataActivity health = follow(page, HealthDataActivity.class);
        waitUntil("an empty day", () -> "0/0".equals(text(health, R.id.blood_pressure_pageIndex)));
        health.findViewById(R.id.old_man_healthy_date_tv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2019, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the day's readings", () -> "1/1".equals(text(health, R.id.blood_pressure_pageIndex)));
        assertEquals("2019-6-1", text(health, R.id.old_man_healthy_date_tv));
        assertEquals("135", text(health, R.id.blood_pressure_high));
        assertEquals("85", text(health, R.id.blood_pressure_low));
        assertEquals("102", text(health, R.id.blood_pressure_avg));
        assertEquals("36.6", text(health, R.id.blood_temperatrue_num));
        assertEquals("1/1", text(health, R.id.blood_temperatrue_pageIndex));
        assertEquals("0/0", text(health, R.id.blood_oxygen_pageIndex));
        health.findViewById(R.id.iv_blood_pressure_right).performClick();
        health.findViewById(R.id.iv_blood_pressure_left).performClick();
        assertEquals("1/1", text(health, R.id.blood_pressure_pageIndex));
        health.findViewById(R.id.old_man_healthy_date_decrease).performClick();
        assertEquals("2019-5-31", text(health, R.id.old_man_healthy_date_tv));
        waitUntil("the day before, empty", () -> "0/0".equals(text(health, R.id.blood_pressure_pageIndex)));

        page.findViewById(R.id.zizai_menu_layout_3).performClick();
        MedicinePlanActivity medicines = follow(page, MedicinePlanActivity.class);
        final ListView log = (ListView) medicines.findViewById(R.id.old_man_medicine_listview);
        waitUntil("the medication log", () -> log.getAdapter().getCount() == 2);
        assertTrue(rowTexts(log).containsAll(Arrays.asList("硝苯地平缓释片", "阿司匹林肠溶片", "钱护士")));

        page.findViewById(R.id.zizai_menu_layout_4).performClick();
        final OldManBillActivity bills = follow(page, OldManBillActivity.class);
        final ListView unpaid = (ListView) bills.getWindow().getDecorView()
                .findViewById(R.id.item_no_pay_bill_listview);
        waitUntil("the bill to pay", () -> unpaid.getAdapter().getCount() == 1);
        assertTrue(rowTexts(unpaid).containsAll(Arrays.asList("2019年6月居家服务费", "未支付", "300.00")));
        bills.findViewById(R.id.tv_has_pay).performClick();
        final ListView paid = (ListView) bills.getWindow().getDecorView()
                .findViewById(R.id.item_has_pay_bill_listview);
        waitUntil("the paid bill", () -> paid.getAdapter().getCount() == 1);
        assertTrue(rowTexts(paid).contains("2019年5月居家服务费"));

        // the paid tab is chosen while the bills to pay are still on their way: each list gets its own
        page.findViewById(R.id.zizai_menu_layout_4).performClick();
        final OldManBillActivity again;
        synchronized (backend.store()) {
            again = follow(page, OldManBillActivity.class);
            again.findViewById(R.id.tv_has_pay).performClick();
        }
        final ListView toPay = (ListView) again.getWindow().getDecorView().findViewById(R.id.item_no_pay_bill_listview);
        final ListView done = (ListView) again.getWindow().getDecorView().findViewById(R.id.item_has_pay_bill_listview);
        waitUntil("both lists", () -> toPay.getAdapter().getCount() == 1 && done.getAdapter().getCount() == 1);
        assertTrue(rowTexts(toPay).contains("2019年6月居家服务费"));
        assertTrue(rowTexts(done).contains("2019年5月居家服务费"));
    }
}
