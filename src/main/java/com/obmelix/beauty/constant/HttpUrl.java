package com.obmelix.beauty.constant;

import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.BuildConfig;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;

/**
 * The backend address. It is read once, when this class is first used: the custom address stored
 * from HoumenActivity (SPUtils.getCustomUrl) when one is set, else the system property
 * beauty.server.url, else http://127.0.0.1:8090/. HoumenActivity ends the process after storing
 * a new address, so the next start reads it.
 */
public class HttpUrl {

    /**
     * Release builds talk to the live backend.
     */
    public static boolean isOnline = !BuildConfig.DEBUG;

    /**
     * Always ends with "/", as Retrofit's base URL must.
     */
    public static String HTTP_BASE_URL = baseUrl();

    private static String baseUrl() {
        String url = null;
        if (BaseApplication.getInstance() != null) {
            url = SPUtils.getCustomUrl(BaseApplication.getInstance());
        }
        if (StringUtils.isEmpty(url)) {
            url = System.getProperty("beauty.server.url");
        }
        if (StringUtils.isEmpty(url)) {
            url = "http://127.0.0.1:8090/";
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
