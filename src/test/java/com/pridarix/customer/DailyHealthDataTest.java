package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pridarix.customer.activity.ActivityShowImage;
import com.pridarix.customer.activity.HealthyInspectActivity;
import com.pridarix.customer.activity.NewHealthDataActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** An elder's readings by day and the latest ones, from the health checks' history. */
public class DailyHealthDataTest extends CareJobTestBase {

    /** The card's texts with those of every value in its row of values. */
    private static List<String> cardTexts(RecyclerView list, int position) {
        // row() binds afresh on each call, so the nested values are read from a second binding of
        // the same position.
        List<String> texts = visibleTexts(row(list, position));
        // The value rows are read through the nested adapter, since the nested list's children may
        // not have been laid out.
        texts.addAll(rowTexts((RecyclerView) row(list, position).findViewById(R.id.rv_health_item_value)));
        return texts;
    }

    @Test
    public void readingsOfADayAndTheLatest() throws Exception {
        signInFirstUser();
        chooseElder("C01");
        HealthyInspectActivity inspect = open(HealthyInspectActivity.class);
        inspect.findViewById(R.id.rl_goto_healthy_history).performClick();
        final NewHealthDataActivity data = follow(inspect, NewHealthDataActivity.class);
        assertEquals("C01", data.getIntent().getStringExtra("oldManId"));
        final RecyclerView list = (RecyclerView) data.findViewById(R.id.rv_health_data);
        // Today: the five cards, empty.
        waitUntil("today's readings", () -> list.getAdapter() != null);
        // A day with no readings still shows five cards with titles only; the latest readings add
        // a sixth, the ECG.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("血压"), visibleTexts(row(list, 0)));

        data.findViewById(R.id.bt_newest_data).performClick();
        waitUntil("the latest readings", () -> list.getAdapter().getItemCount() == 6);
        List<String> pressure = cardTexts(list, 0);
        // On failure, the assertion message shows the whole text list.
        assertTrue(pressure.toString(), pressure.containsAll(Arrays.asList("血压", "2019-06-01", "收缩压", "135", "舒张压", "85", "mmHg")));
        assertTrue(cardTexts(list, 4).containsAll(Arrays.asList("体温", "36.6", "℃")));
        View ecg = row(list, 5);
        assertTrue(visibleTexts(ecg).containsAll(Arrays.asList("心电图", "75")));
        ecg.findViewById(R.id.ll_health_value_layout).performClick();
        // The picture screen would load the address from the adapter's fixed image host: it is not opened.
        Intent image = shadowOf(data).getNextStartedActivity();
        assertEquals(ActivityShowImage.class.getName(), image.getComponent().getClassName());
        assertEquals("http://img.example/health/2019/06/ECG-H5.png", image.getStringExtra("path"));

        // A chosen day shows that day's readings again.
        data.findViewById(R.id.old_man_healthy_date_tv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 is May. The label prints the date unpadded, as
        // 2019-5-31.
        picker.updateDate(2019, 4, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2019-5-31", text(data, R.id.old_man_healthy_date_tv));
        waitUntil("an empty day", () -> list.getAdapter().getItemCount() == 5);
        // Stepping forward one day reaches 2019-6-1, the day that has readings.
        data.findViewById(R.id.old_man_healthy_date_increse).performClick();
        assertEquals("2019-6-1", text(data, R.id.old_man_healthy_date_tv));
        waitUntil("the next day's readings", () -> list.getAdapter().getItemCount() == 6);
        assertTrue(cardTexts(list, 0).contains("135"));
    }
}
