package app.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

import java.util.List;

import app.edit.MultiFitBackgroundHelper;
import app.edit.SplashFitListener;
import app.gallery.AlbumInfo;
import app.gallery.AlbumSelectionHandler;
import app.gallery.FolderViewHolder;
import app.gallery.IndexClickListener;

/**
 * Two lists share this adapter. Built with an AlbumSelectionHandler it lists the photo picker's
 * albums (cover, name and count); a tap selects the album. Built with filter configs it lists
 * MultiFit's filter previews, preview i for config i; a tap applies that filter.
 */
public final class PhotoAdapter extends RecyclerView.Adapter {
    public final List items;
    /** Album list: the handler told of the tapped album, and that album's index. */
    public Object callback;
    public int selectedIndex;
    /** Filter list: the filter configs, the MultiFit helper and the chosen filter's index. */
    public Object tags;
    public MultiFitBackgroundHelper listener;
    public int selectedPosition;

    public PhotoAdapter(PhotoGalleryActivity activity, List albums, AlbumSelectionHandler callback) {
        this.items = albums;
        this.callback = callback;
    }

    public PhotoAdapter(MultiFitActivity activity, List previews, String[] tags) {
        this.items = previews;
        this.tags = tags;
    }

    @Override
    public final int getItemViewType(int position) {
        return tags == null ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_folder, parent, false));
        }
        ImageView preview = new ImageView(parent.getContext());
        int size = (int) (72 * parent.getResources().getDisplayMetrics().density);
        preview.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        preview.setPadding(4, 4, 4, 4);
        return new RecyclerView.ViewHolder(preview) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (tags == null) {
            FolderViewHolder folder = (FolderViewHolder) holder;
            AlbumInfo album = (AlbumInfo) items.get(position);
            Glide.with(folder.cover).load(album.coverPath).centerCrop().into(folder.cover);
            folder.folderName.setText(album.displayName == null ? "Root" : album.displayName);
            folder.photoCount.setText(String.valueOf(album.photoCount));
            folder.itemView.setSelected(position == selectedIndex);
            folder.itemView.setOnClickListener(new IndexClickListener(this, position));
            return;
        }
        ImageView preview = (ImageView) holder.itemView;
        preview.setImageBitmap((Bitmap) items.get(position));
        // The chosen filter is framed.
        preview.setBackgroundColor(position == selectedPosition ? Color.WHITE : Color.TRANSPARENT);
        preview.setOnClickListener(new SplashFitListener(position, 12, this));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
