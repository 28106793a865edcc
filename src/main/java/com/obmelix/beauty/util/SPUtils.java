package com.obmelix.beauty.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.bean.UserStaticBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The app's SharedPreferences store: the signed-in user (as JSON under "UserData", which
 * clearByKey("UserData", ...) removes on sign-out), the stored certification state, the first-run
 * flag, the custom backend address and serialized objects.
 */
public class SPUtils {

    private static final String FILE_NAME = "beauty_config";
    private static final String KEY_USER = "UserData";
    private static final String KEY_USER_STATIC = "UserStaticData";
    private static final String KEY_FIRST = "isFirst";
    private static final String KEY_CUSTOM_URL = "customUrl";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public static UserBean getUser(Context context) {
        String json = sp(context).getString(KEY_USER, null);
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, UserBean.class);
    }

    public static void setUser(Context context, UserBean user) {
        sp(context).edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    /**
     * The stored certification state; with none stored, a blank one (every step not done).
     */
    public static UserStaticBean getUserStaticData(Context context) {
        String json = sp(context).getString(KEY_USER_STATIC, null);
        if (StringUtils.isEmpty(json)) {
            return new UserStaticBean();
        }
        return new Gson().fromJson(json, UserStaticBean.class);
    }

    public static void setUserStaticData(Context context, UserStaticBean bean) {
        sp(context).edit().putString(KEY_USER_STATIC, new Gson().toJson(bean, UserStaticBean.class)).apply();
    }

    public static void clearByKey(String key, Context context) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * True until setFisrt has been called once.
     */
    public static boolean isFirst(Context context) {
        return sp(context).getBoolean(KEY_FIRST, true);
    }

    /**
     * Marks the first run (the guide pages) as done.
     */
    public static void setFisrt(Context context) {
        sp(context).edit().putBoolean(KEY_FIRST, false).apply();
    }

    /**
     * The backend address chosen in HoumenActivity, or "" when none was stored.
     */
    public static String getCustomUrl(Context context) {
        return sp(context).getString(KEY_CUSTOM_URL, "");
    }

    /**
     * Written at once (commit), because the caller ends the process right after.
     */
    public static void setCustomUrl(Context context, String url) {
        sp(context).edit().putString(KEY_CUSTOM_URL, url).commit();
    }

    /**
     * Stores a Serializable object under key, Base64-encoded; any other object is not stored.
     */
    public static void saveObj(Context context, Object obj, String key) {
        if (!(obj instanceof Serializable)) {
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            out.close();
            sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            LogUtil.i("saveObj " + key + ": " + e);
        }
    }

    /**
     * The object saveObj stored under key, or null when there is none or it cannot be read.
     */
    public static Object readObj(Context context, String key) {
        String text = sp(context).getString(key, null);
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            LogUtil.i("readObj " + key + ": " + e);
            return null;
        }
    }
}
