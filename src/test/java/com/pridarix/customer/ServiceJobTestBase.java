package com.pridarix.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.NewLoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Base of the home-care, order, card, wallet and web-pay job tests: a user with bound elders, at home. */
public abstract class ServiceJobTestBase extends JobTestBase {

    private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();

    /** Screens are closed after the test, so that none stays subscribed to the app's EventBus. */
    @Override
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    @After
    public void closeScreensAndPayUnpaidAgain() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        PayTask.setResultStatusForTests(null);
        WXAPIFactory.setPayErrCodeForTests(BaseResp.ErrCode.ERR_USER_CANCEL);
    }

    protected MainActivity main;

    /** The first user, after the key check: saved login, NewLoginActivity stores the first elder, then home. */
    protected void logIn() throws Exception {
        main = logIn("1001", "13800000001", "123456");
    }

    /** The screen that a home tile (or a control of another tab page) opens. */
    protected <T extends Activity> T openFrom(int tab, int control, Class<T> screen) throws Exception {
        tab(main, tab).getView().findViewById(control).performClick();
        waitUntil(screen.getSimpleName(), () -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main, screen);
    }

    /** What the screen shows, laid out so that lists bind their rows. */
    protected static List<String> shown(Activity screen) {
        return visibleTexts(laidOut(screen.getWindow().getDecorView(), 8000));
    }

    protected static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? java.util.Collections.<String>emptyList()
                : visibleTexts(dialog.getWindow().getDecorView());
    }

    protected static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        idle();
    }

    /** A finger tap: the up event reaches the view only if it took the down event. */
    protected static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        if (view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0))) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        idle();
    }

    /** The page inside the screen's X5 web view. */
    protected static WebView page(View x5) {
        return (WebView) ((ViewGroup) x5).getChildAt(0);
    }

    /** The page starts and finishes loading the URL. */
    protected static void loaded(WebView page, String url) {
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageStarted(page, url, null);
        client.onPageFinished(page, url);
    }

    /** The page calls the app's "AndroidWebView" bridge. */
    protected static void pageCalls(WebView page, String method, String... json) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("AndroidWebView");
        Method call = bridge.getClass().getMethod(method, json.length == 0 ? new Class<?>[0] : new Class<?>[] {String.class});
        call.setAccessible(true);
        call.invoke(bridge, (Object[]) json);
    }
}
