package com.pridarix.customer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.util.LocatedUtil;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.stubserver.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import java.util.LinkedList;
import com.renbenix.common.bean.UserInfo;
import com.renbenix.common.IceServer;
import com.pridarix.customer.activity.NewLoginActivity;
import com.pridarix.customer.activity.MainActivity;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Base of the job tests: the app (BaseApp) is up, the backend stand-in runs on 127.0.0.1 and the
 * app's URL settings point at it. The helpers drive screens the way a user does and wait for the
 * replies that the app's request threads post back to the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = BackendServer.start();
        pointAt(backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The app's setting: after URL.initUrl() (BaseApp does it), every host is this server. */
    public static void pointAt(String base) {
        URL.initUrl();
        URL.DOMAIN_ONLINE_CUSTOMER = base;
        URL.NEW_URL = base;
        URL.NEW_URL1 = base;
        URL.NEW_URL2 = base;
        URL.NEW_URL4 = base;
        URL.NEW_URL5 = base;
    }

    /** Saves the user as a finished login does (NewLoginActivity.setGlobalVeriables, saveLoginInfo). */
    protected UserDataBean signIn(String userId, String mobile, String password) {
        UserDataBean user = new UserDataBean();
        user.setUserId(userId);
        user.setMobile(mobile);
        user.setEasemobId(mobile);
        user.setPassword(password);
        SharedPreferenceUtil.saveUserInfo(app, new Gson().toJson(user));
        String md5;
        try {
            md5 = MD5Util.md5Encode(password);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        app.getSharedPreferences("yyq_customer", Context.MODE_PRIVATE).edit().putString("user_id", userId)
                .putString("easemobId", mobile).putString("ease_password", md5)
                .putString("user_mobile", mobile).putString("user_password", password)
                .putString("is_agreement", "1").commit();
        return user;
    }

    /** The first seeded user, with two elders bound. */
    protected UserDataBean signInFirstUser() {
        return signIn("1001", "13800000001", "123456");
    }

    /** The backend's saved user: the value of one key. */
    protected String stored(String userId, String key) {
        return backend.store().find("users", "userId", userId).get(key).getAsString();
    }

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

    /** The platform geocoder places every position in Hangzhou, Xihu district. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address place = new Address(Locale.CHINA);
            place.setLocality("杭州市");
            place.setSubLocality("西湖区");
            return Collections.singletonList(place);
        }
    }

    /** A fresh process (LocatedUtil starts anew) on a phone whose network position is this one. */
    protected static void locateAt(Context app, double latitude, double longitude) throws Exception {
        Field instance = LocatedUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        LocatedUtil.mlocation = null;
        BaseApp.locatedCity = null;
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
    }

    /** The user allows every permission that the manifest asks for. */
    protected void grantAllPermissions() throws Exception {
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
    }

    /** A login ended as NewLoginActivity ends it behind the key check: saved login, the user's elders. */
    protected MainActivity logIn(String userId, String mobile, String password) throws Exception {
        signIn(userId, mobile, password);
        // what the video SDK's login behind the key check leaves: the SDK's own user
        UserInfo me = new UserInfo();
        me.setUser_tel("03" + mobile);
        me.setIceServers(new LinkedList<IceServer>());
        SdkInterfaceManager.getHostApplicationItf().set_me(me);
        final NewLoginActivity login = open(NewLoginActivity.class);
        login.getOrgCode();
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null
                || ShadowDialog.getLatestDialog() != null);
        if (shadowOf(login).peekNextStartedActivity() == null) {
            // no elder bound yet: the notice to bind one later, confirmed
            ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        }
        return follow(login, MainActivity.class);
    }

    /** Types digits on the keypad of the dialog on top (the pay and card password keyboards). */
    protected static void keyIn(String digits) {
        View keypad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char digit : digits.toCharArray()) {
            keypad.findViewWithTag(String.valueOf(digit)).performClick();
        }
        idle();
    }

    /** Answers the alert dialog on top with its confirming button. */
    protected static void confirmAlertDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app, screen));
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller.get();
    }

    /** Opens the screen that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + expected.getSimpleName() + ", got " + next,
                next != null && next.getComponent() != null
                        && expected.getName().equals(next.getComponent().getClassName()));
        return open(expected, next);
    }

    /** Shows the fragment in a plain support activity, as a tab of the main screen would. */
    protected FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    /** The page (fragment) that the main screen shows. */
    protected static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    /** The page of a bottom tab of the main screen, once tapped. */
    protected static Fragment tab(MainActivity main, int tab) {
        main.findViewById(tab).performClick();
        idle();
        return page(main);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With no network, the user pulls the end of a page (a PullToRefreshLayout) up for more. */
    protected void pullForMoreOffline(ViewGroup pull) {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        pull.getChildAt(1).scrollTo(0, 100000);
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 1, step[1], 0));
        }
        idle();
        shadowOf(network).setActiveNetworkInfo(online);
    }

    /** Runs the main looper until the condition holds: replies arrive from the request threads. */
    protected static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        waitUntil(what, 30, condition);
    }

    /** As waitUntil, for up to the given seconds. */
    protected static void waitUntil(String what, int seconds, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /** The view measured at the screen's width and laid out at the given height, so that lists bind their rows. */
    protected static <T extends View> T laidOut(T view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, height);
        return view;
    }

    /** The texts a user sees on a screen, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<String>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
