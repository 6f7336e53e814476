package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.pridarix.customer.activity.ConfirmRegisterInformationActivity;
import com.pridarix.customer.activity.NewLoginActivity;
import com.pridarix.customer.activity.RegisterFirstActivity;
import com.pridarix.customer.activity.RegisterSecondActivity;
import com.pridarix.customer.util.MD5Util;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Register, or reset the password, with an SMS code (RegisterFirst, ConfirmRegisterInformation, RegisterSecond). */
public class RegisterTest extends JobTestBase {

    @Test
    public void anElderFamilyMobileRegistersAfterTheCodeAndTheRecordsAreConfirmed() throws Exception {
        RegisterFirstActivity first = fromLogin(R.id.login_register_tv);
        assertEquals("注册", text(first, R.id.register_title_tv));
        getCode(first, "");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        getCode(first, "1390000000");
        assertEquals("请输入正确格式的手机号", ShadowToast.getTextOfLatestToast());
        getCode(first, "13800000001");
        waitUntil("the refusal", () -> "该手机号已经被注册".equals(ShadowToast.getTextOfLatestToast()));
        getCode(first, "13900000001");
        waitUntil("the code", () -> "验证码已发送，请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(first.findViewById(R.id.register_first_verify_code_btn).isEnabled());
        next(first, backend.store().verifyCode("13900000001") + "9");
        assertEquals("您输入的验证码不正确", ShadowToast.getTextOfLatestToast());
        next(first, backend.store().verifyCode("13900000001"));

        final ConfirmRegisterInformationActivity confirm = follow(first, ConfirmRegisterInformationActivity.class);
        waitUntil("the records", () -> !confirm.findViewById(R.id.btn_confirm_no_information).isEnabled());
        assertTrue(visibleTexts(confirm.getWindow().getDecorView()).contains("李建国"));
        confirm.findViewById(R.id.btn_confirm_yes_information).performClick();

        final RegisterSecondActivity second = follow(confirm, RegisterSecondActivity.class);
        assertEquals("13900000001", text(second, R.id.register_second_accout_et));
        submit(second, "pass123", "pass124");
        assertEquals("两次密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        submit(second, "pass123", "pass123");
        waitUntil("the account", () -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject user = backend.store().find("users", "mobile", "13900000001");
        assertEquals(MD5Util.md5Encode("pass123"), user.get("password").getAsString());
        assertEquals("1", user.get("type").getAsString());
        assertTrue(first.isFinishing() && confirm.isFinishing() && second.isFinishing());
    }

    @Test
    public void aMobileWithNoRecordsGoesBackAndAUserResetsThePassword() throws Exception {
        RegisterFirstActivity first = fromLogin(R.id.login_register_tv);
        getCode(first, "13700000000");
        waitUntil("the code", () -> "验证码已发送，请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        next(first, backend.store().verifyCode("13700000000"));
        final ConfirmRegisterInformationActivity confirm = follow(first, ConfirmRegisterInformationActivity.class);
        waitUntil("the reply", () -> !confirm.findViewById(R.id.btn_confirm_yes_information).isEnabled());
        confirm.findViewById(R.id.btn_confirm_no_information).performClick();
        follow(confirm, NewLoginActivity.class);

        RegisterFirstActivity reset = fromLogin(R.id.login_forget_password_tv);
        assertEquals("忘记密码", text(reset, R.id.register_title_tv));
        getCode(reset, "13700000000");
        waitUntil("the refusal", () -> "该手机号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
        getCode(reset, "13800000002");
        waitUntil("the code", () -> "验证码已发送，请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        next(reset, backend.store().verifyCode("13800000002"));
        RegisterSecondActivity second = follow(reset, RegisterSecondActivity.class);
        assertEquals(View.GONE, second.findViewById(R.id.register_phone_number_layout).getVisibility());
        submit(second, "12345", "12345");
        assertEquals("密码位数应在6位到18位之间", ShadowToast.getTextOfLatestToast());
        submit(second, "newpw1", "newpw1");
        waitUntil("the reset", () -> "重置密码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MD5Util.md5Encode("newpw1"),
                backend.store().find("users", "mobile", "13800000002").get("password").getAsString());
    }

    @Test
    public void aCodeThatRanOutIsNotTakenForANumberThatGotNone() throws Exception {
        RegisterFirstActivity first = fromLogin(R.id.login_register_tv);
        getCode(first, "13700000000");
        waitUntil("the code", () -> "验证码已发送，请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        String code = backend.store().verifyCode("13700000000");
        // the code's minute runs out on the screen's own clock
        View getCode = first.findViewById(R.id.register_first_verify_code_btn);
        waitUntil("the code to run out", 75, getCode::isEnabled);
        getCode(first, "13800000001");
        waitUntil("the refusal", () -> "该手机号已经被注册".equals(ShadowToast.getTextOfLatestToast()));
        next(first, code);
        assertEquals("限制时间已过，请重新获取验证码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    private RegisterFirstActivity fromLogin(int link) {
        NewLoginActivity login = open(NewLoginActivity.class);
        login.findViewById(link).performClick();
        return follow(login, RegisterFirstActivity.class);
    }

    private static void getCode(RegisterFirstActivity first, String mobile) {
        ((EditText) first.findViewById(R.id.register_first_phone_number_et)).setText(mobile);
        first.findViewById(R.id.register_first_verify_code_btn).performClick();
        idle();
    }

    private static void next(RegisterFirstActivity first, String code) {
        ((EditText) first.findViewById(R.id.register_first_verify_code_et)).setText(code);
        first.findViewById(R.id.register_first_next_btn).performClick();
        idle();
    }

    private static void submit(RegisterSecondActivity second, String password, String again) {
        ((EditText) second.findViewById(R.id.register_second_password_et)).setText(password);
        ((EditText) second.findViewById(R.id.register_second_repassword_et)).setText(again);
        second.findViewById(R.id.register_second_submit_btn).performClick();
        idle();
    }
}
