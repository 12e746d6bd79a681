package app.filter.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Pairs an adapter with a row holder for one frame download: writes the file, shows the progress
 * on the row, and on the main thread marks the row done (or offers the download again on failure).
 * Either way the adapter takes taps again.
 */
public final class DownloadCallbacks implements Callback {

    public final ProfileAdapter adapter;
    public final ProfileViewHolder holder;
    public final int position;
    public final File target;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    public DownloadCallbacks(ProfileAdapter adapter, ProfileViewHolder holder, int position, File target) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.target = target;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        target.delete();
        mainHandler.post(() -> finish(false));
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // A partial file would show as downloaded, so it is written under a temporary name first.
        File part = new File(target.getAbsolutePath() + ".part");
        boolean ok = false;
        try (Response r = response) {
            if (r.isSuccessful() && r.body() != null) {
                long total = r.body().contentLength();
                try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            int percent = (int) (done * 100 / total);
                            mainHandler.post(() -> holder.progressBar.setProgress(percent));
                        }
                    }
                }
                ok = part.renameTo(target);
            }
        } catch (IOException e) {
            ok = false;
        }
        if (!ok) {
            part.delete();
        }
        final boolean success = ok;
        mainHandler.post(() -> finish(success));
    }

    public void finish(boolean success) {
        adapter.downloading = false;
        holder.progressBar.setVisibility(View.GONE);
        if (success) {
            holder.doneIcon.setVisibility(View.VISIBLE);
            holder.downloadIcon.setVisibility(View.GONE);
        } else {
            holder.downloadIcon.setVisibility(View.VISIBLE);
            holder.doneIcon.setVisibility(View.GONE);
        }
        adapter.notifyItemChanged(position);
    }
}
