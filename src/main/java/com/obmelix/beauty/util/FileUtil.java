/*
 * Prepares cache folders, builds camera capture intents, converts between files, Uris, bytes,
 * Bitmaps and Base64, and shrinks photos. initFileCache fills three static directory fields that
 * getHeaderFile and getFilePath rely on, so it has to run before them. startActionCapture1 stores
 * its output Uri in a static field that getUriForFile returns later. Most failures are reported
 * through CrashReport and come back as empty, null or unchanged values. Photo reduction happens in
 * two stages: getimage subsamples while decoding, then compressImage lowers JPEG quality until the
 * data is small enough.
 */
package com.obmelix.beauty.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.obmelix.beauty.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class FileUtil {

    private static File cacheDir;//缓存目录

    private static File headerDir;//头像目录

    private static File fileDir;//文件目录

    //文件缓存目录
    public static void initFileCache(Context context) {
        try {
            // Uses shared external storage when it is mounted, and the app's internal cache
            // otherwise.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cacheDir = new File(Environment.getExternalStorageDirectory(), "MeiYanJi");
            } else {
                cacheDir = context.getCacheDir();// 获取应用内部缓存目录
            }
            // mkdirs also creates any missing parent folders.
            if (!cacheDir.exists()) {// 判断文件夹是否存在，如果不存在就创建，否则不创建
                cacheDir.mkdirs();
            }
            //头像缓存
            headerDir = new File(cacheDir, "header");
            if (!headerDir.exists()){//头像目录是否存在
                headerDir.mkdirs();
            }
            //文件缓存
            fileDir = new File(cacheDir, "files");
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }

    }

    /*获取头像目录*/
    public static File getHeaderFile(String name, Context context) {
        // headerDir is set only by initFileCache, so that call must come first. This check only
        // recreates the folders if they were deleted later.
        if (!headerDir.exists()) {
            initFileCache(context);
        }
        return new File(headerDir, name);
    }

    /*获取文件目录*/
    public static File getFilePath(String name, Context context) {
        if (!fileDir.exists()) {
            initFileCache(context);
        }
        return new File(fileDir, name);
    }

  /**
   * Shared by every capture. Each call to startActionCapture1 with storage mounted overwrites it,
   * and otherwise it keeps its previous value.
   */
  private static Uri uri;
    public static Intent startActionCapture1(File cameraPhotoPath) {
        int sdkVersion = Build.VERSION.SDK_INT;
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Without mounted storage, the intent carries no EXTRA_OUTPUT and uri is left unchanged.
        if (hasSdcard()){
            if (sdkVersion < Build.VERSION_CODES.N){
                uri = Uri.fromFile(cameraPhotoPath);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }else {
                // The app's own FileProvider (upgrade_file_paths.xml names the photo folder).
                uri = FileProvider.getUriForFile(BaseApplication.getInstance(), BaseApplication.getInstance().getPackageName() + ".fileprovider", cameraPhotoPath);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
        }
        return cameraIntent;
    }
    public static Uri getUriForFile(){
        return uri;
    }

    //判断SD卡是否存在
    private static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 删除文件，或删除文件夹里面的文件
     *
     * @param file filepath
     */
    public static void deleteFile(File file) {
        // Only regular files are removed. For a directory, its contents are handled recursively,
        // but the directory itself and any subdirectories stay.
        if (file.exists()) { // 判断文件是否存在
            if (file.isFile()) { // 判断是否是文件
                file.delete(); // 删除文件
            } else if (file.isDirectory()) { // 否则如果它是一个目录
                File[] files = file.listFiles(); // 声明目录下所有的文件 files[];
                for (int i = 0; i < files.length; i++) { // 遍历目录下所有的文件
                    deleteFile(files[i]); // 把每个文件用这个方法进行迭代
                }
            }else {
                file.delete(); // 删除文件
            }
        }
    }
    /**
     * 将文件转换成base64字符串
     */
    public static String encodeBase64File(File file) {
        try {
            FileInputStream inputFile = new FileInputStream(file);
            // The buffer is sized to the whole file and filled by one read. NO_WRAP gives a
            // single-line string, and any failure returns "".
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            return Base64.encodeToString(buffer, Base64.NO_WRAP);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        return "";
    }
    //获取真实路径
    private static String getUriPath(Uri uri, Context context){
        String path = "";
        // Asks the provider for the DATA column. Returns "" when the cursor is null-like or has no
        // first row.
        String [] string = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri,string,null,null,null);
        if (StringUtils.isNotEmptyObject(cursor)){
            if(cursor.moveToFirst()){//游标移到第一位
                int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(index);//获取真实的路径
                cursor.close();
            }
        }
        return path;
    }

    //图片 网络连接转base64，网络图片在当前线程下载
    public static String base64OtherData(List<String> pathList, List<File> fileList, int num){
        // When the entry contains "https:", the image is downloaded on the calling thread and
        // encoded with DEFAULT flags, which insert line breaks. Otherwise the file at the same
        // index in fileList is encoded with NO_WRAP, so both lists must line up by index.
        String s = "";
            String url = pathList.get(num);
            if (url.contains("https:")){
                s = bitmapToBase64(urlToBitmap(url));
            }else {
                s = encodeBase64File(fileList.get(num));
            }
        return s;
    }

    public static File uriToFile(Uri uri, Context context){
        String path = getUriPath(uri, context);
        // Returns null when the Uri cannot be resolved to a file path.
        if (StringUtils.isEmpty(path)){
            return null;
        }
        return new File(path);
    }

    public static Uri fileToUri(File file){
        return Uri.fromFile(file);
    }

    //URL转Bitmap(从网络路径获取图片并转换成Bitmap)
    private static Bitmap urlToBitmap(String url){
        //从网络获取  转成Bitmap
        URL u = null;
        try {
            u = new URL(url);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        // A malformed URL leaves u null and returns null. Network errors, including
        // NetworkOnMainThreadException on the UI thread, are caught and also return null.
        if (StringUtils.isNotEmptyObject(u)){
            Bitmap mBitmap = null;
            try {
                HttpURLConnection mConnection = (HttpURLConnection) u.openConnection();
                mConnection.setDoInput(true);
                mConnection.connect();
                InputStream mInputStream = mConnection.getInputStream();
                mBitmap = BitmapFactory.decodeStream(mInputStream);
                mInputStream.close();
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
            }
            return mBitmap;
        }else{
            return null;
        }
    }
    /**
     * Bitmap转Base64
     *
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        LogUtil.i("fxf---------------1111---bigt"+bitmap);
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                LogUtil.i("fxf---------------777777");
                baos = new ByteArrayOutputStream();
                // The image is encoded as JPEG at full quality. A null bitmap skips the encoding
                // and returns null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                LogUtil.i("fxf---------------888888");
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
                LogUtil.i("fxf---------------22222");
            }
        } catch (Exception e) {
            LogUtil.i("fxf---------------3333");
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        } finally {
            LogUtil.i("fxf---------------666666");
            // Flushing and closing a ByteArrayOutputStream a second time has no effect. This block
            // only reports errors.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (Exception e) {
                LogUtil.i("fxf---------------44444");
                CrashReport.postCatchedException(e);
                e.printStackTrace();
            }
        }
        LogUtil.i("fxf---------------55555");
        return result;

    }

    public static byte[] fileToByte(File file) {
        byte[] buffer = null;
        RandomAccessFile r = null;
        try {
            r = new RandomAccessFile(file, "r");
            //将文件的字节数组
            buffer = new byte[(int) r.length()];
            r.readFully(buffer);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        } finally {
            closeQuietly(r);
        }
        return buffer;
    }

    //RandomAccessFile实现了  Closeable接口
    private static void closeQuietly(Closeable closeable) {
        if(closeable!=null){
            try {
                closeable.close();
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
            }
        }
    }
    /**
     * 通过指定图片路径和图片要压缩的大小来得到bitmap
     *
     * @param srcPath 路径
     * @return bitmap
     */
    public static Bitmap getimage(String srcPath) {
        float hh = 800f;// 设置高度为800f
        float ww = 480f;// 设置宽度为480f
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设为true了
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // loaded. The flag is cleared right after so the second decode produces a real bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);// 此时返回bm为空
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // For 3000x2000, the wide branch gives be = (int)(3000 / 480) = 6. The decoder rounds
        // inSampleSize down to a power of two, 4, which yields 750x500. A square image takes
        // neither branch and keeps be = 1.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        // Keeps inSampleSize at 1 or more when the computed ratio truncates to zero or below.
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
        // 开始压缩图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return compressImage(bitmap);
    }

    /**
     * 质量压缩方法
     *
     * @param image 图片
     * @return bitmap
     */
    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，把压缩后的数据存放到baos中
        // The first pass re-encodes at quality 100, then each pass drops by 10. The loop stops
        // once the size reaches 216 KB or less (integer KB) or after the quality-10 pass.
        int options = 100;
        //循环判断如果压缩后图片是否大于216kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > 216) {
            //清空baos
            baos.reset();
            //这里压缩options%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;//每次都减少10
            if (options <= 0) {//当options的值小于等于0 就让循环停止
                break;
            }
        }
        //把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos
                .toByteArray());
        //把ByteArrayInputStream数据生成图片
        image = BitmapFactory.decodeStream(isBm, null, null);
        // Returns a new Bitmap decoded from the final JPEG bytes. The input bitmap is left
        // untouched.
        return image;
    }

}
