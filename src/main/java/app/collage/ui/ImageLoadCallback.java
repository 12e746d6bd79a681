/*
 * Glide request listener shared by three lists; it toggles a row's loading view or photo
 * background when an image load ends, and type picks how holder and adapter are cast. Every
 * callback returns false, so Glide still delivers the image or the failure to its target as usual.
 */
package app.collage.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.PhotoGalleryAdapter;
import app.gallery.PhotoViewHolder;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// type 0: sticker category item, 1: sticker item, otherwise: gallery photo item
public final class ImageLoadCallback implements RequestListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ImageLoadCallback(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Hides the loading view and returns false for onResourceReady to pass on. Type 0 uses the
     * category holder and any other type uses the sticker holder, so this must be reached only for
     * types 0 and 1.
     */
    public final boolean hideLoading() {
        switch (type) {
            case 0:
                ((StickerCategoryViewHolder) holder).loadingView.setVisibility(View.GONE);
                return false;
            default:
                ((StickerViewHolder) holder).loadingView.setVisibility(View.GONE);
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        switch (type) {
            case 0:
                ((StickerCategoryViewHolder) holder).loadingView.setVisibility(View.VISIBLE);
                return false;
            case 1:
                ((StickerViewHolder) holder).loadingView.setVisibility(View.VISIBLE);
                return false;
            default:
                ((PhotoViewHolder) holder).photo.setBackgroundColor(((PhotoGalleryAdapter) adapter).context.getResources().getColor(R.color.colorWhiteOverlay));
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (type) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                return hideLoading();
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                return hideLoading();
            }
            default: {
                // Gallery loads arrive as a Bitmap, and the photo gets the same overlay background
                // as on failure.
                Bitmap bitmap = (Bitmap) resource;
                ((PhotoViewHolder) holder).photo.setBackgroundColor(((PhotoGalleryAdapter) adapter).context.getResources().getColor(R.color.colorWhiteOverlay));
                return false;
            }
        }
    }

}
