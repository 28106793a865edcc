package com.obmelix.beauty.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.module.cosmetology.view.AddressPicker;
import com.obmelix.beauty.network.bean.AreaInfo;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Assorted helpers: number display, images, barcodes, the clipboard and the region data of the
 * address picker.
 */
public class MyUtils {

    /**
     * The region tree shipped with the app (provinces, their cities and districts, in the
     * getaddress reply's code/name/children form).
     */
    private static final String CITY_DATA = "city.json";

    /**
     * The longest side, in pixels, of a bitmap read by getbitmap.
     */
    private static final int MAX_IMAGE_SIDE = 1280;

    /**
     * A number without trailing zeros: 12.50 gives "12.5", 12.00 gives "12".
     */
    public static String removezero(double number) {
        return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }

    /**
     * The same for a number in text; text that is not a number is returned as it is.
     */
    public static String removezero(String number) {
        if (StringUtils.isEmpty(number)) {
            return "0";
        }
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * value / divisor rounded half-up to scale decimals, e.g. (1520, 1000.0, 1) gives 1.5.
     */
    public static double divide(double value, double divisor, int scale) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Reads an image file, scaled down by a power of two until its longest side is at most 1280
     * pixels; null when the file cannot be decoded.
     */
    public static Bitmap getbitmap(Context context, String path) {
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_IMAGE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * A Code 128 barcode of the text, as wide as the screen and a third of that high; null for an
     * empty text.
     */
    public static Bitmap createBarcode(Context context, String content) {
        if (StringUtils.isEmpty(content)) {
            return null;
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        if (width <= 0) {
            width = 600;
        }
        int height = width / 3;
        try {
            BitMatrix matrix = new Code128Writer().encode(content, BarcodeFormat.CODE_128, width, height);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            LogUtil.i("createBarcode: " + e);
            return null;
        }
    }

    /**
     * Puts the text on the clipboard and says so.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtil.getInstance().textToast(context, "复制成功");
        }
    }

    /**
     * The provinces, cities and districts for AddressPicker: from the getaddress reply when it
     * holds any, else from the region data shipped in assets.
     */
    public static ArrayList<AddressPicker.Province> getCityData(AreaInfo areaInfo) {
        List<AreaInfo.AreaBean> areas = areaInfo != null ? areaInfo.entry : null;
        if (areas == null || areas.isEmpty()) {
            areas = readCityData();
        }
        ArrayList<AddressPicker.Province> provinces = new ArrayList<>();
        for (AreaInfo.AreaBean p : areas) {
            AddressPicker.Province province = new AddressPicker.Province(p.code, p.name);
            if (p.children != null) {
                for (AreaInfo.AreaBean c : p.children) {
                    AddressPicker.City city = new AddressPicker.City(c.code, c.name);
                    if (c.children != null) {
                        for (AreaInfo.AreaBean d : c.children) {
                            city.getCounties().add(new AddressPicker.County(d.code, d.name));
                        }
                    }
                    province.getCities().add(city);
                }
            }
            provinces.add(province);
        }
        return provinces;
    }

    private static List<AreaInfo.AreaBean> readCityData() {
        Context context = BaseApplication.getInstance();
        try (Reader reader = new InputStreamReader(context.getAssets().open(CITY_DATA), StandardCharsets.UTF_8)) {
            List<AreaInfo.AreaBean> list = new Gson().fromJson(reader, new TypeToken<List<AreaInfo.AreaBean>>() {
            }.getType());
            return list != null ? list : new ArrayList<>();
        } catch (IOException e) {
            LogUtil.i("readCityData: " + e);
            return new ArrayList<>();
        }
    }
}
