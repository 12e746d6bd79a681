package app.filter.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import java.util.Objects;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.ActionRunnable;

public final class ImageLoadListener implements n4.f_2 {
    public final ProfileViewHolder owner;
    public final int requestId;

    @Override
    public final void b(a4.c0_2 error) {
        ProfileViewHolder viewHolder = this.owner;
        // Shows the loading view again and hides the frame.
        viewHolder.loadingView.setVisibility(View.VISIBLE);
        viewHolder.frameLayout.setVisibility(View.GONE);
        Objects.toString(error);
    }

    @Override
    public final void a(Object resource, Object model, o4.f_2 target, y3.a_2 dataSource, boolean flag) {
        Drawable drawable = (Drawable) resource;
        // Runs on the Looper of the calling thread after 2000 ms. Calling this on a thread without
        // a Looper throws.
        new Handler().postDelayed(new ActionRunnable(this, 8), 2000L);
    }

    public ImageLoadListener(int i, ProfileViewHolder viewHolder) {
        this.owner = viewHolder;
        this.requestId = i;
    }
}
