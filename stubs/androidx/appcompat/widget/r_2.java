package androidx.appcompat.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.DownloadRequest;
import app.ui.dispatch.Capacity;
import download.DownloadProgressListener;
import download.TelephonyCallbackHolder;
import network.ClientDownloader;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import t4.ClientAdapter;

/**
 * Stand-in for the zip download library that the app names by made-up names (not served by the
 * Maven registry; com.mindorks.android:prdownloader was asked for and not found).
 * The download queue: a(request) downloads the request's URL with OkHttp into the app's cache
 * folder and reports to its listener on the main thread; c(dir) makes sure a destination folder
 * exists.
 */
public final class r_2 {
    private final OkHttpClient client;
    private final File folder;
    private final ExecutorService executor;
    private final int retries;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public r_2(TelephonyCallbackHolder builder) {
        OkHttpClient given = null;
        if (builder.adapter instanceof ClientAdapter) {
            given = ((ClientAdapter) builder.adapter).client;
        } else if (builder.downloader instanceof ClientDownloader) {
            given = ((ClientDownloader) builder.downloader).client;
        }
        this.client = given != null ? given : new OkHttpClient();
        Context context = builder.context != null ? builder.context : builder.activity;
        this.folder = new File(context.getCacheDir(), "downloads");
        int threads = builder.capacity instanceof Capacity ? ((Capacity) builder.capacity).size : builder.threadCount;
        this.executor = Executors.newFixedThreadPool(Math.max(threads, 1));
        this.retries = Math.max(builder.limit, 0);
    }

    /** Queues the request. */
    public void a(DownloadRequest request) {
        executor.execute(() -> run(request));
    }

    /** Makes sure the given folder exists. */
    public void c(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    private void run(DownloadRequest request) {
        for (int attempt = 0; attempt <= retries; attempt++) {
            if (download(request, attempt == 0, attempt == retries)) {
                return;
            }
        }
    }

    /** One try: onStart is reported on the first, onCancel only when the last one fails. */
    private boolean download(DownloadRequest request, boolean first, boolean last) {
        DownloadProgressListener listener = request.callback;
        String url = request.url;
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        if (name.isEmpty()) {
            name = "download_" + System.currentTimeMillis();
        }
        folder.mkdirs();
        File target = new File(folder, name);
        if (first) {
            post(listener::onStart);
        }
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    total += read;
                    long bytes = total;
                    post(() -> listener.onProgress(bytes));
                }
            }
            String path = target.getAbsolutePath();
            post(() -> listener.onSuccess(path));
            return true;
        } catch (Exception e) {
            target.delete();
            if (last) {
                post(listener::onCancel);
            }
            return false;
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
