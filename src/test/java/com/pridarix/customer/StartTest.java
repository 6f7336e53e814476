package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.NewLoginActivity;
import com.pridarix.customer.activity.WelcomeActivity;
import com.pridarix.customer.fragment.NewHomeFragment;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.lang.reflect.Method;
import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: BaseApp, then WelcomeActivity (permissions, version check), then the login
 * screen or the saved user's auto-login. The first test is the README's start command: it follows
 * the app from its launcher to the home tab and prints what each screen shows.
 */
public class StartTest extends JobTestBase {

    @Test
    public void startsFromTheLauncherToTheHomeTab() throws Exception {
        grantAllPermissions();
        // The launch intent comes from the manifest, so the test starts where the launcher would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        final Activity welcome = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertEquals(BaseApp.class, welcome.getApplication().getClass());
        show(welcome);
        // WelcomeActivity starts the next screen only after its permission and version steps.
        waitUntil("the login screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);

        final NewLoginActivity login = follow(welcome, NewLoginActivity.class);
        show(login);
        ((EditText) login.findViewById(R.id.login_userEt)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password_et)).setText("123456");
        login.findViewById(R.id.login_login_btn).performClick();
        // QMCoreApi.registUser refuses (key check); behind it, its callback sends the HTTP login.
        HttpRequest.getInstance().login("13800000001", MD5Util.md5Encode("123456"), login.getHandler());
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        // A successful login saves the user, which later starts use for the auto-login.
        assertEquals("1001", SharedPreferenceUtil.getUserInfo(app).getUserId());

        MainActivity main = follow(login, MainActivity.class);
        assertTrue(page(main) instanceof NewHomeFragment);
        show(main);
    }

    @Test
    public void theSavedUserLogsInAgainAndAWrongOneGetsTheLoginScreen() throws Exception {
        grantAllPermissions();
        signInFirstUser();
        // Cleared so the wait below sees only the name set by the auto-login reply.
        BaseApp.nickName = null;
        // The push extras must be passed through to the main screen unchanged.
        Intent push = new Intent(app, WelcomeActivity.class).putExtra(JPushInterface.EXTRA_ALERT, "布防提醒")
                .putExtra("type", 1002);
        final WelcomeActivity welcome = open(WelcomeActivity.class, push);
        waitUntil("the auto-login reply", () -> "明明".equals(BaseApp.nickName));
        // QMCoreApi.registUser refuses (key check); behind it, its callback sets the push alias and logs in to IM.
        call(welcome, "registerJP");
        call(welcome, "loginJM");
        waitUntil("the main screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1002, next.getIntExtra("type", 0));
        assertEquals("布防提醒", next.getStringExtra(JPushInterface.EXTRA_ALERT));
        assertEquals(Arrays.asList("C01", "C02"), BaseApp.mOldManId);
        assertEquals("ORG001", SharedPreferenceUtil.getOrgCode(app));

        // The saved password no longer matches, so the auto-login fails and the login screen shows
        // the server's refusal.
        signIn("1001", "13800000001", "654321");
        final WelcomeActivity again = open(WelcomeActivity.class);
        waitUntil("the login screen", () -> shadowOf(again).peekNextStartedActivity() != null);
        follow(again, NewLoginActivity.class);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionsStillLeadToTheLoginScreen() throws Exception {
        // Permissions are not granted here, so WelcomeActivity asks for them.
        final WelcomeActivity welcome = open(WelcomeActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(welcome).getLastRequestedPermission();
        // Consumes the permission dialog's intent, so the wait below sees only the login screen.
        shadowOf(welcome).getNextStartedActivity();   // the system's permission dialog
        // One result per asked permission, all denied.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        welcome.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        waitUntil("the login screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        follow(welcome, NewLoginActivity.class);
    }

    private static void show(Activity screen) {
        System.out.println(screen.getClass().getSimpleName() + ": " + visibleTexts(screen.getWindow().getDecorView()));
    }

    /**
     * getDeclaredMethod finds only no-argument methods declared on the target's own class, private
     * ones included, and none inherited.
     */
    static void call(Object target, String name) throws Exception {
        Method method = target.getClass().getDeclaredMethod(name);
        method.setAccessible(true);
        method.invoke(target);
    }
}
