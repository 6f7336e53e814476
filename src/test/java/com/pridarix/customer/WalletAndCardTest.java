package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.ImageView;

import com.alipay.sdk.app.PayTask;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pridarix.customer.activity.NcCardScanActivity;
import com.pridarix.customer.activity.NewWindowServiceCardActivity;
import com.pridarix.customer.activity.ServiceCardRechargeActivity;
import com.pridarix.customer.activity.ZiZaiBiActivity;
import com.pridarix.customer.activity.ZiZaiBiRechargeActivity;
import com.pridarix.customer.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The elder's service card (bind, balance, QR code, wallet to card) and the wallet top-up. */
public class WalletAndCardTest extends ServiceJobTestBase {

    private ServiceCardRechargeActivity cardScreen() throws Exception {
        final ServiceCardRechargeActivity card = openFrom(R.id.bottom_home_swtich, R.id.community_rl6, ServiceCardRechargeActivity.class);
        // An elder with a card shows the owner's name; one without gets a dialog instead, so
        // either ends the wait.
        waitUntil("the card and wallet", () -> text(card, R.id.tv_wallet_balance).length() > 0
                && (text(card, R.id.tv_old_name).length() > 0 || dialogTexts().size() > 0));
        return card;
    }

    @Test
    public void walletMoneyGoesOntoTheCardWithThePayPassword() throws Exception {
        logIn();
        final ServiceCardRechargeActivity card = cardScreen();
        assertTrue(shown(card).containsAll(Arrays.asList("姓名：李建国", "300.0", "卡面服务号：NC0001", "800.00", "100.0", "李建国服务卡二维码")));
        waitUntil("the card's QR code", () -> ((ImageView) card.findViewById(R.id.iv_service_card_ma)).getDrawable() != null);

        type(card, R.id.et_num, "50");
        card.findViewById(R.id.bt_server).performClick();
        // A wrong pay password is refused first; 654321 is the one the backend accepts.
        keyIn("111111");
        waitUntil("the refusal", () -> dialogTexts().contains("支付密码错误"));
        confirmDialog();
        card.findViewById(R.id.bt_server).performClick();
        keyIn("654321");
        // 300.0 + 50 on the card and 800.00 - 50 in the wallet give 350.0 and 750.00.
        waitUntil("the new balances", () -> text(card, R.id.tv_service_card_value).equals("350.0")
                && text(card, R.id.tv_wallet_balance).equals("750.00"));
        assertTrue(dialogTexts().contains("充值成功！"));
        // The backend's wallet shows the same debit.
        assertEquals("750.00", backend.store().find("users", "userId", "1001").get("money").getAsString());
    }

    @Test
    public void anElderWithoutACardBindsOneByScanningIt() throws Exception {
        logIn();
        chooseElder("C02");   // 王秀英, no service card
        ServiceCardRechargeActivity card = cardScreen();
        assertTrue(dialogTexts().contains("您需要先绑定服务卡才能进行服务卡充值！"));
        confirmDialog();
        final NewWindowServiceCardActivity bind = follow(card, NewWindowServiceCardActivity.class);
        // The id card number comes filled in from the chosen elder.
        assertEquals("330102194803052345", text(bind, R.id.idCard_et));

        // The camera sees the card's QR code (its internal id).
        bind.findViewById(R.id.nfcInternalId_tv).performClick();
        // Kept so the scan's result can be handed back against this request after the scan screen
        // finishes.
        Intent scanRequest = shadowOf(bind).peekNextStartedActivityForResult().intent;
        final NcCardScanActivity scan = follow(bind, NcCardScanActivity.class);
        BitMatrix code = new QRCodeWriter().encode("E5F6A7B8", BarcodeFormat.QR_CODE, 200, 200);
        // A 4:2:0 preview frame: 200 * 200 = 40000 luma bytes, one per pixel, then 20000 chroma
        // bytes left at zero.
        byte[] frame = new byte[200 * 200 * 3 / 2];
        for (int i = 0; i < 200 * 200; i++) {
            // Byte i is column i % 200 of row i / 200; a dark module is 0, light is 255.
            frame[i] = (byte) (code.get(i % 200, i / 200) ? 0 : 255);
        }
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // The scanner reads the frame at the preview size, which must match the 200 by 200 frame.
        parameters.setPreviewSize(200, 200);
        camera.setParameters(parameters);
        scan.onPreviewFrame(frame, camera);
        waitUntil("the scan", scan::isFinishing);
        // Delivered by hand, as the finished scan screen does not return its result to bind by
        // itself.
        shadowOf(bind).receiveResult(scanRequest, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("E5F6A7B8", text(bind, R.id.nfcInternalId_tv));

        type(bind, R.id.password_et, "8888");
        bind.findViewById(R.id.sumbit_serviceCard_btn).performClick();
        // A 4-digit password is refused before the two entries are compared.
        assertEquals("密码必须为6位数字！", ShadowToast.getTextOfLatestToast());
        idle();
        type(bind, R.id.password_et, "888888");
        type(bind, R.id.password_again_et, "888889");
        bind.findViewById(R.id.sumbit_serviceCard_btn).performClick();
        assertEquals("两次密码输入不一致！", ShadowToast.getTextOfLatestToast());
        idle();
        type(bind, R.id.password_again_et, "888888");
        bind.findViewById(R.id.sumbit_serviceCard_btn).performClick();
        waitUntil("the binding", bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The backend's card K2 now belongs to C02.
        assertEquals("C02", backend.store().find("cards", "id", "K2").get("customerId").getAsString());
        waitUntil("the new card", () -> text(card, R.id.tv_service_card_no).equals("卡面服务号：NC0002"));
        assertEquals("服务卡充值", text(card, R.id.bt_server));
        // the bound card is topped up through the pay password pad, not bound again
        card.findViewById(R.id.bt_server).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ckb_input));
    }

    private ZiZaiBiRechargeActivity topUp() throws Exception {
        final ZiZaiBiActivity wallet = openFrom(R.id.bottom_mine_swtich, R.id.mine_zizaibi_layout, ZiZaiBiActivity.class);
        waitUntil("the balance", () -> text(wallet, R.id.tv_show_zizaibi).length() > 0);
        assertEquals("800.00", text(wallet, R.id.tv_show_zizaibi));
        wallet.findViewById(R.id.rl_recharge).performClick();
        return follow(wallet, ZiZaiBiRechargeActivity.class);
    }

    @Test
    public void theWalletIsToppedUpThroughAlipay() throws Exception {
        logIn();
        final ZiZaiBiRechargeActivity recharge = topUp();
        recharge.findViewById(R.id.rl_zizaibi_recharge).performClick();
        // An empty amount is refused with a toast before any order is made.
        assertEquals("请输入充值数目", ShadowToast.getTextOfLatestToast());

        type(recharge, R.id.et_zizaibi_recharge, "100");
        recharge.findViewById(R.id.rl_zizaibi_recharge).performClick();
        waitUntil("the unpaid answer", () -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // An unpaid attempt leaves the recharge record "prepared".
        assertEquals("prepared", backend.store().list("recharges").get(0).get("status").getAsString());

        // 9000 is Alipay's success status.
        PayTask.setResultStatusForTests("9000");
        recharge.findViewById(R.id.rl_zizaibi_recharge).performClick();
        waitUntil("the paid answer", recharge::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The wallet reaches 800.00 + 100 = 900.00 only after the backend checks the payment.
        waitUntil("the signature check", () -> backend.store().find("users", "userId", "1001").get("money").getAsString().equals("900.00"));
    }

    @Test
    public void theWalletIsToppedUpThroughWeChat() throws Exception {
        logIn();
        ZiZaiBiRechargeActivity recharge = topUp();
        // An amount of 0 is refused like an empty one.
        type(recharge, R.id.et_zizaibi_recharge, "0");
        recharge.findViewById(R.id.rl_zizaibi_recharge_wx).performClick();
        waitUntil("the refusal", () -> dialogTexts().contains("请输入充值金额"));
        type(recharge, R.id.et_zizaibi_recharge, "20");
        // Cancel first, then success; each click starts WeChat's answer screen anew.
        for (int errCode : new int[] {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_OK}) {
            WXAPIFactory.setPayErrCodeForTests(errCode);
            recharge.findViewById(R.id.rl_zizaibi_recharge_wx).performClick();
            waitUntil("WeChat's answer", () -> shadowOf(app).peekNextStartedActivity() != null);
            WXPayEntryActivity answer = open(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity());
            // ERR_OK is 0.
            assertEquals(errCode == 0 ? "支付成功" : "支付已取消", text(answer, R.id.wx_pay_result_tv));
        }
        // WeChat's answer on the phone does not change the stored recharge.
        assertEquals("prepared", backend.store().find("recharges", "totalAmount", "20.00").get("status").getAsString());
    }
}
