package app.collage.ui;

import a4.c0_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.f0_2;

import app.gallery.PhotoGalleryAdapter;
import app.gallery.PhotoViewHolder;

import com.bramerel.hd.camera.beauty.filter.R;

// type 0: sticker category item, 1: sticker item, otherwise: gallery photo item
public final class ImageLoadCallback implements n4.f_2 {
    /**
     * The holder and the adapter must match this type, or the casts below throw
     * ClassCastException.
     */
    public final int type;
    public final f0_2 adapter;
    public final e1_2 holder;

    public ImageLoadCallback(f0_2 adapter, e1_2 holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Called only from the type 0 and 1 success branches. It always returns false.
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
    public final void b(c0_2 exception) {
        switch (type) {
            case 0:
                ((StickerCategoryViewHolder) holder).loadingView.setVisibility(View.VISIBLE);
                return;
            case 1:
                ((StickerViewHolder) holder).loadingView.setVisibility(View.VISIBLE);
                return;
            default:
                ((PhotoViewHolder) holder).imageView.setBackgroundColor(((PhotoGalleryAdapter) adapter).context.getResources().getColor(R.color.colorWhiteOverlay));
                return;
        }
    }

    @Override
    public final void a(Object resource, Object model, o4.f_2 target, y3.a_2 dataSource, boolean isFirstResource) {
        switch (type) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                hideLoading();
                return;
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                hideLoading();
                return;
            }
            default: {
                Bitmap bitmap = (Bitmap) resource;
                ((PhotoViewHolder) holder).imageView.setBackgroundColor(((PhotoGalleryAdapter) adapter).context.getResources().getColor(R.color.colorWhiteOverlay));
                return;
            }
        }
    }

}
