/*
 * Handles a tap on a frame row in a ProfileAdapter. It debounces taps, then takes one of three
 * paths. Row 0 loads straight from its URL. A row whose file already sits in the app's profile
 * directory becomes the selection and loads from disk. Otherwise the file is downloaded with
 * OkHttp through DownloadCallbacks. The adapter's downloading flag allows one download at a time
 * across all rows and is cleared only by DownloadCallbacks.finish().
 */
package app.filter.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.exit_function.retrofit.ContentUrls;

import model.ProfileEntry;
import okhttp3.Request;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadClickListener implements View.OnClickListener {

    public final ProfileAdapter adapter;
    public final int position;
    public final ProfileViewHolder holder;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        ProfileAdapter adapter = this.adapter;
        // ignore taps that follow the previous one within 800 ms
        if (currentTime - adapter.lastClickTime < 800) {
            return;
        }
        // lastClickTime lives on the adapter, so the 800 ms window covers taps on any row, not
        // just this one.
        adapter.lastClickTime = SystemClock.elapsedRealtime();

        ProfileAdapter current = adapter;
        // While a download is running, every tap on any row only shows the wait message.
        if (!current.downloading) {
            int pos = this.position;
            ArrayList items = current.items;

                String u_rl = ((ProfileEntry) items.get(pos)).downloadUrl;
                // The name is everything after the last slash, so "a/b/frame1.png" becomes
                // "/frame1.png" and then "frame1.png". A URL with no slash makes lastIndexOf
                // return -1 and substring throw.
                String substring = u_rl.substring(u_rl.lastIndexOf("/"));
                String fileName = substring.substring(1, substring.length());

                // This must build the same path as ProfileAdapter's bind code, or a downloaded
                // frame would not show as done.
                String dirPath = current.context.getApplicationInfo().dataDir + "/profile";
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                File f = new File(dir.getAbsolutePath() + "/" + fileName);

                // Row 0 skips the file check and does not change selectedIndex, and editorActivity
                // must be set on the adapter before this runs.
                if (pos == 0) {
                    ProfileEntry item = (ProfileEntry) items.get(pos);
                    current.editorActivity.loadFrame(pos, item.downloadUrl);
                } else if (f.exists()) {
                    int previous = current.selectedIndex;
                    current.notifyItemChanged(previous);

                    current.selectedIndex = pos;
                    current.notifyItemChanged(pos);

                    current.editorActivity.loadFrame(pos, f.getAbsolutePath());
                } else {
                    Context ctx = current.context;
                    ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    // Only the presence of an active network is checked, and any failure once the
                    // request starts comes back through DownloadCallbacks.
                    boolean connected = networkInfo != null && networkInfo.isConnectedOrConnecting();

                    if (connected) {
                        ProfileViewHolder holder2 = holder;

                        holder2.progressBar.setVisibility(View.VISIBLE);
                        holder2.downloadIcon.setVisibility(View.GONE);

                        String sourceUrl = ((ProfileEntry) items.get(pos)).downloadUrl;
                        String downloadPath = dir.getAbsolutePath();
                        // The callback is given the final path, and it writes under a ".part" name
                        // and renames only on success. A successful download updates the row's
                        // icons but does not select or load the frame.
                        DownloadCallbacks callback = new DownloadCallbacks(current, holder2, pos, new File(downloadPath, fileName));
                        current.httpClient.newCall(new Request.Builder().url(ContentUrls.resolve(sourceUrl)).build()).enqueue(callback);

                        // Setting this after enqueue still comes before finish() can run, because
                        // finish() is posted to the main thread, which is busy running this click.
                        adapter.downloading = true;
                    } else {
                        Toast.makeText(ctx, "No Internet Connection Please Check \nYour internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {

            // Shown for taps that arrive while downloading is true.
            Toast.makeText(current.context, "Please Wait..", Toast.LENGTH_SHORT).show();
        }
    }

    public DownloadClickListener(int position, ProfileViewHolder holder, ProfileAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
