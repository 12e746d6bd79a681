package app.collage.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.modelClass.stickerlistModel;

import java.io.File;
import java.util.List;

/**
 * Stickers of one category in the collage sticker panel. A thumbnail tap downloads the sticker and
 * adds it to the collage; the save icon downloads it too, and a sticker already on disk shows done.
 * The download task keeps the file and the decoded bitmap here.
 */
public final class CollageStickerState extends RecyclerView.Adapter {
    public final Context context;
    public final List<stickerlistModel> stickers;
    /** The collage screen that takes the downloaded sticker bitmap. */
    public final Object callback;
    public File stickerFile;
    public Bitmap stickerBitmap;
    public long lastClickTime;

    public CollageStickerState(Context context, List<stickerlistModel> stickers, Object callback) {
        this.context = context;
        this.stickers = stickers;
        this.callback = callback;
    }

    /** Decodes a downloaded sticker file; null when it cannot be read. */
    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    @Override
    public final int getItemCount() {
        return stickers == null ? 0 : stickers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(LayoutInflater.from(context).inflate(R.layout.sticker_items, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StickerViewHolder holder = (StickerViewHolder) viewHolder;
        stickerlistModel sticker = stickers.get(position);
        String thumb = sticker.getSticker_thumb();
        holder.loadingView.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(context).load(thumb).listener(new ImageLoadCallback(this, holder, 1)).into(holder.thumb);
        // Same folder and name as the download task uses: the text between the last '/' and '.'.
        boolean saved = false;
        if (thumb != null && thumb.lastIndexOf('.') > thumb.lastIndexOf('/')) {
            String name = thumb.substring(thumb.lastIndexOf('/') + 1, thumb.lastIndexOf('.'));
            saved = new File(context.getApplicationInfo().dataDir + "/stickersss/" + name + ".jpg").exists();
        }
        holder.saveIcon.setVisibility(saved ? View.GONE : View.VISIBLE);
        holder.doneIcon.setVisibility(saved ? View.VISIBLE : View.GONE);
        holder.thumb.setOnClickListener(new StickerApplyListener(this, holder, sticker));
        holder.saveIcon.setOnClickListener(new StickerSaveListener(this, holder, sticker));
    }
}
