package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.pridarix.customer.activity.AboutUsActivity;
import com.pridarix.customer.activity.AgreementActivity;
import com.pridarix.customer.activity.HelpInstructionsActivity;
import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.NewLoginActivity;
import com.pridarix.customer.activity.OrdersListActivity;
import com.pridarix.customer.activity.SuggestActivity;
import com.pridarix.customer.activity.ZiZaiBiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The personal centre, feedback and the info pages. */
public class MineTest extends MineJobTestBase {

    @Test
    public void mineTabShowsProfileWalletAndOrderCounts() throws Exception {
        signInFirstUser();
        MainActivity main = openMine();
        // These values come from the first user signed in above.
        assertEquals("明明", text(main, R.id.mine_nick_name_tv));
        assertEquals("800.00", text(main, R.id.mine_myzizaibi_value_tv));
        // OD1 waits for receipt, OD2 for evaluation.
        assertEquals("0", text(main, R.id.mine_waiting_for_pay_value_tv));
        assertEquals("0", text(main, R.id.mine_waiting_for_send_value_tv));
        assertEquals("1", text(main, R.id.mine_waiting_for_delivery_value_tv));
        assertEquals("1", text(main, R.id.mine_waiting_for_evaluate_value_tv));

        click(main, R.id.mine_waiting_for_evaluate_layout);
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(OrdersListActivity.class.getName(), orders.getComponent().getClassName());
        // The "waiting for evaluation" row opens the orders list with decode 4.
        assertEquals(4, orders.getIntExtra("decode", 0));
        click(main, R.id.mine_zizaibi_layout);
        // The wallet row opens ZiZaiBiActivity.
        assertEquals(ZiZaiBiActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackIsSentOnlyWithContent() throws Exception {
        signInFirstUser();
        MainActivity main = openMine();
        click(main, R.id.mine_suggest_layout);
        final SuggestActivity suggest = follow(main, SuggestActivity.class);
        // Submitting an empty suggestion only shows a toast and sends nothing.
        click(suggest, R.id.suggest_submit_btn);
        assertEquals("您还没有填写建议内容哦~", ShadowToast.getTextOfLatestToast());
        // Nothing was stored, which proves no request was made.
        assertTrue(backend.store().list("proposals").isEmpty());

        type(suggest, R.id.suggest_et, "希望增加上门理发服务");
        click(suggest, R.id.suggest_submit_btn);
        // The screen finishes only when the reply arrives, so finishing is the signal to check the
        // toast and the store.
        waitUntil("the reply", suggest::isFinishing);
        assertEquals("提交成功~", ShadowToast.getTextOfLatestToast());
        assertEquals("希望增加上门理发服务", backend.store().list("proposals").get(0).get("content").getAsString());
    }

    @Test
    public void infoPagesOpenFromHomeMineAndLogin() throws Exception {
        signInFirstUser();
        MainActivity main = openMine();
        click(main, R.id.mine_about_us_layout);
        AboutUsActivity about = follow(main, AboutUsActivity.class);
        assertTrue(text(about, R.id.about_us_version_tv).startsWith("当前版本："));

        // The help link is on the home page, so the home tab has to be shown first.
        click(main, R.id.bottom_home_swtich);
        click(main, R.id.ll_unbounded_help);
        HelpInstructionsActivity help = follow(main, HelpInstructionsActivity.class);
        assertEquals("http://html.helpsite.example/app/serviceHelp/serviceHelp.html",
                shadowOf((WebView) help.findViewById(R.id.wv_help)).getLastLoadedUrl());

        // The agreement link sits on the login screen, which opens here on its own without signing
        // out.
        NewLoginActivity login = open(NewLoginActivity.class);
        click(login, R.id.tv_agreemnet);
        AgreementActivity agreement = follow(login, AgreementActivity.class);
        assertEquals("http://html.agreement.example/app/protocol.html",
                shadowOf((WebView) agreement.findViewById(R.id.wv_agreement)).getLastLoadedUrl());
        // The back arrow only finishes the screen.
        click(agreement, R.id.iv_agreement_back);
        assertTrue(agreement.isFinishing());
    }
}
