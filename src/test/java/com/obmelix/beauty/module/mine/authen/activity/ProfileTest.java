/*
 * Covers the personal information step, its spouse, company and e-mail sub-screens, and the urgent
 * contact step through both of its layouts. Before each test the user is signed in with ID_CARD
 * certified, the network location provider is enabled, and PhoneBook is cleared and served under
 * the contacts authority. Tests fill the form through the screen's option and address dialogs and
 * pass AMap location objects straight to the activity's listener. They then read what was saved
 * from the user's profile, contacts and certified set under the store's lock. The helpers at the
 * end wrap the taps, the waits and the pause that repeated saves need.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import backend.Store;

import com.amap.api.location.AMapLocation;
import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.ReadOnlyProvider;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.SideBar;
import com.obmelix.beauty.module.mine.bank.activity.BankCardAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Personal information with its spouse, company and e-mail screens, and the urgent
 * contacts picked from the phone book, each saved to the backend stand-in.
 */
public class ProfileTest extends AppTest {

    /**
     * Set before each test and read by saved() and the assertions on the store.
     */
    private Store.User user;

    @Before
    public void signedInWithIdCard() {
        user = signedIn();
        // The user record is changed under the store's lock, the same lock the assertions read it
        // under.
        synchronized (backend.store) {
            user.certified.add("ID_CARD");
        }
        LocationManager lm = (LocationManager) BaseApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        // Turns the network provider on in the shadow LocationManager before any screen asks for a
        // location.
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The rows are static, so they are emptied here or one test's contacts would show up in
        // the next.
        PhoneBook.rows.clear();
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    @Test
    public void personalInformationIsSavedAndTheNextStepOpens() {
        // Granted, the screen starts AMap's client; elsewhere the request stays unanswered.
        Shadows.shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaseMessageActivity a = openBaseMessage();
        // The location is a device's: here it reports no fix, as AMap does without one.
        AMapLocation failed = new AMapLocation("lbs");
        // A location carrying an error code is reported with that code appended to the failure
        // toast.
        failed.setErrorCode(13);
        a.locationListener.onLocationChanged(failed);
        assertEquals("定位失败:13", toast());

        click(a, R.id.layout_house_address);
        // Choosing the house address is what reveals the detailed address row.
        confirmAddress("湖南省", "长沙市", "开福区");
        assertEquals("湖南省长沙市开福区", text(a, R.id.text_house_address));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_detailed_address).getVisibility());
        fillTheRest(a, "未婚", "待业");
        // Unemployed, 待业 hides the company rows.
        assertEquals(View.GONE, a.findViewById(R.id.layout_company).getVisibility());
        email(a, "li.ming@example.com");
        assertTrue(a.findViewById(R.id.text_next).isEnabled());

        // Without a located address "next" only asks for the location again.
        save(a);
        // No location has been reported yet, so AUTH_INFO is still absent.
        assertFalse(saved());
        locate(a);
        save(a);
        next(UrgentContactActivity.class);
        synchronized (backend.store) {
            assertTrue(user.certified.contains("AUTH_INFO"));
            // userAddress is the picked address plus the typed detail; gpsAddress is the
            // location's province, city and district.
            assertEquals("湖南省长沙市开福区芙蓉路1号", user.profile.get("userAddress").getAsString());
            assertEquals("湖南省长沙市岳麓区", user.profile.get("gpsAddress").getAsString());
            // As saved, 待业 becomes workStatus "0" and 自购 houseStatus "1", and an unmarried user's
            // spouseName is empty.
            assertEquals("0", user.profile.get("workStatus").getAsString());
            assertEquals("1", user.profile.get("houseStatus").getAsString());
            assertEquals("本科", user.profile.get("education").getAsString());
            assertEquals("li.ming@example.com", user.profile.get("mailbox").getAsString());
            assertEquals("", user.profile.get("spouseName").getAsString());
        }
    }

    @Test
    public void spouseCompanyAndEmailAreHandedBackShownAndSaved() {
        BaseMessageActivity a = openBaseMessage();
        // Married and 工薪 show both the spouse row and the company rows.
        fillTheRest(a, "已婚", "工薪");
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_spouse_msg).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_company).getVisibility());

        tap(a.findViewById(R.id.layout_spouse_msg));
        SpouseActivity spouse = next(SpouseActivity.class);
        save(spouse);
        // An empty spouse form is refused as a whole before any single field is checked.
        assertEquals("请填写完整的配偶信息", toast());
        type(spouse, R.id.edit_spouse_name, "王芳");
        type(spouse, R.id.edit_spouse_id_card, "430102198505120039");
        type(spouse, R.id.edit_spouse_phone, "13712345678");
        type(spouse, R.id.edit_spouse_company, "长沙银行");
        type(spouse, R.id.edit_spouse_level, "柜员");
        save(spouse);
        // The number ending in 9 is refused and the same number ending in 8 is accepted: the last
        // character is the check digit.
        assertEquals("配偶身份证号码不正确", toast());
        type(spouse, R.id.edit_spouse_id_card, "430102198505120038");
        // A ten-digit phone number is refused.
        type(spouse, R.id.edit_spouse_phone, "1371234567");
        save(spouse);
        assertEquals("配偶手机号码不正确", toast());
        type(spouse, R.id.edit_spouse_phone, "13712345678");
        save(spouse);
        assertTrue(spouse.isFinishing());
        assertEquals("已填写", text(a, R.id.text_spouse_msg));
        // Reopened, the spouse screen shows what was entered.
        tap(a.findViewById(R.id.layout_spouse_msg));
        assertEquals("王芳", text(next(SpouseActivity.class), R.id.edit_spouse_name));

        tap(a.findViewById(R.id.layout_company_name));
        CompanyEmailActivity company = next(CompanyEmailActivity.class);
        // The same activity serves the company name, company phone and e-mail rows; the title and
        // visible field follow the row that opened it.
        assertEquals("单位名称", text(company, R.id.center_text));
        save(company);
        assertEquals("请填写相关信息", toast());
        type(company, R.id.et_company_name, "长沙美业有限公司");
        save(company);
        assertEquals("长沙美业有限公司", text(a, R.id.tv_company_name));
        tap(a.findViewById(R.id.layout_company_phone));
        company = next(CompanyEmailActivity.class);
        assertEquals(View.VISIBLE, company.findViewById(R.id.et_company_phone).getVisibility());
        type(company, R.id.et_company_phone, "0731-88886666");
        save(company);
        assertEquals("0731-88886666", text(a, R.id.tv_company_phone));
        click(a, R.id.layout_company_address);
        confirmAddress("广东省", "深圳市", "南山区");
        assertEquals("广东省深圳市南山区", text(a, R.id.tv_company_address));
        // The detail is appended to the picked company address when saving, as 广东省深圳市南山区科技园 shows
        // below.
        type(a, R.id.et_company_detail_address, "科技园");

        tap(a.findViewById(R.id.layout_person_email));
        CompanyEmailActivity email = next(CompanyEmailActivity.class);
        // An address without an @ is refused and the screen stays open.
        type(email, R.id.et_person_email, "wang.example.com");
        save(email);
        assertEquals("邮箱格式不正确，请重新填写", toast());
        assertFalse(email.isFinishing());
        type(email, R.id.et_person_email, "wang@example.com");
        save(email);
        assertEquals("wang@example.com", text(a, R.id.tv_person_email));
        // Reopened, the e-mail screen shows the address again.
        tap(a.findViewById(R.id.layout_person_email));
        assertEquals("wang@example.com", text(next(CompanyEmailActivity.class), R.id.et_person_email));

        locate(a);
        save(a);
        next(UrgentContactActivity.class);
        synchronized (backend.store) {
            assertEquals("王芳", user.profile.get("spouseName").getAsString());
            assertEquals("430102198505120038", user.profile.get("spouseIdCard").getAsString());
            assertEquals("柜员", user.profile.get("spousePosition").getAsString());
            assertEquals("长沙美业有限公司", user.profile.get("company").getAsString());
            assertEquals("广东省深圳市南山区科技园", user.profile.get("companyAddress").getAsString());
            assertEquals("0731-88886666", user.profile.get("companyPhone").getAsString());
            // 工薪 becomes workStatus "1"; the industry 金融 comes from fillTheRest, since the
            // industry row was visible.
            assertEquals("1", user.profile.get("workStatus").getAsString());
            assertEquals("金融", user.profile.get("industry").getAsString());
        }
    }

    @Test
    public void urgentContactsArePickedFromThePhoneBookAndSaved() {
        // Numbers are given with dashes, a country prefix and spaces to show that the list strips
        // them; 10086 is a short service number.
        PhoneBook.add("张三", "138-0000-0001");
        PhoneBook.add("Alice", "+86 139 0000 0002");
        PhoneBook.add("李四", "13700000003");
        PhoneBook.add("客服", "10086");
        synchronized (backend.store) {
            // The contact step is entered with the information step already certified.
            user.certified.add("AUTH_INFO");
        }
        UrgentContactActivity a = start(UrgentContactActivity.class,
                new Intent(BaseApplication.getInstance(), UrgentContactActivity.class).putExtra("returnType", "1"));
        // Next stays disabled until both contacts have a relation and a person.
        assertFalse(a.findViewById(R.id.text_next).isEnabled());

        pick(a, R.id.layout_contact_first_relation, "父母");
        ContactsListActivity book = openBook(a, R.id.layout_contact_first_name);
        // Sorted by pinyin, with the index bar's letters and the formatting stripped.
        assertEquals(Arrays.asList("Alice 13900000002", "客服 10086", "李四 13700000003", "张三 13800000001"), rows(book));
        SideBar bar = book.findViewById(R.id.sidrbar);
        // 0.1 of the height falls in the A band and 0.9 in the Z band.
        assertEquals("A", touch(book, bar, 0.1f));
        assertEquals("Z", touch(book, bar, 0.9f));
        // In the sorted list, row 3 is 张三.
        tapRow(book, 3);
        assertEquals("张三", text(a, R.id.text_contact_first_name));
        assertEquals("13800000001", text(a, R.id.text_contact_first_phone));

        pick(a, R.id.layout_contact_second_relation, "朋友");
        // The second contact is picked from its phone row; row 0 is Alice.
        tapRow(openBook(a, R.id.layout_contact_second_phone), 0);
        assertTrue(a.findViewById(R.id.text_next).isEnabled());
        save(a);
        next(BankCardAddActivity.class);
        synchronized (backend.store) {
            assertTrue(user.certified.contains("BIND_CONTACT"));
            assertEquals(2, user.contacts.size());
            // Contacts are stored first, then second, with the phone saved without its formatting.
            assertEquals("父母", user.contacts.get(0).get("contactType").getAsString());
            assertEquals("13800000001", user.contacts.get(0).get("phone").getAsString());
            assertEquals("Alice", user.contacts.get(1).get("name").getAsString());
        }
    }

    @Test
    public void contactMistakesAreRefused() {
        PhoneBook.add("张三", "13800000001");
        PhoneBook.add("客服", "10086");
        // The user's own number is in the book as 本人.
        PhoneBook.add("本人", user.phone);
        // The second layout of the screen, with the same rules.
        UrgentContactActivity2 a = start(UrgentContactActivity2.class);
        pick(a, R.id.layout_contact_first_relation, "配偶");
        ContactsListActivity book = openBook(a, R.id.layout_contact_first_name);
        // In pinyin order the rows are 本人, 客服, 张三: row 1, 10086, is refused and the book stays
        // open, then row 2 is taken.
        tapRow(book, 1);
        assertEquals("此号码不可添加", toast());
        assertFalse(book.isFinishing());
        tapRow(book, 2);

        // The same person twice is refused by the server.
        pick(a, R.id.layout_contact_second_relation, "同事");
        // 张三 again, now as the second contact.
        tapRow(openBook(a, R.id.layout_contact_second_name), 2);
        pick(a, R.id.layout_contact_third_relation, "朋友");
        save(a);
        // A third relation without a person counts as an incomplete third contact.
        assertEquals("请填写完整的第三位联系人信息", toast());
        // Clearing the third relation drops the third contact, so only two are sent, and the
        // server rejects them as the same person.
        type(a, R.id.text_contact_third_relation, "");
        save(a);
        assertEquals("紧急联系人不能重复", toast());

        // So is the user's own number.
        tapRow(openBook(a, R.id.layout_contact_second_name), 0);
        save(a);
        assertEquals("紧急联系人不能是本人", toast());
        // No next screen is started, and neither BIND_CONTACT nor any contact is stored.
        assertNull(nextStarted());
        synchronized (backend.store) {
            assertFalse(user.certified.contains("BIND_CONTACT"));
            assertTrue(user.contacts.isEmpty());
        }
    }

    @Test
    public void noFixAndRefusedSavesLeaveTheStepOpen() {
        BaseMessageActivity a = openBaseMessage();
        // On an empty form Next starts disabled.
        assertFalse(a.findViewById(R.id.text_next).isEnabled());
        click(a, R.id.layout_house_address);
        confirmAddress("北京市", "北京市", "东城区");
        fillTheRest(a, "未婚", "创业");
        // Employed: the company rows show, but are not required.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_industry).getVisibility());
        email(a, "x@example.com");
        // Clearing the detailed address, the monthly income or the family debt disables "next" again.
        for (int field : new int[]{R.id.edit_detailed_address, R.id.text_month_wages, R.id.text_family_debt}) {
            String filled = text(a, field);
            type(a, field, "");
            assertFalse(a.findViewById(R.id.text_next).isEnabled());
            type(a, field, filled);
            assertTrue(a.findViewById(R.id.text_next).isEnabled());
        }

        // A fix without a district is not taken.
        AMapLocation partial = new AMapLocation("lbs");
        partial.setProvince("湖南省");
        partial.setCity("长沙市");
        a.locationListener.onLocationChanged(partial);
        save(a);
        assertFalse(saved());

        // Signed out on the server: the save is refused and the step stays open.
        synchronized (backend.store) {
            // Dropping the token from the store's byToken map signs the user out on the server
            // side.
            backend.store.byToken.remove(user.token);
        }
        locate(a);
        save(a);
        // The refused save starts a screen whose class name ends in LoginActivity.
        waitFor("the sign-in screen", () -> {
            Intent i = nextStarted();
            return i != null && i.getComponent().getClassName().endsWith("LoginActivity");
        });
        assertFalse(saved());
    }

    // ---- helpers

    private static BaseMessageActivity openBaseMessage() {
        return start(BaseMessageActivity.class,
                new Intent(BaseApplication.getInstance(), BaseMessageActivity.class).putExtra("returnType", "1"));
    }

    /**
     * AUTH_INFO in the certified set is what a successful information save leaves behind.
     */
    private boolean saved() {
        synchronized (backend.store) {
            return user.certified.contains("AUTH_INFO");
        }
    }

    /** The fields every save needs, but the house address and the e-mail. */
    private static void fillTheRest(BaseMessageActivity a, String marry, String employment) {
        // A visible detail row means an address was already confirmed; otherwise a default one is
        // picked first.
        if (a.findViewById(R.id.layout_detailed_address).getVisibility() == View.VISIBLE) {
            type(a, R.id.edit_detailed_address, "芙蓉路1号");
        } else {
            click(a, R.id.layout_house_address);
            confirmAddress("湖南省", "长沙市", "开福区");
            type(a, R.id.edit_detailed_address, "芙蓉路1号");
        }
        // These two ids are filled by typing, although their names start with text_.
        type(a, R.id.text_month_wages, "5000-10000");
        type(a, R.id.text_family_debt, "0");
        pick(a, R.id.layout_marry, marry);
        pick(a, R.id.layout_education, "本科");
        pick(a, R.id.layout_house_msg, "自购");
        pick(a, R.id.layout_workyear, "1-3年");
        pick(a, R.id.layout_employment, employment);
        pick(a, R.id.layout_repayment, "工资收入");
        // Industry and career are only picked when the employment chosen shows their rows.
        if (a.findViewById(R.id.layout_industry).getVisibility() == View.VISIBLE) {
            pick(a, R.id.layout_industry, "金融");
            pick(a, R.id.layout_carrer, "销售");
        }
    }

    private static void email(BaseMessageActivity a, String address) {
        tap(a.findViewById(R.id.layout_person_email));
        CompanyEmailActivity email = next(CompanyEmailActivity.class);
        type(email, R.id.et_person_email, address);
        save(email);
    }

    /** The device reports a full fix. */
    private static void locate(BaseMessageActivity a) {
        // A full location with province, city and district, the form the save accepts.
        AMapLocation fix = new AMapLocation("lbs");
        fix.setProvince("湖南省");
        fix.setCity("长沙市");
        fix.setDistrict("岳麓区");
        a.locationListener.onLocationChanged(fix);
    }

    /** Confirms the address wheels, opened preselected, after turning them to the names. */
    private static void confirmAddress(String province, String city, String county) {
        // The picker may appear a moment after the tap, so the test waits until the latest dialog
        // carries the province wheel.
        waitFor("the address picker", () -> ShadowDialog.getLatestDialog().findViewById(R.id.np_province) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        // The wheels are turned province first, then city, then county; each wheel's listener runs
        // before the next wheel's values are looked up.
        turn(d.findViewById(R.id.np_province), province);
        turn(d.findViewById(R.id.np_city), city);
        turn(d.findViewById(R.id.np_county), county);
        tap(d.findViewById(R.id.tv_picker_confirm));
    }

    private static void turn(NumberPicker np, String value) {
        int old = np.getValue();
        // The value must be among the wheel's displayed values; the assertion names it when it is
        // not.
        int i = Arrays.asList(np.getDisplayedValues()).indexOf(value);
        assertTrue(value, i >= 0);
        np.setValue(i);
        // setValue reports no change; the wheel's listener is what a turn by hand calls.
        if (i != old) {
            Shadows.shadowOf(np).getOnValueChangeListener().onValueChange(np, old, i);
        }
    }

    private static void pick(Activity a, int layout, String option) {
        tap(a.findViewById(layout));
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker np = d.findViewById(R.id.np_options);
        // Unlike turn, there is no check here: an option not on the wheel gives index -1.
        np.setValue(Arrays.asList(np.getDisplayedValues()).indexOf(option));
        tap(d.findViewById(R.id.tv_options_confirm));
    }

    /** A tap whose work needs no request: only the main looper runs. */
    private static void tap(View v) {
        // Only the main looper is idled, so work running on other threads is not waited for.
        v.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the screen's "next"/"save" button; the app drops a second tap on the same id within
     * 300 ms, so a moment passes first.
     */
    private static void save(Activity a) {
        try {
            // 320 ms is longer than the 300 ms guard, so this tap is not dropped.
            Thread.sleep(320);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(a, R.id.text_next);
    }

    private static ContactsListActivity openBook(Activity a, int layout) {
        tap(a.findViewById(layout));
        ContactsListActivity book = next(ContactsListActivity.class);
        // The list fills after the screen opens, so the test waits until the adapter has rows.
        waitFor("the phone book", () -> ((ListView) book.findViewById(R.id.recycle)).getAdapter().getCount() > 0);
        return book;
    }

    private static List<String> rows(ContactsListActivity book) {
        ListView list = book.findViewById(R.id.recycle);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no view to reuse builds a fresh row each time, so this reads every
            // entry of the adapter, not only the rows on screen.
            View row = list.getAdapter().getView(i, null, list);
            out.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_tel)).getText());
        }
        return out;
    }

    /** Touches the index bar at a fraction of its height; the letter it shows. */
    private static String touch(ContactsListActivity book, SideBar bar, float at) {
        // The letter is read between the press and the release, while the bubble shows it.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bar.getHeight() * at, 0));
        String letter = text(book, R.id.tv_sidebar);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, bar.getHeight() * at, 0));
        return letter;
    }

    private static void tapRow(ContactsListActivity book, int position) {
        ListView list = book.findViewById(R.id.recycle);
        // The click goes to the content view of a freshly built row, where getView attached the
        // row's listener.
        tap(list.getAdapter().getView(position, null, list).findViewById(R.id.ly_content));
    }

    /** The phone's contacts: Robolectric serves this provider under the contacts authority. */
    public static class PhoneBook extends ReadOnlyProvider {
        static final List<String[]> rows = new ArrayList<>();

        static void add(String name, String number) {
            rows.add(new String[]{name, number});
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor has exactly the columns asked for, in the same order.
            MatrixCursor c = new MatrixCursor(projection);
            long id = 1;
            for (String[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    String col = projection[i];
                    // The display name and number columns get the row's name and number; any other
                    // column gets the running id, which starts at 1. For [_ID, DISPLAY_NAME,
                    // NUMBER], the first row becomes [1, "张三", "13800000001"].
                    values[i] = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME.equals(col) ? row[0]
                            : ContactsContract.CommonDataKinds.Phone.NUMBER.equals(col) ? row[1] : id;
                }
                c.addRow(values);
                id++;
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is given for any Uri.
            return null;
        }
    }
}
