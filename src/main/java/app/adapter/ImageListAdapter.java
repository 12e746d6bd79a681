/*
 * Lists the saved photos grouped by day. Each bound row rebuilds a horizontal strip of thumbnails
 * from its ImageDate. Tapping a thumbnail rebuilds WheelState.observers from pathList, sets
 * WheelState.counter to the tapped photo's index in that list, then starts the photo viewer.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import com.bramerel.hd.camera.beauty.filter.activity.SelectImageListActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageDate;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import app.media.WheelState;

/**
 * The save folder by day: one row per ImageDate, its date over a strip of its photos. A tap opens
 * the photo viewer on pathList (newest first) at that photo.
 */
public final class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.DateHolder> {
    public final List dateGroups;
    public final List imagePaths;
    /**
     * The order of this list sets both the viewer's item order and the start index found in
     * openViewer.
     */
    public List pathList;
    public final SelectImageListActivity activity;

    public ImageListAdapter(List dateGroups, List imagePaths, List sortedPaths, SelectImageListActivity activity) {
        this.dateGroups = dateGroups;
        this.imagePaths = imagePaths;
        this.pathList = sortedPaths;
        this.activity = activity;
    }

    public static final class DateHolder extends RecyclerView.ViewHolder {
        public final TextView dateText;
        public final LinearLayout photoStrip;

        public DateHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.tvDateGroup);
            photoStrip = view.findViewById(R.id.lyDatePhotos);
        }
    }

    @Override
    public final DateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_date, parent, false));
    }

    @Override
    public final void onBindViewHolder(DateHolder holder, int position) {
        ImageDate group = (ImageDate) dateGroups.get(position);
        holder.dateText.setText(group.getDate());
        // Holders are recycled, so the strip is emptied first; otherwise thumbnails from the row
        // bound before would stay.
        holder.photoStrip.removeAllViews();
        // Thumbnails are 96dp, turned into pixels by density: at density 2.0 they are 192 px
        // square.
        int size = (int) (96 * activity.getResources().getDisplayMetrics().density);
        for (String path : group.getImgPath()) {
            ImageView thumb = new ImageView(activity);
            thumb.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumb.setPadding(2, 2, 2, 2);
            Glide.with(activity).load(path).into(thumb);
            thumb.setOnClickListener(v -> openViewer(path));
            holder.photoStrip.addView(thumb);
        }
    }

    public final void openViewer(String path) {
        ArrayList observers = WheelState.observers;
        // The shared list is cleared so it holds only the items from pathList.
        observers.clear();
        for (Object item : pathList) {
            String itemPath = (String) item;
            // The MIME type is guessed from the file name alone: a name ending in .mp4 gives a
            // video type and media type 3. An unknown extension gives null and is treated as a
            // photo (type 1).
            String mimeType = URLConnection.guessContentTypeFromName(itemPath);
            boolean isVideo = mimeType != null && mimeType.startsWith("video");
            // File.lastModified returns 0 for a file that no longer exists, so such an item still
            // gets a date.
            observers.add(new ImageModel("", itemPath, new File(itemPath).getParent(), new File(itemPath).lastModified(), isVideo ? 3 : 1, false));
        }
        // indexOf returns -1 when the tapped path is not in pathList; the max turns that into 0,
        // so the viewer opens at the first item.
        WheelState.counter = Math.max(0, pathList.indexOf(path));
        activity.startActivity(new Intent(activity, PhotoViewActivity.class));
    }

    @Override
    public final int getItemCount() {
        // Rows are days, not photos, so the count is the number of date groups.
        return dateGroups.size();
    }
}
