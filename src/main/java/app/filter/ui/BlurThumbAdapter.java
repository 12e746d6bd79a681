/*
 * Builds one list of thumbnails in one of two modes chosen by the constructor, and that mode
 * decides the rest: which holder class onCreateViewHolder makes, which item class onBindViewHolder
 * casts to, and which selection field marks the highlighted row. The blur mode reads its masks and
 * frames from assets once, up front; the mirror mode does no I/O.
 */
package app.filter.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import blur.BlurMaskFrame;

/**
 * Thumbnail strip of two editor dialogs. For the background-blur dialog (a BlurListener) the
 * items are SplashItems, one per mask shape in assets/blur, and a tap (SplashHolder) puts the shape
 * on the dialog's SquareView. For the mirror dialog (a MirrorAdapterListener) the items are
 * FilterItems, the frame drawable and tag "3D-1" to "3D-15" of each mirror, and a tap
 * (OptionClickListener) shows that mirror.
 */
public final class BlurThumbAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Raw list holding SplashItems in blur mode and FilterItems in mirror mode; the casts in
     * onBindViewHolder rely on the two never being mixed.
     */
    public final ArrayList items = new ArrayList();
    public BlurListener listener;
    public MirrorAdapterListener callback;
    /**
     * Both selection fields start at 0, so the first thumbnail shows as selected until something
     * changes them.
     */
    public int selectedIndex;
    public int selectedPosition;

    public BlurThumbAdapter(Context context, BlurListener listener) {
        this.context = context;
        this.listener = listener;
        // Counts up until a mask is missing or cannot be decoded, so masks must be numbered 1, 2,
        // 3 with no gap; if mask 4 is missing, masks 5 and above never load.
        for (int i = 1; ; i++) {
            Bitmap mask = loadAsset(context, "blur/image_mask_" + i + ".webp");
            if (mask == null) {
                break;
            }
            // A frame that fails to load stays null, and onBindViewHolder then shows the mask
            // instead.
            items.add(new SplashItem(new BlurMaskFrame(mask, loadAsset(context, "blur/image_frame_" + i + ".webp")), i));
        }
    }

    public BlurThumbAdapter(Context context, MirrorAdapterListener callback) {
        this.context = context;
        this.callback = callback;
        for (int i = 1; i <= 15; i++) {
            items.add(new FilterItem(R.drawable.mirror_frame, "3D-" + i));
        }
    }

    private static Bitmap loadAsset(Context context, String path) {
        try (InputStream stream = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the blur constructor sets listener, so a non-null listener is what marks blur mode.
        if (listener != null) {
            return new SplashHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_splash, parent, false));
        }
        return new SplashViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_splash, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SplashHolder) {
            SplashHolder splashHolder = (SplashHolder) holder;
            BlurMaskFrame frame = ((SplashItem) items.get(position)).option;
            splashHolder.image.setImageBitmap(frame.frame != null ? frame.frame : frame.mask);
            splashHolder.imageLayout.setBackgroundResource(position == selectedIndex ? R.drawable.back_selected_splash : R.drawable.background_unslelected);
        } else {
            SplashViewHolder viewHolder = (SplashViewHolder) holder;
            viewHolder.image.setImageResource(((FilterItem) items.get(position)).iconRes);
            viewHolder.container.setBackgroundResource(position == selectedPosition ? R.drawable.back_selected_splash : R.drawable.background_unslelected);
            // A new listener is made on every bind so that it carries the row's current position.
            viewHolder.itemView.setOnClickListener(new OptionClickListener(this, position));
        }
    }
}
