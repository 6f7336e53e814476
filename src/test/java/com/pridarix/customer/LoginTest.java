package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.pridarix.customer.activity.AgreementActivity;
import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.NewLoginActivity;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.util.CommomDialog;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.jm.database.UserEntry;

import java.lang.reflect.Field;

import cn.jpush.im.android.api.JMessageClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in with mobile and password on NewLoginActivity (behind the key check after the input checks). */
public class LoginTest extends JobTestBase {

    /**
     * 13800000002 with abc123 is a user with no elder bound; abc124 is a wrong password.
     */
    @Test
    public void theInputIsCheckedThenAUserWithNoElderLogsIn() throws Exception {
        final NewLoginActivity login = open(NewLoginActivity.class);
        // getNextStartedActivity takes the agreement intent, so the later null check sees only
        // what the login starts.
        login.findViewById(R.id.tv_agreemnet).performClick();
        assertEquals(AgreementActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // The checks come in order, mobile, password, then agreement; each tap shows only the
        // first failing one.
        tapLogin(login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.login_userEt)).setText("13800000002");
        tapLogin(login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.password_et)).setText("abc124");
        // The agreement starts ticked: this tap unticks it, the next one ticks it again.
        login.findViewById(R.id.iv_agree).performClick();
        tapLogin(login);
        assertEquals("请选择同意协议", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.iv_agree).performClick();

        tapLogin(login);
        // The tap stops at the key check, so the login request is sent here with the values the
        // tap read.
        behindTheKeyCheck(login);
        waitUntil("the login reply", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password starts no screen and saves no user.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(SharedPreferenceUtil.getUserInfo(app));

        ((EditText) login.findViewById(R.id.password_et)).setText("abc123");
        tapLogin(login);
        behindTheKeyCheck(login);
        waitUntil("the no-elder notice", () -> ShadowDialog.getLatestDialog() instanceof CommomDialog);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("绑定老人情况", ((TextView) notice.findViewById(R.id.title)).getText().toString());
        assertEquals("1002", SharedPreferenceUtil.getUserInfo(app).getUserId());
        assertEquals("13800000002", SharedPreferenceUtil.getPhone(app));
        // With no elder bound, the org code is saved empty.
        assertEquals("", SharedPreferenceUtil.getOrgCode(app));
        assertEquals("13800000002", JMessageClient.getMyInfo().getUserName());
        assertTrue(UserEntry.getUser("13800000002", JMessageClient.getMyInfo().getAppKey()) != null);

        notice.findViewById(R.id.submit).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    private static void tapLogin(NewLoginActivity login) {
        login.findViewById(R.id.login_login_btn).performClick();
        idle();
    }

    /** QMCoreApi.registUser refuses (key check); its callback would send the HTTP login with the screen's values. */
    private static void behindTheKeyCheck(NewLoginActivity login) throws Exception {
        // userName and md5Password are private fields of the screen, read by reflection.
        HttpRequest.getInstance().login(field(login, "userName"), field(login, "md5Password"), login.getHandler());
    }

    private static String field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (String) field.get(target);
    }
}
