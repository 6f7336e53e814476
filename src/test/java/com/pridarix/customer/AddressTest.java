package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.pridarix.customer.activity.AddAddressActivity;
import com.pridarix.customer.activity.DeliveryAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The delivery addresses: add, check the input, set the default, edit, delete. */
public class AddressTest extends JobTestBase {

    @Test
    public void addEditSetDefaultAndDeleteAddresses() throws Exception {
        // Signed-in user AD1 is the only saved address and shows as the first row.
        signInFirstUser();
        final DeliveryAddressActivity list = open(DeliveryAddressActivity.class);
        final View root = list.getWindow().getDecorView();
        waitUntil("the address", () -> visibleTexts(root).contains("浙江省杭州市西湖区文三路1号"));

        list.findViewById(R.id.delivery_address_bottom_tv).performClick();
        AddAddressActivity form = follow(list, AddAddressActivity.class);
        type(form, R.id.add_address_name_et, "张小明");
        // Too short on purpose, so the phone format check is reached once a region is chosen.
        type(form, R.id.add_address_phone_et, "1380000");
        type(form, R.id.add_address_address_et, "古墩路8号");
        // The region is checked before the phone number, so this toast comes first.
        form.findViewById(R.id.add_addrss_confirm_tv).performClick();
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.add_address_slect_city_layout).performClick();
        // Accepts the picker's default region, whatever it is. The stored parts are compared with
        // the shown text below.
        ShadowDialog.getLatestDialog().findViewById(R.id.complete).performClick();
        String region = text(form, R.id.add_address_city_et);
        form.findViewById(R.id.add_addrss_confirm_tv).performClick();
        assertEquals("请输入正确格式的手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.add_address_phone_et, "13900000009");
        form.findViewById(R.id.add_addrss_confirm_tv).performClick();
        waitUntil("the new address", () -> visibleTexts(root).contains("张小明"));
        JsonObject added = backend.store().find("addresses", "name", "张小明");
        assertEquals(region, added.get("province").getAsString() + added.get("city").getAsString() + added.get("district").getAsString());
        // "1" marks an address that is not the default. "0" marks the default.
        assertEquals("1", added.get("status").getAsString());

        ViewGroup rows = list.findViewById(R.id.delivery_addrss_listview);
        // The new address is the second row, after AD1.
        rows.getChildAt(1).findViewById(R.id.item_delivery_set_to_default_btn).performClick();
        waitUntil("the new default", () -> "0".equals(backend.store().find("addresses", "name", "张小明").get("status").getAsString()));
        // The old default AD1 goes back to "1".
        assertEquals("1", backend.store().find("addresses", "addressId", "AD1").get("status").getAsString());

        // Row 0 is still AD1.
        rows.getChildAt(0).findViewById(R.id.item_delivery_edit_btn).performClick();
        AddAddressActivity edit = follow(list, AddAddressActivity.class);
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.add_address_city_et));
        // the picker opens on the address's own district, though 西湖区 stands under 南昌市 too
        edit.findViewById(R.id.add_address_slect_city_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.complete).performClick();
        // Confirming the picker without a change must keep the address's own region.
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.add_address_city_et));
        type(edit, R.id.add_address_name_et, "张明明");
        edit.findViewById(R.id.add_addrss_confirm_tv).performClick();
        waitUntil("the edited address", () -> visibleTexts(root).contains("张明明"));
        // The district must stay the one under the address's own city.
        assertEquals("西湖区", backend.store().find("addresses", "addressId", "AD1").get("district").getAsString());

        // Row 0 is AD1, now shown under the edited name.
        rows.getChildAt(0).findViewById(R.id.item_delivery_delete_btn).performClick();
        confirmAlertDialog();
        waitUntil("the deleted address", () -> !visibleTexts(root).contains("张明明"));
        assertNull(backend.store().find("addresses", "addressId", "AD1"));
    }
}
