package com.pridarix.customer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.pridarix.customer.activity.NewBingOrgCodeActivity;
import com.pridarix.customer.activity.NewCommunityActivity;
import com.pridarix.customer.activity.PictureScanActivity;
import com.pridarix.customer.activity.RechargeInstructionsActivity;
import com.pridarix.customer.activity.RecommendSellerActivity;
import com.pridarix.customer.activity.TempActivity;

import org.junit.Test;

/** The screens with no job of their own are declared and open; NewCommunityActivity leads on. */
public class PlainScreensTest extends JobTestBase {

    @Test
    public void declaredAndOpen() throws Exception {
        signInFirstUser();
        Class<?>[] screens = {NewCommunityActivity.class, PictureScanActivity.class,
                RecommendSellerActivity.class, RechargeInstructionsActivity.class, TempActivity.class};
        for (Class<?> screen : screens) {
            // The array holds only Activity subclasses, so the unchecked cast holds.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> activityClass = (Class<? extends Activity>) screen;
            // getActivityInfo throws NameNotFoundException for a screen missing from the manifest,
            // which fails the test.
            ActivityInfo declared = app.getPackageManager().getActivityInfo(
                    new android.content.ComponentName(app, activityClass), PackageManager.GET_META_DATA);
            assertNotNull(declared);
            // A screen that finishes itself while opening fails here.
            assertFalse(open(activityClass).isFinishing());
        }
        // A fresh instance is opened for the click, apart from the loop.
        NewCommunityActivity community = open(NewCommunityActivity.class);
        community.findViewById(R.id.to_shop2).performClick();
        follow(community, NewBingOrgCodeActivity.class);
    }
}
