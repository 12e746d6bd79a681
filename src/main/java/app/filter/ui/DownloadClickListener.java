package app.filter.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import model.ProfileEntry;
import util.FileNameUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Row tap handler for profile items. Row 0 loads its URL directly; other rows load a file already
 * on disk or start a download. While adapter.downloading is true, only one download is started.
 */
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
        // The timestamp lives on the adapter, so the 800 ms window covers every row. It is updated
        // even when the tap is then refused with "Please Wait".
        adapter.lastClickTime = SystemClock.elapsedRealtime();

        ProfileAdapter current = adapter;
        if (!current.downloading) {
            int pos = this.position;
            ArrayList items = current.items;

                String u_rl = ((ProfileEntry) items.get(pos)).downloadUrl;
                // Keeps the text after the last '/', e.g. ".../a/b.zip" gives "b.zip". A URL with
                // no '/' makes lastIndexOf return -1, and substring then throws.
                String substring = u_rl.substring(u_rl.lastIndexOf("/"));
                String fileName = substring.substring(1, substring.length());

                // Must match the path ProfileAdapter builds, or the row icons and this existence
                // check disagree.
                String dirPath = "/data/user/0/" + current.context.getPackageName() + "/profile";
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                File f = new File(dir.getAbsolutePath() + "/" + fileName);

                // Row 0 skips the disk check and the download and hands its URL straight to
                // loadFrame.
                if (pos == 0) {
                    ProfileEntry item = (ProfileEntry) items.get(pos);
                    current.editorActivity.loadFrame(pos, item.downloadUrl);
                } else if (f.exists()) {
                    // Only this branch changes selectedIndex; starting a download leaves the
                    // selection unchanged.
                    int previous = current.selectedIndex;
                    current.a.c(previous);

                    current.selectedIndex = pos;
                    current.a.c(pos);

                    current.editorActivity.loadFrame(pos, f.getAbsolutePath());
                } else {
                    Context ctx = current.context;
                    ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    // No active network counts as offline. A network that is still connecting
                    // counts as connected.
                    boolean connected = networkInfo != null && networkInfo.isConnectedOrConnecting();

                    if (connected) {
                        ProfileViewHolder holder2 = holder;

                        // The progress bar replaces the download icon before the request is
                        // submitted.
                        holder2.progressBar.setVisibility(View.VISIBLE);
                        holder2.downloadIcon.setVisibility(View.GONE);

                        String sourceUrl = ((ProfileEntry) items.get(pos)).downloadUrl;
                        String downloadPath = dir.getAbsolutePath();
                        d5.c_2 request = new d5.c_2(sourceUrl, downloadPath, fileName);

                        d5.b_2 builder = new d5.b_2(request);
                        DownloadCallbacks callback = new DownloadCallbacks(current, holder2);

                        builder.m = callback;
                        builder.n = new DownloadCallbacks(current, holder2);

                        // request id: hash of the MD5 hex of url, directory and file name
                        String uniqueKey = FileNameUtils.builderOf(builder.c) + File.separator + builder.d + File.separator + builder.e;

                        byte[] bytes;
                        try {
                            byte [] utf8Bytes = uniqueKey.getBytes("UTF-8");
                            bytes = MessageDigest.getInstance("MD5").digest(utf8Bytes);
                        } catch (NoSuchAlgorithmException e) {
                            // Both checked exceptions are rethrown unchecked. MD5 and UTF-8 are
                            // required on every Java platform, so these branches are not expected
                            // to run.
                            throw new RuntimeException("NoSuchAlgorithmException", e);
                        } catch (UnsupportedEncodingException e) {
                            throw new RuntimeException("UnsupportedEncodingException", e);
                        }

                        StringBuilder hashString = new StringBuilder(bytes.length * 2);
                        for (byte b : bytes) {
                            int unsignedByte = b & 0xFF;
                            // Pads single-digit bytes to two characters: 0x0A gives "0a", not "a".
                            // The 16-byte digest therefore always becomes 32 hex characters.
                            if (unsignedByte < 0x10) {
                                hashString.append("0");
                            }
                            hashString.append(Integer.toHexString(unsignedByte));
                        }

                        // The same url, directory and name always give the same id, so the map put
                        // below replaces the earlier entry instead of adding one.
                        builder.o = hashString.toString().hashCode();

                        c5.b_2 download = c5.b_2.u();

                        ((Map) download.b).put(builder.o, builder);

                        builder.q = 1;
                        builder.f = ((AtomicInteger) download.c).incrementAndGet();

                        builder.g = z4.a_2.a().a.a.submit(new c5.c_2(builder));

                        // Set only after submission, and nothing in this method clears it. Until
                        // it is reset, later taps only show "Please Wait".
                        adapter.downloading = true;
                    } else {
                        Toast.makeText(ctx, "No Internet Connection Please Check \nYour internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {

            Toast.makeText(current.context, "Please Wait..", Toast.LENGTH_SHORT).show();
        }
    }

    public DownloadClickListener(int position, ProfileViewHolder holder, ProfileAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
