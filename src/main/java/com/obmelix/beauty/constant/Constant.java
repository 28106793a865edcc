package com.obmelix.beauty.constant;

import com.obmelix.beauty.BuildConfig;

/**
 * App-wide constants: the reply codes callers compare with BaseBean.getCode() (responseCode), and
 * the log switch.
 */
public class Constant {

    /**
     * responseCode of a successful reply.
     */
    public static final String CODE_SUCCESS = "1000";

    /**
     * responseCode of an expired sign-in. It is one of the two sign-out codes ("1005", "1006")
     * that BaseActivity.showout sends to the login screen.
     */
    public static final String CODE_lOGIN_TIME_OUT = "1005";

    /**
     * Debug information is logged only in debug builds.
     */
    public static final boolean isShowLog = BuildConfig.DEBUG;
}
