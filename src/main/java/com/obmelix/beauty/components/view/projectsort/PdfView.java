/*
 * Downloads a PDF with OkHttp on an IO thread into a fixed cache file, then opens it on the main
 * thread with PdfRenderer and lists one page per RecyclerView row. initDatas shows a progress
 * dialog and starts the download; showPdf or the error callback dismisses it. Pages are drawn only
 * when their rows are bound. The renderer and its descriptor stay open for the life of the screen,
 * and onDestroy cancels the download and then closes both.
 */
package com.obmelix.beauty.components.view.projectsort;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Document screen for PDF files: downloads the "url" extra into the cache and shows its pages one
 * under the other, under a title bar showing the "title" extra.
 */
public class PdfView extends BaseActivity {

    private RecyclerView mRecyclerView;
    /**
     * Set in showPdf before the adapter is attached. PageAdapter reads it for every row.
     */
    private PdfRenderer mRenderer;
    /**
     * Kept so onDestroy can close it after the renderer.
     */
    private ParcelFileDescriptor mDescriptor;
    /**
     * Held so onDestroy can cancel a download that is still running when the screen closes.
     */
    private Subscription mDownload;

    /**
     * url is the address that gets downloaded; title goes in the title bar.
     */
    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, PdfView.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_view;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void attachView() {
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        ((TextView) findViewById(R.id.center_text)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.left_image).setOnClickListener(v -> finish());
        mRecyclerView = findViewById(R.id.recycler_pdf_pages);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initDatas() {
        String url = getIntent().getStringExtra("url");
        // Every document uses this same cache file name, so each download overwrites the previous
        // one.
        File file = new File(getCacheDir(), "document.pdf");
        showDialog("");
        // download runs on the IO scheduler, while showPdf and the error handler run on the main
        // thread, where views may be touched. Any exception from download, including the HTTP
        // status error, ends in the failure toast.
        mDownload = Observable.fromCallable(() -> download(url, file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPdf, e -> {
                    dismissDialog();
                    ToastUtil.getInstance().textToast(this, "文件加载失败");
                });
    }

    private static File download(String url, File file) throws IOException {
        // execute blocks until the reply arrives, which is why download is only called from the IO
        // scheduler.
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            // A non-2xx reply becomes an IOException carrying its status code; for example, a 404
            // reply throws "HTTP 404".
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            // Copies the body in 8 KB chunks. Try-with-resources closes both streams even when a
            // read or a write fails.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            // Closes the response on every path, including when the status error is thrown.
            response.close();
        }
        return file;
    }

    private void showPdf(File file) {
        dismissDialog();
        try {
            // If opening or parsing the file fails, the catch shows a toast and no adapter is set,
            // so the list stays empty.
            mDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mDescriptor);
            // The adapter is attached only after mRenderer exists, so its bind and count methods
            // have a renderer to use.
            mRecyclerView.setAdapter(new PageAdapter());
        } catch (IOException e) {
            ToastUtil.getInstance().textToast(this, "文件无法打开");
        }
    }

    /** One row per page, each drawn at the list's width when it is bound. */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The list's width sets the bitmap width. Before layout the width can be 0, and
            // createBitmap rejects a zero size, so it is clamped to at least 1.
            int width = Math.max(mRecyclerView.getWidth(), 1);
            // Try-with-resources closes the page after rendering. PdfRenderer allows only one open
            // page at a time, so the next bind could not open its page otherwise.
            try (PdfRenderer.Page page = mRenderer.openPage(position)) {
                // Keeps the page's aspect ratio. Example: a 612×792 page at a width of 1080 gives
                // 1080*792/612 = 1397 after integer division. Both the divisor and the result are
                // clamped to at least 1.
                int height = Math.max(width * page.getHeight() / Math.max(page.getWidth(), 1), 1);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Pages are transparent where nothing is printed.
                bitmap.eraseColor(Color.WHITE);
                // With a null clip and a null transform, the whole page is scaled to fill the
                // bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                ((ImageView) holder.itemView).setImageBitmap(bitmap);
            }
        }

        @Override
        public int getItemCount() {
            return mRenderer == null ? 0 : mRenderer.getPageCount();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops showPdf from running on a destroyed screen when the download
        // finishes later.
        if (mDownload != null) {
            mDownload.unsubscribe();
        }
        // The renderer is closed before the descriptor it reads through.
        try {
            if (mRenderer != null) {
                mRenderer.close();
            }
            if (mDescriptor != null) {
                mDescriptor.close();
            }
        } catch (IOException ignored) {
            // Nothing left to release.
        }
        super.onDestroy();
    }
}
