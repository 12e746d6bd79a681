/*
 * Lists downloadable frames. Each row gets a thumbnail loaded with Glide, a border when it is the
 * selection, and an icon showing whether its file already exists in the app's profile directory.
 * Every bind attaches a DownloadClickListener for that position. The listener and
 * DownloadCallbacks change selectedIndex and downloading and call the notify methods to refresh
 * rows. Rows and files are matched by the last path segment of downloadUrl, so two entries ending
 * in the same name share one file.
 */
package app.filter.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.retrofit.ContentUrls;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.FrameListCallback;

import app.ads.AdSdkInitializer;
import model.ProfileEntry;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import java.util.ArrayList;

public final class ProfileAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 0, so row 0 shows the border at first.
     */
    public int selectedIndex;
    /**
     * True while one frame download is in flight. DownloadClickListener sets it and
     * DownloadCallbacks.finish() clears it on the main thread.
     */
    public boolean downloading;
    /**
     * Shared by every row's listener for the 800 ms tap debounce.
     */
    public long lastClickTime = 0;
    /**
     * Not set by the constructor, so it must be assigned before a row is tapped.
     */
    public FrameListCallback editorActivity;
    public final ArrayList<ProfileEntry> items = new ArrayList<>();
    public final Context context;
    public final OkHttpClient httpClient;

    public ProfileAdapter(Context context) {
        this.selectedIndex = 0;
        this.downloading = false;
        this.context = context;

        // Frame downloads use a 20 s read and connect timeout.
        this.httpClient = new OkHttpClient.Builder()
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfileViewHolder viewHolder = (ProfileViewHolder) holder;
        Context ctx = this.context;
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(ctx);
        ArrayList items = this.items;

        String imageUrl = ((ProfileEntry) items.get(position)).thumbUrl;
        requestManager.load(ContentUrls.resolve(imageUrl))
                .listener(new ImageLoadListener(position,viewHolder))
                .into(viewHolder.imageView);

        int selected = this.selectedIndex;
        View border = viewHolder.selectedBorder;

        if (selected == position){
            border.setVisibility(View.VISIBLE);
        } else {
            border.setVisibility(View.GONE);
        }

        String u_rl = ((ProfileEntry) items.get(position)).downloadUrl;
        // Same name rule as DownloadClickListener, for example "a/b/frame1.png" gives
        // "frame1.png". A URL with no slash throws here.
        String substring = u_rl.substring(u_rl.lastIndexOf("/"));
        String fileName = substring.substring(1, substring.length());

        String dirPath = ctx.getApplicationInfo().dataDir + "/profile";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File f = new File(dir.getAbsolutePath() + "/" + fileName);
        File  file  = f;

        // Always hides the progress bar, so a rebind during a download hides it until
        // DownloadCallbacks next posts progress.
        if (file.exists()){
            viewHolder.downloadIcon.setVisibility(View.GONE);
            viewHolder.doneIcon.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
        } else {
            viewHolder.downloadIcon.setVisibility(View.VISIBLE);
            viewHolder.doneIcon.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
        }

        // Row 0 loads from its URL and is never downloaded, so both icons are hidden.
        if (position == 0){
            viewHolder.downloadIcon.setVisibility(View.GONE);
            viewHolder.doneIcon.setVisibility(View.GONE);
        }
        // A new listener is created on every bind so its position always matches the row's current
        // binding.
        DownloadClickListener listener = new DownloadClickListener(position,viewHolder,this);
        viewHolder.itemView.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new ProfileViewHolder(AdSdkInitializer.inflate(parent, R.layout.item_profile,parent,false));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
