/*
 * Pins rules in FunctionUtil and SPUtils that the network and sign-up code rely on. These are the
 * request sign, the checks on ID card numbers, phone numbers and passwords, and how the signed-in
 * user is stored and cleared.
 */
package com.obmelix.beauty.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.network.bean.HttpParams;
import com.obmelix.beauty.network.bean.UserBean;

import org.junit.Test;

public class CoreRulesTest extends AppTest {

    @Test
    public void signIsMd5OfSortedParamsAndTimestampWithoutNullValues() {
        HttpParams params = new HttpParams();
        params.put("type", "1");
        params.put("phone", "13800000000");
        params.put("userId", null);
        params.put("packageId", "com.obmelix.beauty");
        // The expected sign is fixed for these params and this timestamp, with userId put in as
        // null. Any change to parameter order, to the handling of nulls or to how the timestamp is
        // used changes the result.
        assertEquals("e5e69f5cd2bc6cefc2407d8b91755afb", FunctionUtil.generateSign(params, "1700000000000"));
    }

    @Test
    public void idCardPhoneAndPasswordChecks() {
        assertTrue(FunctionUtil.isValidate18Idcard("11010519491231002X"));
        // A lowercase x as the last character is accepted just like an uppercase X.
        assertTrue(FunctionUtil.isValidate18Idcard("11010519491231002x"));
        // The same first seventeen digits with 1 as the last character fail, so the final
        // character is checked and not only the length.
        assertFalse(FunctionUtil.isValidate18Idcard("110105194912310021"));
        assertFalse(FunctionUtil.isValidate18Idcard("1101051949123100"));
        assertTrue(FunctionUtil.matchPhone("13812345678"));
        // A second digit of 2 is refused, and the next case has only ten digits.
        assertFalse(FunctionUtil.matchPhone("12812345678"));
        assertFalse(FunctionUtil.matchPhone("1381234567"));
        assertTrue(FunctionUtil.veripwd("abc123"));
        // Letters alone are refused, and four characters are too short even when digits are
        // included.
        assertFalse(FunctionUtil.veripwd("abcdef"));
        assertFalse(FunctionUtil.veripwd("ab12"));
    }

    @Test
    public void signedInUserIsKeptAndCleared() {
        BaseApplication app = BaseApplication.getInstance();
        UserBean user = new com.google.gson.Gson().fromJson("{\"userId\":\"7\",\"token\":\"t\",\"phone\":\"13812345678\"}", UserBean.class);
        SPUtils.setUser(app, user);
        assertEquals("t", SPUtils.getUser(app).getToken());
        // Clearing the UserData key is enough to drop the stored user.
        SPUtils.clearByKey("UserData", app);
        assertNull(SPUtils.getUser(app));
    }
}
