package com.obmelix.beauty.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.obmelix.beauty.BaseApplication;

/**
 * Facts about the installed app and the device, read through BaseApplication.getInstance().
 * Each returns "" rather than null when the value is not available, since the values are sent as
 * request headers.
 */
public class DeviceUtil {

    /**
     * The manifest meta-data entry that names the distribution channel.
     */
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";

    private static Context context() {
        return BaseApplication.getInstance();
    }

    /**
     * versionName of the installed package, e.g. "1.0.0.0".
     */
    public static String getVersionName() {
        try {
            Context context = context();
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppPkgName() {
        return context().getPackageName();
    }

    /**
     * The channel name from the application's meta-data.
     */
    public static String getAppMetaData() {
        try {
            Context context = context();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(CHANNEL_KEY) != null) {
                return String.valueOf(metaData.get(CHANNEL_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.i("getAppMetaData: " + e);
        }
        return "";
    }

    /**
     * The device's ANDROID_ID.
     */
    public static String getDeviceId() {
        String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
