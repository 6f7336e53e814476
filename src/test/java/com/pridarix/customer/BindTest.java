package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.NewBindWindowActivity;
import com.pridarix.customer.activity.NewBingOrgCodeActivity;
import com.pridarix.customer.activity.NewCommunityActivity;
import com.pridarix.customer.fragment.NewHomeFragment;
import com.pridarix.customer.fragment.NewHomeUnboundedFragment;
import com.pridarix.customer.util.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 13: find an organisation, then register or bind an elder there. */
@Config(shadows = {WorkerSleepShadow.class, HomeTest.PlaceGeocoder.class})
public class BindTest extends JobTestBase {

    /** The row of the organisation list that shows the name, laid out as on screen. */
    private static View row(View page, String name) {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.work_order_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = (TextView) list.getChildAt(i).findViewById(R.id.unbounded_name_tv);
            if (tv != null && name.equals(tv.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void type(NewBindWindowActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void unboundUserFindsAnOrganisationAndRegistersThemself() throws Exception {
        grantAllPermissions();
        HomeTest.locateAt(app, 30.28, 120.13);
        MainActivity main = HomeTest.logIn(this, "1002", "13800000002", "abc123");
        assertTrue(HomeTest.home(main) instanceof NewHomeUnboundedFragment);
        final View page = HomeTest.home(main).getView();
        waitUntil("the organisations", () -> row(page, "幸福社区养老驿站") != null);
        assertTrue(row(page, "阳光居家养老服务中心") != null);
        assertTrue(row(page, "康宁养老院") == null);   // a nursing home, not home care

        ((EditText) page.findViewById(R.id.et_search_name)).setText("幸福");
        page.findViewById(R.id.bt_search_org).performClick();
        waitUntil("the search", () -> row(page, "阳光居家养老服务中心") == null);
        View org = row(page, "幸福社区养老驿站");
        assertEquals("0571-88000002", ((TextView) org.findViewById(R.id.phone_tv)).getText().toString());
        org.findViewById(R.id.housekeeper_tv).performClick();
        Dialog whom = ShadowDialog.getLatestDialog();
        whom.findViewById(R.id.currency_self_tv).performClick();
        assertFalse(whom.isShowing());
        idle();
        NewBindWindowActivity form = follow(main, NewBindWindowActivity.class);
        assertEquals(View.GONE, form.findViewById(R.id.ll_family).getVisibility());
        assertEquals("13800000002", text(form, R.id.phone_et));

        type(form, R.id.name_et, "张桂兰");
        form.findViewById(R.id.sumbit_btn).performClick();
        assertEquals("请填写完信息！", ShadowToast.getTextOfLatestToast());
        assertEquals("张桂兰", text(form, R.id.family_members_name_et));

        type(form, R.id.idCard_et, "330105195001012222");
        type(form, R.id.address_et, "杭州市拱墅区湖墅南路9号");
        form.findViewById(R.id.radioButton_woman).performClick();
        form.findViewById(R.id.sumbit_btn).performClick();
        waitUntil("the registration", () -> "该客户登记成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject elder = backend.store().find("elders", "idNumber", "330105195001012222");
        assertEquals("张桂兰", elder.get("name").getAsString());
        assertEquals("O2", elder.get("orgId").getAsString());
        assertEquals("女", elder.get("sex").getAsString());
        assertEquals("13800000002", elder.get("mobile").getAsString());
        assertEquals("101710", elder.getAsJsonObject("member").get("relationShipId").getAsString());
        assertTrue(form.isFinishing());

        // the home page that follows lists the new elder; picking her opens the bound home page
        MainActivity next = follow(form, MainActivity.class);
        View header = HomeTest.home(next).getView().findViewById(R.id.home_page_search_layout);
        header.performClick();
        waitUntil("the elders", () -> shadowOf(app).getLatestPopupWindow() != null);
        RecyclerView elders = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        elders.measure(0, 0);
        elders.layout(0, 0, 1000, 1000);
        assertEquals(1, elders.getAdapter().getItemCount());
        elders.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("ORG002", SharedPreferenceUtil.getOrgCode(app));
        assertTrue(HomeTest.home(next) instanceof NewHomeFragment);
    }

    @Test
    public void familyMemberBindsAnElderFromTheOrganisationList() throws Exception {
        grantAllPermissions();
        HomeTest.logIn(this, "1002", "13800000002", "abc123");
        NewCommunityActivity community = open(NewCommunityActivity.class);
        community.findViewById(R.id.to_shop2).performClick();
        final NewBingOrgCodeActivity orgs = follow(community, NewBingOrgCodeActivity.class);
        final View list = orgs.findViewById(android.R.id.content);
        waitUntil("the organisations", () -> row(list, "阳光居家养老服务中心") != null);
        row(list, "阳光居家养老服务中心").findViewById(R.id.housekeeper_tv).performClick();
        NewBindWindowActivity form = follow(orgs, NewBindWindowActivity.class);
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_family).getVisibility());

        // 李建国 is registered at this organisation already: the family member joins him
        type(form, R.id.name_et, "李建国");
        type(form, R.id.idCard_et, "330102194501011234");
        type(form, R.id.address_et, "杭州市西湖区文三路1号");
        type(form, R.id.family_members_name_et, "李明");
        type(form, R.id.phone_et, "13800000002");
        type(form, R.id.old_man_phone_et, "13900000001");
        form.findViewById(R.id.sumbit_btn).performClick();
        waitUntil("the registration", () -> "该客户登记成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.store().find("elders", "customerId", "C01").getAsJsonArray("family").toString()
                .contains("13800000002"));
        follow(form, MainActivity.class);

        // once more: the server refuses, its message shows
        form = open(NewBindWindowActivity.class, form.getIntent());
        type(form, R.id.name_et, "李建国");
        type(form, R.id.idCard_et, "330102194501011234");
        type(form, R.id.address_et, "杭州市西湖区文三路1号");
        type(form, R.id.family_members_name_et, "李明");
        type(form, R.id.phone_et, "13800000002");
        form.findViewById(R.id.sumbit_btn).performClick();
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您已绑定该老人"));
        assertFalse(form.isFinishing());
    }
}
