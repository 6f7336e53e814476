package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** Find an organisation, then register or bind an elder there. */
@Config(shadows = JobTestBase.PlaceGeocoder.class)
public class BindTest extends JobTestBase {

    /** The row of the organisation list that shows the name, or null. */
    private static View row(View page, String name) {
        RecyclerView list = laidOut((RecyclerView) page.findViewById(R.id.work_order_recyclerview), 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = (TextView) list.getChildAt(i).findViewById(R.id.unbounded_name_tv);
            if (tv != null && name.equals(tv.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Types into the form's fields: name, ID number, address, then the family member's name and mobile. */
    private static void fill(NewBindWindowActivity form, String... values) {
        int[] ids = {R.id.name_et, R.id.idCard_et, R.id.address_et, R.id.family_members_name_et, R.id.phone_et};
        for (int i = 0; i < values.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
    }

    @Test
    public void unboundUserFindsAnOrganisationAndRegistersThemself() throws Exception {
        grantAllPermissions();
        locateAt(app, 30.28, 120.13);
        MainActivity main = logIn("1002", "13800000002", "abc123");
        assertTrue(page(main) instanceof NewHomeUnboundedFragment);
        final View page = page(main).getView();
        waitUntil("the organisations", () -> row(page, "幸福社区养老驿站") != null);
        assertTrue(row(page, "阳光居家养老服务中心") != null);
        assertNull(row(page, "康宁养老院"));   // a nursing home, not home care

        ((EditText) page.findViewById(R.id.et_search_name)).setText("幸福");
        page.findViewById(R.id.bt_search_org).performClick();
        waitUntil("the search", () -> row(page, "阳光居家养老服务中心") == null);
        row(page, "幸福社区养老驿站").findViewById(R.id.housekeeper_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.currency_self_tv).performClick();
        idle();
        NewBindWindowActivity form = follow(main, NewBindWindowActivity.class);
        assertEquals(View.GONE, form.findViewById(R.id.ll_family).getVisibility());
        assertEquals("13800000002", text(form, R.id.phone_et));

        fill(form, "张桂兰");
        form.findViewById(R.id.sumbit_btn).performClick();
        assertEquals("请填写完信息！", ShadowToast.getTextOfLatestToast());
        assertEquals("张桂兰", text(form, R.id.family_members_name_et));   // the user is the member

        fill(form, "张桂兰", "330105195001012222", "杭州市拱墅区湖墅南路9号");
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

        // the registration put the bound page over this one; the home tab shows the organisations anew
        assertTrue(tab(main, R.id.bottom_home_swtich) instanceof NewHomeUnboundedFragment);
        final View anew = page(main).getView();
        waitUntil("the organisations again", () -> row(anew, "幸福社区养老驿站") != null);
        row(anew, "幸福社区养老驿站").findViewById(R.id.housekeeper_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.currency_self_tv).performClick();
        idle();
        follow(main, NewBindWindowActivity.class);
        // one form, not one for each time the page was made: next comes the registration's home page
        assertEquals(MainActivity.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());

        // the home page that follows lists the new elder; picking her opens the bound home page
        MainActivity next = follow(form, MainActivity.class);
        page(next).getView().findViewById(R.id.home_page_search_layout).performClick();
        waitUntil("the elders", () -> shadowOf(app).getLatestPopupWindow() != null);
        RecyclerView elders = laidOut((RecyclerView) shadowOf(app).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recyclerView), 5000);
        assertEquals(1, elders.getAdapter().getItemCount());
        elders.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("ORG002", SharedPreferenceUtil.getOrgCode(app));
        assertTrue(page(next) instanceof NewHomeFragment);
    }

    @Test
    public void familyMemberBindsAnElderFromTheOrganisationList() throws Exception {
        grantAllPermissions();
        logIn("1002", "13800000002", "abc123");
        NewCommunityActivity community = open(NewCommunityActivity.class);
        community.findViewById(R.id.to_shop2).performClick();
        NewBingOrgCodeActivity orgs = follow(community, NewBingOrgCodeActivity.class);
        final View list = orgs.findViewById(android.R.id.content);
        waitUntil("the organisations", () -> row(list, "阳光居家养老服务中心") != null);
        row(list, "阳光居家养老服务中心").findViewById(R.id.housekeeper_tv).performClick();
        NewBindWindowActivity form = follow(orgs, NewBindWindowActivity.class);
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_family).getVisibility());

        // 李建国 is registered at this organisation already: the family member joins him, as a child
        fill(form, "李建国", "330102194501011234", "杭州市西湖区文三路1号", "李明", "13800000002");
        form.findViewById(R.id.sumbit_btn).performClick();
        waitUntil("the registration", () -> "该客户登记成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject elder = backend.store().find("elders", "customerId", "C01");
        assertTrue(elder.getAsJsonArray("family").toString().contains("13800000002"));
        follow(form, MainActivity.class);

        // once more: the server refuses, its message shows and the form stays
        form = open(NewBindWindowActivity.class, form.getIntent());
        fill(form, "李建国", "330102194501011234", "杭州市西湖区文三路1号", "李明", "13800000002");
        form.findViewById(R.id.sumbit_btn).performClick();
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null && visibleTexts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您已绑定该老人"));
        assertFalse(form.isFinishing());
    }
}
