package com.pridarix.customer;

import android.app.Activity;

import com.pridarix.customer.activity.MainActivity;

/** The personal centre's jobs start in MainActivity, on the "mine" tab, with a signed-in user. */
public abstract class MineJobTestBase extends JobTestBase {

    /** MainActivity as a finished login leaves it; the user taps the "mine" tab. */
    protected MainActivity openMine() throws Exception {
        // Permissions are granted before MainActivity opens, so no permission prompt interrupts
        // the flow.
        grantAllPermissions();
        final MainActivity main = open(MainActivity.class);
        click(main, R.id.bottom_mine_swtich);
        // Waits for both the profile and the order counts, so callers can assert on either without
        // waiting again.
        waitUntil("the personal centre", () -> text(main, R.id.mine_nick_name_tv).length() > 0
                && text(main, R.id.mine_waiting_for_pay_value_tv).length() > 0);
        return main;
    }

    /**
     * Idles after the click so whatever the click starts has run before the next step.
     */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }
}
