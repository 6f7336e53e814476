package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.ModifyIdentificationActivity;
import com.pridarix.customer.activity.ModifyPersonAddressActivity;
import com.pridarix.customer.activity.ModifyPersonNameActivity;
import com.pridarix.customer.activity.ModifyPersonNickNameActivity;
import com.pridarix.customer.activity.PersonInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** One profile field at a time, from the personal data screen of the personal centre. */
public class ProfileEditTest extends MineJobTestBase {

    /**
     * Set by the test before edit() is called; edit() taps rows on this screen.
     */
    private PersonInfoActivity info;

    /** Taps a row, checks the editor shows the current value, saves the new one and hands the result back. */
    private <T extends Activity> T edit(int row, Class<T> editor, int field, int confirm, String was, String value)
            throws Exception {
        click(info, row);
        // Peeked before follow() takes it, so the result can be handed back under the same
        // request.
        Intent request = shadowOf(info).peekNextStartedActivityForResult().intent;
        final T screen = follow(info, editor);
        assertEquals(was, ((EditText) screen.findViewById(field)).getText().toString());
        type(screen, field, value);
        // Clears older toasts, so a toast from before this save cannot satisfy the wait.
        ShadowToast.reset();
        click(screen, confirm);
        // A save ends either in the editor finishing or in a refusal toast with the editor left
        // open.
        waitUntil("the save", () -> screen.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        // A result is handed back only when the editor finished; after a refusal there is none.
        if (screen.isFinishing()) {
            shadowOf(info).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
        return screen;
    }

    @Test
    public void profileFieldsAreSavedAndShown() throws Exception {
        signInFirstUser();
        final MainActivity main = openMine();
        click(main, R.id.mine_header_layout);
        info = follow(main, PersonInfoActivity.class);
        waitUntil("the personal data", () -> "张明".equals(text(info, R.id.person_info_name_tv))
                && "明明".equals(text(info, R.id.person_info_nickname_tv)));

        edit(R.id.person_info_nickname_layout, ModifyPersonNickNameActivity.class, R.id.modify_nickname_name_et,
                R.id.modify_nickname_confirm_tv, "明明", "阿明");
        assertEquals("阿明", text(info, R.id.person_info_nickname_tv));
        assertEquals("阿明", stored("1001", "nickName"));
        // The personal centre on MainActivity refreshes the nickname too.
        waitUntil("the personal centre's refresh", () -> "阿明".equals(text(main, R.id.mine_nick_name_tv)));

        edit(R.id.person_info_name_layout, ModifyPersonNameActivity.class, R.id.modify_person_name_name_et,
                R.id.modify_person_name_confirm_tv, "张明", "张明华");
        edit(R.id.person_info_address_layout, ModifyPersonAddressActivity.class, R.id.modify_addrss_name_et,
                R.id.modify_addrss_confirm_tv, "杭州市西湖区文三路1号", "杭州市西湖区文二路8号");
        assertEquals("张明华", text(info, R.id.person_info_name_tv));
        assertEquals("杭州市西湖区文二路8号", text(info, R.id.person_info_address_tv));
        assertEquals("张明华", stored("1001", "name"));
        assertEquals("杭州市西湖区文二路8号", stored("1001", "address"));

        ModifyIdentificationActivity id = edit(R.id.person_info_identification_layout, ModifyIdentificationActivity.class,
                R.id.modify_identification_et, R.id.modify_identification_confirm_tv, "330106198001010011", "33010619800101");
        assertEquals("请输入正确格式的身份证号", ShadowToast.getTextOfLatestToast());
        assertFalse(id.isFinishing());
        // After the refusal the stored number is unchanged.
        assertEquals("330106198001010011", stored("1001", "idNumber"));
        // Cancelling closes the refused editor before the row is tapped again.
        click(id, R.id.modify_identification_cancel_tv);

        edit(R.id.person_info_identification_layout, ModifyIdentificationActivity.class, R.id.modify_identification_et,
                R.id.modify_identification_confirm_tv, "330106198001010011", "33010619800101002X");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("33010619800101002X", text(info, R.id.person_info_identification));
        assertEquals("33010619800101002X", stored("1001", "idNumber"));
    }
}
