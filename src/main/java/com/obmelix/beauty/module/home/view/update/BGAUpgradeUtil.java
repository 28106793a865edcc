package com.obmelix.beauty.module.home.view.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.obmelix.beauty.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Downloads a new version's APK with okhttp into the app's cache ("apk" folder, one file per
 * version), reports the bytes received as DownloadProgressEvents and hands the file to the
 * system installer.
 */
public class BGAUpgradeUtil {

    private static final String APK_MIME = "application/vnd.android.package-archive";
    /** Must match the provider's authorities in the manifest. */
    private static final String FILE_PROVIDER_SUFFIX = ".fileprovider";

    private static final SerializedSubject<DownloadProgressEvent, DownloadProgressEvent> PROGRESS =
            new SerializedSubject<>(PublishSubject.<DownloadProgressEvent>create());

    private BGAUpgradeUtil() {
    }

    /** Progress of the running download, delivered on the main thread. */
    public static Observable<DownloadProgressEvent> getDownloadProgressEventObservable() {
        return PROGRESS.onBackpressureLatest().observeOn(AndroidSchedulers.mainThread());
    }

    private static File apkDir(Context context) {
        return new File(context.getCacheDir(), "apk");
    }

    private static File apkFile(Context context, String version) {
        return new File(apkDir(context), context.getPackageName() + "_" + version + ".apk");
    }

    /** Whether the APK of this version has already been downloaded in full. */
    public static boolean isApkFileDownloaded(String version, Context context) {
        File file = apkFile(context, version);
        return file.isFile() && file.length() > 0;
    }

    /** Removes every APK downloaded before, finished or not. */
    public static void deleteOldApk() {
        File[] files = apkDir(BaseApplication.getInstance()).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Downloads the APK at url on an io thread; the file arrives on the main thread once it is
     * complete. The file gets its final name only when every byte is written.
     */
    public static Observable<File> downloadApkFile(String url, String version) {
        return Observable.fromCallable(() -> download(url, version))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static File download(String url, String version) throws IOException {
        Context context = BaseApplication.getInstance();
        File target = apkFile(context, version);
        File dir = target.getParentFile();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File part = new File(dir, target.getName() + ".part");
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            long total = body.contentLength();
            long received = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    received += read;
                    // One event per whole percent (or per chunk when the size is unknown).
                    int percent = total > 0 ? (int) (received * 100 / total) : -1;
                    if (percent != lastPercent || total <= 0) {
                        lastPercent = percent;
                        PROGRESS.onNext(new DownloadProgressEvent(received, total));
                    }
                }
            }
        } finally {
            response.close();
        }
        if (!part.renameTo(target)) {
            throw new IOException("Cannot rename " + part + " to " + target);
        }
        return target;
    }

    /** Opens the system installer on the APK. */
    public static void installApk(File file) {
        Context context = BaseApplication.getInstance();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // File URIs may not leave the app from Android 7 on.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Before Android 7 the installer reads the file itself, so it must be reachable by other apps.
            file.setReadable(true, false);
            file.getParentFile().setExecutable(true, false);
            context.getCacheDir().setExecutable(true, false);
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, APK_MIME);
        context.startActivity(intent);
    }

    /** Bytes received so far and in all (0 or less when the server did not send a length). */
    public static class DownloadProgressEvent {
        private final long progress;
        private final long total;

        public DownloadProgressEvent(long progress, long total) {
            this.progress = progress;
            this.total = total;
        }

        public long getProgress() {
            return progress;
        }

        public long getTotal() {
            return total;
        }

        public boolean isNotDownloadFinished() {
            return total <= 0 || progress < total;
        }
    }
}
