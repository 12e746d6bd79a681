/*
 * Glide request listener for a ProfileViewHolder's image. On failure it shows the holder's loading
 * view and hides its frame layout. On success it schedules a BlurRunnable two seconds later. Both
 * callbacks return false, so Glide still hands the result to its target as usual.
 */
package app.filter.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import java.util.Objects;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.BlurRunnable;

public final class ImageLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final ProfileViewHolder owner;
    public final int requestId;

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException error, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        ProfileViewHolder viewHolder = this.owner;
        viewHolder.loadingView.setVisibility(View.VISIBLE);
        viewHolder.frameLayout.setVisibility(View.GONE);
        Objects.toString(error);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean flag) {
        Drawable drawable = (Drawable) resource;
        // The Handler uses the calling thread's Looper. The runnable receives this listener, so it
        // can reach both owner and requestId when it runs.
        new Handler().postDelayed(new BlurRunnable(this, 8), 2000L);
        return false;
    }

    public ImageLoadListener(int i, ProfileViewHolder viewHolder) {
        this.owner = viewHolder;
        this.requestId = i;
    }
}
