/*
 * Drives the bank-card screens end to end under AppTest, against the store reached through
 * backend.store. The helpers build a card number, type it into the add screen, find the code
 * dialog and confirm it. The tests chain these in the order the app needs: open the add screen,
 * enter a recognised card, press next, then confirm the code the store last issued for BIND_BANK.
 * Together they check binding from the card list, the add screen's refusals, and the list of
 * supported banks.
 */
package com.obmelix.beauty.module.mine.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.module.home.MainActivity;
import com.obmelix.beauty.module.mine.bank.activity.BankCardActivity;
import com.obmelix.beauty.module.mine.bank.activity.BankCardAddActivity;
import com.obmelix.beauty.module.mine.bank.activity.SupportBankActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BankCardTest extends AppTest {

    /** A card number of the given first six digits, unused elsewhere. */
    public static String cardNumber(String bin) {
        // Appends the last ten digits of System.nanoTime, zero-padded, to the prefix, which gives
        // sixteen characters. For prefix 622588 and a nanoTime of 123456789012345, the remainder
        // 6789012345 yields 6225886789012345. The test that binds a card and then tries it again
        // reuses one number, and substring(12) later takes the last four digits.
        return bin + String.format("%010d", System.nanoTime() % 10000000000L);
    }

    /** Types the number and leaves the field, which has the bank recognise it. */
    public static void enterCard(BankCardAddActivity add, String number) {
        EditText edit = add.findViewById(R.id.edit_bank_add_number);
        // Focus has to sit on the number field first, because moving it to the phone text is the
        // focus loss that leads to recognition. Without this step there is nothing to leave.
        edit.requestFocus();
        edit.setText(number);
        add.findViewById(R.id.text_bank_add_phone).requestFocus();
        settle();
    }

    public static DialogFragment codeDialog(BankCardAddActivity add) {
        // Waits until a DialogFragment has created its view, so that callers can reach the
        // dialog's fields through getView(). It then returns the first DialogFragment among the
        // fragments.
        waitFor("the code dialog", () -> add.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogFragment && f.getView() != null));
        return (DialogFragment) add.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
    }

    public static void confirmCode(DialogFragment dialog, String code) {
        ((EditText) dialog.getView().findViewById(R.id.edit_msg_code)).setText(code);
        dialog.getView().findViewById(R.id.text_msg_code_confirm).performClick();
        settle();
    }

    /** The add screen as the card list opens it. */
    private static BankCardAddActivity addScreen() {
        return start(BankCardAddActivity.class, new Intent(BaseApplication.getInstance(), BankCardAddActivity.class)
                .putExtra("returnType", "4"));
    }

    private static BankCardAddActivity openAdd(BankCardActivity list) {
        click(list, R.id.text_next);
        return next(BankCardAddActivity.class);
    }

    @Test
    public void bindingACardFromTheMineTabListsIt() {
        Store.User u = signedIn();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_menu_mine);
        click(main, R.id.layout_bank);
        BankCardActivity list = next(BankCardActivity.class);
        // With no cards bound yet, the list shows its empty-state image. The last assertion checks
        // that the image goes away.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ivnodata).getVisibility());

        BankCardAddActivity add = openAdd(list);
        // The add screen fills in the signed-in user's phone, which is the phone the code below is
        // looked up for.
        assertEquals(u.phone, text(add, R.id.text_bank_add_phone));
        String number = cardNumber("622588");
        enterCard(add, number);
        assertEquals("招商银行", text(add, R.id.text_bank_name));

        click(add, R.id.text_next);
        // The code is read back from the store for this phone and the BIND_BANK type, so the test
        // confirms exactly the code that was just issued.
        confirmCode(codeDialog(add), backend.store.lastCode(u.phone, "BIND_BANK"));
        // A successful bind finishes the add screen and records BIND_BANK in the user's certified
        // set.
        assertTrue(add.isFinishing());
        assertTrue(u.certified.contains("BIND_BANK"));

        // The list reloads on the add screen's event.
        waitFor("the bound card", () -> ((RecyclerView) list.findViewById(R.id.recycler_list)).getAdapter().getItemCount() == 1);
        RecyclerView cards = list.findViewById(R.id.recycler_list);
        // RecyclerView creates its child rows only on layout. The list is therefore measured
        // unconstrained and laid out in a 1080 by 1920 box before the first row is read.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        // The row shows the last four digits after its prefix. For 6225886789012345, substring(12)
        // is 2345.
        assertEquals("尾号" + number.substring(12), text(cards.getChildAt(0), R.id.text_bank_number));
        assertEquals("招商银行", text(cards.getChildAt(0), R.id.text_bank_name));
        assertEquals(View.GONE, list.findViewById(R.id.ivnodata).getVisibility());
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void theAddScreenRefusesWhatItChecks() {
        Store.User u = signedIn();
        BankCardAddActivity add = addScreen();
        click(add, R.id.text_next);
        // Pressing next with no number gives the first refusal, before any other check.
        assertEquals("请输入银行卡号", toast());

        // A number of a bank that isn't supported is not recognised.
        enterCard(add, cardNumber("999999"));
        assertEquals("", text(add, R.id.text_bank_name));
        click(add, R.id.text_next);
        assertEquals("银行卡信息有误，请重新填写", toast());
        // A refused number never gets as far as showing the code dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        String number = cardNumber("622202");
        enterCard(add, number);
        assertEquals("中国工商银行", text(add, R.id.text_bank_name));
        // The agreement box starts ticked. This click unticks it so that next is refused, and the
        // second click below ticks it again.
        click(add, R.id.iv_bank_select);
        click(add, R.id.text_next);
        assertEquals("请同意相关协议", toast());
        click(add, R.id.iv_bank_select);

        // A wrong code binds nothing and keeps the dialog up for another try.
        click(add, R.id.text_next);
        DialogFragment dialog = codeDialog(add);
        String code = backend.store.lastCode(u.phone, "BIND_BANK");
        // Picks a code that is certain to differ from the issued one: 111111 when the issued code
        // is 000000, otherwise 000000.
        confirmCode(dialog, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", toast());
        assertTrue(u.cards.isEmpty());
        // The same dialog then takes the right code, which shows that the earlier wrong try did
        // not use it up.
        confirmCode(dialog, code);
        assertEquals(1, u.cards.size());

        // The same card can't be bound twice.
        BankCardAddActivity again = addScreen();
        enterCard(again, number);
        click(again, R.id.text_next);
        assertEquals("该银行卡已绑定", toast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void theAddScreenListsTheSupportedBanks() {
        signedIn();
        BankCardAddActivity add = addScreen();
        click(add, R.id.right_text);
        SupportBankActivity banks = next(SupportBankActivity.class);
        RecyclerView list = banks.findViewById(R.id.recycle_view_bank);
        // The row count must equal the store's banks list, so the screen shows every bank the
        // store holds.
        assertEquals(backend.store.list("banks").size(), list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The first row depends on the order of the store's banks list.
        assertEquals("中国工商银行", text(list.getChildAt(0), R.id.text_support_bank));

        // The bank text on the add screen is a second way into the same supported-bank list.
        click(add, R.id.text_support_bank);
        next(SupportBankActivity.class);
    }
}
