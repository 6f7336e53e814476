package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ImageView;

import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.ModifyMobileFirstActivity;
import com.pridarix.customer.activity.ModifyMobileSecondActivity;
import com.pridarix.customer.activity.ModifyPayPasswordActivity;
import com.pridarix.customer.activity.ModifyPayPasswordFirstActivity;
import com.pridarix.customer.activity.NewLoginActivity;
import com.pridarix.customer.activity.SettingActivity;
import com.pridarix.customer.activity.SettingPayPasswordActivity;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings (log out, no-disturb, update check, pay password) and account security. */
public class SettingsTest extends MineJobTestBase {

    /**
     * Kept so the logout test can check that the main screen is closed too.
     */
    private MainActivity main;

    private SettingActivity openSettings() throws Exception {
        main = openMine();
        click(main, R.id.mine_setting_layout);
        return follow(main, SettingActivity.class);
    }

    /** Asks for the SMS code, waits for it (a wrong code is refused meanwhile) and types the right one. */
    private void passSmsCheck(final Activity screen, int codeBtn, final int codeEt, final int nextBtn, String mobile)
            throws Exception {
        // The wrong code 000000 is sent on every poll. The wait ends only when the refusal toast
        // appears, which means the code request was answered. Before a code is requested, next
        // gives a different toast.
        click(screen, codeBtn);
        type(screen, codeEt, "000000");
        waitUntil("the code's reply", () -> {
            click(screen, nextBtn);
            return "您输入的验证码不正确".equals(ShadowToast.getTextOfLatestToast());
        });
        // By now the backend holds a code for the mobile, so the right one can be typed.
        type(screen, codeEt, backend.store().verifyCode(mobile));
        click(screen, nextBtn);
        // Callers follow the started screen themselves, because the next screen differs per flow.
        waitUntil("the next screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
    }

    @Test
    public void logOutClearsTheSavedLoginAfterNoDisturbAndUpdateCheck() throws Exception {
        signInFirstUser();
        final SettingActivity setting = openSettings();
        ImageView notify = setting.findViewById(R.id.setting_new_meessae_iv);
        // The toggle is checked through the drawable's resource id. The first click changes it and
        // the second restores it.
        int shown = shadowOf(notify.getDrawable()).getCreatedFromResId();
        click(setting, R.id.setting_new_meessae_iv);
        assertNotEquals(shown, shadowOf(notify.getDrawable()).getCreatedFromResId());
        click(setting, R.id.setting_new_meessae_iv);
        assertEquals(shown, shadowOf(notify.getDrawable()).getCreatedFromResId());

        click(setting, R.id.setting_check_update_layout);
        // Either an update dialog or the up-to-date toast ends the wait, so the test does not
        // depend on the version served.
        waitUntil("the version reply", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                || "当前版本已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        click(setting, R.id.setting_logout_btn);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要退出登录吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued work the confirmation posts before the login screen is followed.
        idle();
        follow(setting, NewLoginActivity.class);
        assertTrue(setting.isFinishing() && main.isFinishing());
        // Logging out must remove the saved user, or the next start would log in again.
        assertNull(SharedPreferenceUtil.getUserInfo(app));
    }

    @Test
    public void firstPayPasswordIsSetAfterTheSmsCheck() throws Exception {
        // User 1002 has no pay password yet, so the SMS check leads to the set-password screen
        // rather than the change screen.
        signIn("1002", "13800000002", "abc123");
        SettingActivity setting = openSettings();
        click(setting, R.id.setting_pay_password_layout);
        final ModifyPayPasswordFirstActivity first = follow(setting, ModifyPayPasswordFirstActivity.class);
        // The hint masks the bound mobile, keeping the first three and last three digits:
        // 13800000002 becomes 138*****002.
        waitUntil("the bound mobile", () -> "138*****002".equals(
                String.valueOf(((EditText) first.findViewById(R.id.register_first_phone_number_et)).getHint())));
        click(first, R.id.register_first_next_btn);
        // Next without a requested code is refused locally. The toast is there without waiting.
        assertEquals("您还没有获取验证码", ShadowToast.getTextOfLatestToast());
        passSmsCheck(first, R.id.register_first_verify_code_btn, R.id.register_first_verify_code_et,
                R.id.register_first_next_btn, "13800000002");

        // No pay password yet (code 115): the set-password screen.
        final SettingPayPasswordActivity set = follow(first, SettingPayPasswordActivity.class);
        type(set, R.id.setting_pay_password_password_et, "112233");
        type(set, R.id.setting_pay_password_repassword_et, "112234");
        click(set, R.id.setting_pay_password_submit_btn);
        // The mismatch is refused locally, before any request.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(set, R.id.setting_pay_password_repassword_et, "112233");
        click(set, R.id.setting_pay_password_submit_btn);
        waitUntil("the reply", set::isFinishing);
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());
        follow(set, SettingActivity.class);
        // The server stores the MD5 of the plain password.
        assertEquals(MD5Util.md5Encode("112233"), stored("1002", "payPassword"));
    }

    @Test
    public void payPasswordAndLoginPasswordAreChanged() throws Exception {
        signInFirstUser();
        SettingActivity setting = openSettings();
        click(setting, R.id.setting_pay_password_layout);
        ModifyPayPasswordFirstActivity first = follow(setting, ModifyPayPasswordFirstActivity.class);
        waitUntil("the bound mobile", () -> "138*****001".equals(
                String.valueOf(((EditText) first.findViewById(R.id.register_first_phone_number_et)).getHint())));
        passSmsCheck(first, R.id.register_first_verify_code_btn, R.id.register_first_verify_code_et,
                R.id.register_first_next_btn, "13800000001");

        final ModifyPayPasswordActivity pay = follow(first, ModifyPayPasswordActivity.class);
        assertEquals("修改支付密码", text(pay, R.id.modify_pay_password_title_tv));
        // 111111 is not the user's pay password. The refusal comes from the server, hence the
        // wait.
        type(pay, R.id.modify_pay_password_origin_password_et, "111111");
        type(pay, R.id.modify_pay_password_password_et, "123123");
        type(pay, R.id.modify_pay_password_repassword_et, "123123");
        click(pay, R.id.modify_pay_password_submit_btn);
        waitUntil("the refusal", () -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(pay, R.id.modify_pay_password_origin_password_et, "654321");
        click(pay, R.id.modify_pay_password_submit_btn);
        waitUntil("the reply", pay::isFinishing);
        assertEquals("修改支付密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MD5Util.md5Encode("123123"), stored("1001", "payPassword"));

        setting = follow(pay, SettingActivity.class);
        click(setting, R.id.setting_login_password_layout);
        // The same activity serves both password changes. Only the title tells them apart.
        final ModifyPayPasswordActivity login = follow(setting, ModifyPayPasswordActivity.class);
        assertEquals("修改登录密码", text(login, R.id.modify_pay_password_title_tv));
        type(login, R.id.modify_pay_password_origin_password_et, "123456");
        // Five characters are below the six-character minimum. This is refused locally, with no
        // wait.
        type(login, R.id.modify_pay_password_password_et, "12345");
        click(login, R.id.modify_pay_password_submit_btn);
        assertEquals("请输入6-18位数字作为密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.modify_pay_password_password_et, "abc12345");
        type(login, R.id.modify_pay_password_repassword_et, "abc12345");
        click(login, R.id.modify_pay_password_submit_btn);
        waitUntil("the reply", login::isFinishing);
        assertEquals("修改登录密码成功", ShadowToast.getTextOfLatestToast());
        // After a login password change, the app returns to the login screen.
        follow(login, NewLoginActivity.class);
        assertEquals(MD5Util.md5Encode("abc12345"), stored("1001", "password"));
    }

    @Test
    public void boundMobileIsChangedAfterBothSmsChecks() throws Exception {
        signInFirstUser();
        SettingActivity setting = openSettings();
        click(setting, R.id.setting_phone_layout);
        final ModifyMobileFirstActivity first = follow(setting, ModifyMobileFirstActivity.class);
        waitUntil("the bound mobile", () -> "138*****001".equals(
                String.valueOf(((EditText) first.findViewById(R.id.modify_mobile_number_et)).getHint())));
        passSmsCheck(first, R.id.modify_mobile_first_verify_code_btn, R.id.modify_mobile_first_verify_code_et,
                R.id.modify_mobile_first_next_btn, "13800000001");

        final ModifyMobileSecondActivity second = follow(first, ModifyMobileSecondActivity.class);
        // 13800000002 already belongs to user 1002, so asking a code for it is refused.
        type(second, R.id.modify_mobile_second_number_et, "13800000002");
        click(second, R.id.modify_mobile_second_verify_code_btn);
        waitUntil("the refusal", () -> "该手机号已经被注册".equals(ShadowToast.getTextOfLatestToast()));
        type(second, R.id.modify_mobile_second_number_et, "13900000009");
        click(second, R.id.modify_mobile_second_verify_code_btn);
        // The code button is disabled once the code is sent. Both are awaited before the code is
        // typed.
        waitUntil("the code", () -> backend.store().verifyCode("13900000009") != null
                && !second.findViewById(R.id.modify_mobile_second_verify_code_btn).isEnabled());
        type(second, R.id.modify_mobile_second_verify_code_et, backend.store().verifyCode("13900000009"));
        click(second, R.id.modify_mobile_second_submit_btn);
        waitUntil("the reply", second::isFinishing);
        assertEquals("修改绑定手机成功", ShadowToast.getTextOfLatestToast());
        follow(second, NewLoginActivity.class);
        assertEquals("13900000009", stored("1001", "mobile"));
        // After the mobile change, the saved preferences are empty and the user must log in again.
        assertTrue(app.getSharedPreferences("yyq_customer", 0).getAll().isEmpty());
    }
}
