/*
 * Tests the sign-in screens against accounts registered directly in the shared backend store: SMS
 * sign-in, password sign-in, registration, password reset, an expired sign-in, and the agreement
 * links. Each flow types into fields, taps through tap, which waits out the app's repeat-tap
 * guard, and reads the verification code the server issued through lastCode. Success is judged by
 * the user SPUtils stores and by which screens finish. The @After method resets
 * GlobalHelper.isTurnLogin.
 */
package com.obmelix.beauty.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import backend.Store;

import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.constant.GlobalHelper;
import com.obmelix.beauty.module.home.MainActivity;
import com.obmelix.beauty.module.home.activity.MessageActivity;
import com.obmelix.beauty.module.login.activity.ForgettPwd;
import com.obmelix.beauty.module.login.activity.Login2Activity;
import com.obmelix.beauty.module.login.activity.Login3Activity;
import com.obmelix.beauty.module.login.activity.Login4Activity;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.SPUtils;

import am.widget.multiactiontextview.MultiActionClickableSpan;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;

public class LoginTest extends AppTest {

    /**
     * Runs after every test because the expired sign-in test opens a login screen with returnType
     * "3".
     */
    @After
    public void reopenTheSignOutPath() {
        // A login screen opened with "3" keeps others from opening until it is destroyed.
        GlobalHelper.isTurnLogin = false;
    }

    @Test
    public void smsSignInFromTheInstalmentTabStoresTheUserAndGoesBack() {
        Store.User u = registered("abc123");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_menu_stage);
        LoginActivity login = next(LoginActivity.class);
        // A registered phone on the first login screen leads to the SMS sign-in screen,
        // Login3Activity.
        type(login, R.id.text_login_phone, u.phone);
        tap(login, R.id.tv_login);

        Login3Activity sms = next(Login3Activity.class);
        // The code is read only after the countdown has started, which shows that a code was
        // requested.
        waitFor("the countdown", () -> text(sms, R.id.text_login_get_code).startsWith("重新获取(5"));
        String code = backend.store.lastCode(u.phone, "ONLY_LOGIN");
        assertNotNull(code);
        // Idling the main looper 61 seconds runs the countdown out, and the button returns to its
        // initial label.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取", text(sms, R.id.text_login_get_code));

        type(sms, R.id.text_login_code, code);
        tap(sms, R.id.tv_login);
        waitFor("the user to be stored", () -> user() != null);
        assertEquals(u.token, user().getToken());
        assertEquals(u.userId, user().getUserId());
        assertEquals(u.phone, user().getPhone());
        // Both the SMS screen and the login screen that opened it finish once the user is stored.
        assertTrue(sms.isFinishing() && login.isFinishing());

        // Main and its home tab now take the user as signed in.
        click(main, R.id.image_message);
        // The bell now opens messages instead of login, and the instalment tab starts nothing.
        assertEquals(MessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main, R.id.layout_menu_stage);
        assertNull(nextStarted());
    }

    @Test
    public void smsSignInRefusesAWrongCodeAndAnEmptyOne() {
        Store.User u = registered("abc123");
        // intent() sets an empty returnType and the phone, as the login screen would pass them.
        Login3Activity sms = start(Login3Activity.class, intent(Login3Activity.class, u.phone));
        waitFor("the countdown", () -> text(sms, R.id.text_login_get_code).startsWith("重新获取"));
        // An empty code is refused before any request, so the toast can be checked at once.
        tap(sms, R.id.tv_login);
        assertEquals("请输入验证码", toast());
        type(sms, R.id.text_login_code, wrong(backend.store.lastCode(u.phone, "ONLY_LOGIN")));
        tap(sms, R.id.tv_login);
        waitFor("the refusal", () -> "验证码错误".equals(toast()));
        assertNull(user());
        assertFalse(sms.isFinishing());
    }

    @Test
    public void passwordSignInAcceptsOnlyTheRightPassword() {
        Store.User u = registered("abc123");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.text_login_phone, u.phone);
        // With the phone typed, forgetpwd opens the password screen, Login2Activity, carrying that
        // phone.
        click(login, R.id.forgetpwd);
        Login2Activity pwd = next(Login2Activity.class);
        assertEquals(u.phone, text(pwd, R.id.text_login_phone));

        type(pwd, R.id.pwd, "abc124");
        tap(pwd, R.id.tv_login);
        waitFor("the refusal", () -> "密码错误".equals(toast()));
        assertNull(user());

        type(pwd, R.id.pwd, "abc123");
        // Without the agreement ticked, nobody is signed in.
        tap(pwd, R.id.layout_login_agreement);
        tap(pwd, R.id.tv_login);
        assertEquals("请同意相关协议", toast());
        assertNull(user());
        tap(pwd, R.id.layout_login_agreement);
        tap(pwd, R.id.tv_login);
        waitFor("the user to be stored", () -> user() != null);
        assertEquals(u.token, user().getToken());
        assertEquals(u.userId, user().getUserId());
        assertTrue(pwd.isFinishing() && login.isFinishing());
    }

    @Test
    public void unknownPhoneRegistersWithCodeAndPassword() {
        String phone = newPhone();
        LoginActivity login = start(LoginActivity.class);
        // With no phone typed the button only toasts and opens nothing.
        tap(login, R.id.tv_login);
        assertEquals("请输入手机号码", toast());
        type(login, R.id.text_login_phone, phone);
        tap(login, R.id.tv_login);

        Login4Activity reg = next(Login4Activity.class);
        waitFor("the countdown", () -> text(reg, R.id.text_login_get_code).startsWith("重新获取"));
        String code = backend.store.lastCode(phone, "ONLY_REGISTER");
        assertNotNull(code);
        type(reg, R.id.text_login_code, code);
        // A five-character password is refused locally with the password-rule toast.
        type(reg, R.id.pwd, "12345");
        tap(reg, R.id.tv_login);
        assertEquals("请输入6位以上数字字母组合密码", toast());
        type(reg, R.id.text_login_code, wrong(code));
        type(reg, R.id.pwd, "abc123");
        tap(reg, R.id.tv_login);
        waitFor("the refusal", () -> "验证码错误".equals(toast()));
        // A wrong code creates no account on the server.
        assertFalse(backend.store.byPhone.containsKey(phone));

        type(reg, R.id.text_login_code, code);
        tap(reg, R.id.tv_login);
        waitFor("the user to be stored", () -> user() != null);
        Store.User u = backend.store.byPhone.get(phone);
        // The account is created with the password typed on the screen.
        assertEquals("abc123", u.password);
        assertEquals(u.token, user().getToken());
        assertEquals(u.userId, user().getUserId());
        assertEquals(phone, user().getPhone());
        assertTrue(reg.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetAndOnlyTheNewOneSignsIn() {
        Store.User u = registered("abc123");
        Login2Activity pwd = start(Login2Activity.class, intent(Login2Activity.class, u.phone));
        // logintype on the password screen opens the reset screen, ForgettPwd.
        click(pwd, R.id.logintype);
        ForgettPwd reset = next(ForgettPwd.class);
        assertEquals("忘记密码", text(reset, R.id.center_text));
        type(reset, R.id.text_login_phone, u.phone);
        click(reset, R.id.text_login_get_code);
        waitFor("the countdown", () -> text(reset, R.id.text_login_get_code).startsWith("重新获取"));
        String code = backend.store.lastCode(u.phone, "RESET_PASSWORD");
        assertNotNull(code);

        type(reset, R.id.pwd, "new456");
        tap(reset, R.id.tv_login);
        assertEquals("请输入验证码", toast());
        type(reset, R.id.text_login_code, wrong(code));
        tap(reset, R.id.tv_login);
        waitFor("the refusal", () -> "验证码错误".equals(toast()));
        // The refused reset leaves the server-side password unchanged.
        assertEquals("abc123", u.password);
        type(reset, R.id.text_login_code, code);
        tap(reset, R.id.tv_login);
        waitFor("the screen to close", reset::isFinishing);
        assertEquals("成功", toast());

        // After the reset the old password is refused and only the new one signs in.
        type(pwd, R.id.pwd, "abc123");
        tap(pwd, R.id.tv_login);
        waitFor("the refusal", () -> "密码错误".equals(toast()));
        type(pwd, R.id.pwd, "new456");
        tap(pwd, R.id.tv_login);
        waitFor("the user to be stored", () -> user() != null);
    }

    @Test
    public void anExpiredSignInOpensTheLoginScreenWhichSignsTheUserOut() {
        UserBean stale = new com.google.gson.Gson().fromJson("{\"userId\":\"1\",\"token\":\"expired\",\"phone\":\""
                + newPhone() + "\"}", UserBean.class);
        SPUtils.setUser(BaseApplication.getInstance(), stale);
        MainActivity main = start(MainActivity.class);
        // getStatus is called directly; with this stored token it opens LoginActivity with
        // returnType "3".
        main.getStatus();
        settle();
        Intent out = nextStarted();
        assertEquals(LoginActivity.class.getName(), out.getComponent().getClassName());
        assertEquals("3", out.getStringExtra("returnType"));
        // Starting that login screen clears the stored user.
        start(LoginActivity.class, out);
        assertNull(user());

        // Main and its home tab follow the sign-out.
        click(main, R.id.image_message);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main, R.id.layout_menu_stage);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenTheStandInsPages() {
        LoginActivity login = start(LoginActivity.class);
        // Span indexes follow the order in which getSpans returns them from the agreement text.
        tapLink(login, 0);
        assertPage("user_agreement.html");
        tapLink(login, 1);
        assertPage("information_authorization.html");

        Login4Activity reg = start(Login4Activity.class, intent(Login4Activity.class, newPhone()));
        tapLink(reg, 1);
        assertPage("privacy_policy.html");
    }

    private static void tapLink(Activity a, int index) {
        TextView view = a.findViewById(R.id.text_login_agreement);
        Spanned text = (Spanned) view.getText();
        MultiActionClickableSpan[] spans = text.getSpans(0, text.length(), MultiActionClickableSpan.class);
        spans[index].onClick(view);
        settle();
    }

    private static void assertPage(String page) {
        Intent[] started = new Intent[1];
        waitFor("a page to open", () -> (started[0] = nextStarted()) != null);
        Intent i = started[0];
        assertEquals(MyWebView.class.getName(), i.getComponent().getClassName());
        String url = i.getStringExtra("url");
        // The URL must start with the server's html path for the page, and the request must answer
        // 200.
        assertTrue(url, url.startsWith(backend.url() + "html/" + page));
        assertEquals(200, status(url));
    }

    private static int status(String url) {
        try {
            // A plain HTTP request outside the app; an IOException fails the test as an
            // AssertionError.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            int code = c.getResponseCode();
            c.disconnect();
            return code;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A user registered on the server, not signed in on this device. */
    private static Store.User registered(String password) {
        synchronized (backend.store) {
            return backend.store.register(newPhone(), password);
        }
    }

    private static UserBean user() {
        return SPUtils.getUser(BaseApplication.getInstance());
    }

    private static Intent intent(Class<? extends Activity> cls, String phone) {
        return new Intent(BaseApplication.getInstance(), cls).putExtra("returnType", "").putExtra("phone", phone);
    }

    /** A code that is not the one issued. */
    private static String wrong(String code) {
        // Returns a code that always differs from the issued one: "000000" unless that was issued,
        // in which case "111111".
        return "000000".equals(code) ? "111111" : "000000";
    }

    /**
     * Taps a button after the app's repeat-tap guard (300 ms of real time, by view id across all
     * screens) has passed.
     */
    private static void tap(Activity a, int id) {
        try {
            // 320 ms leaves 20 ms of margin over the guard; an interrupt fails the test.
            Thread.sleep(320);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(a, id);
    }
}
