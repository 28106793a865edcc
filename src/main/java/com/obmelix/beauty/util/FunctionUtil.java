package com.obmelix.beauty.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import com.obmelix.beauty.components.view.dialog.DebugErrorDialog;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.constant.HtmlUrl;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import retrofit2.HttpException;

/**
 * Shared helpers: the request signature, error reporting, input checks, location settings and
 * display formatting.
 */
public class FunctionUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** At least six characters, letters and digits only, with at least one of each. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,}$");
    private static final Pattern ID_CARD_18 = Pattern.compile("^\\d{17}[0-9Xx]$");
    private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CARD_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * The request signature: the params in key order as key=value pairs (null values left out),
     * then timeStamp=&lt;timeStamp&gt;, all joined with "&amp;", hashed with MD5 and written as 32
     * lower-case hex digits. With no params the text is just "timeStamp=&lt;timeStamp&gt;".
     */
    public static String generateSign(Map<String, ?> params, String timeStamp) {
        StringBuilder text = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : new TreeMap<>(params).entrySet()) {
                if (entry.getValue() != null) {
                    text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
                }
            }
        }
        text.append("timeStamp=").append(timeStamp);
        return md5(text.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Tells the user that the request named by type failed, in words that fit the cause, and logs
     * the error. In builds that log (Constant.isShowLog) an open screen shows the error itself in
     * a DebugErrorDialog instead.
     */
    public static void showError(Context context, String type, Throwable e) {
        String name = type == null ? "" : type;
        String msg;
        if (e instanceof SocketTimeoutException) {
            msg = name + "请求超时，请稍后重试";
        } else if (e instanceof HttpException) {
            msg = name + "失败，服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof IOException) {
            msg = "网络连接失败，请检查网络";
        } else {
            msg = name + "失败";
        }
        LogUtil.i(name + " error: " + e);
        if (Constant.isShowLog && context instanceof Activity && !((Activity) context).isFinishing()) {
            new DebugErrorDialog(context, name, msg + "\n" + e).show();
            return;
        }
        ToastUtil.getInstance().textToast(context, msg);
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean matchPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * A password of six or more characters that mixes letters and digits.
     */
    public static boolean veripwd(String pwd) {
        return pwd != null && PASSWORD.matcher(pwd).matches();
    }

    /**
     * An 18-digit resident ID number whose last character is the GB 11643 check digit of the
     * first 17 (X for 10).
     */
    public static boolean isValidate18Idcard(String idCard) {
        if (idCard == null || !ID_CARD_18.matcher(idCard).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CARD_CHECK[sum % 11];
    }

    /**
     * True when the device location service is on (GPS or network provider).
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Opens the system location-service settings.
     */
    public static void openLocationService(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Opens this app's settings page, where the location permission is granted.
     */
    public static void openLocation(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Shows only the last four digits of a card number, e.g. "**** **** **** 7890".
     */
    public static String encryBankNumber(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        String number = cardNumber.replaceAll("\\s", "");
        String last = number.length() > 4 ? number.substring(number.length() - 4) : number;
        return "**** **** **** " + last;
    }

    /**
     * The page that lists the offline repayment accounts for the given type.
     */
    public static String getOfflinePayment(String type) {
        return HtmlUrl.OFFLINE_PAYMENT + "?type=" + type;
    }
}
