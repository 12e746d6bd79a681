/*
 * Holds references to one splash list row's image view and its wrapping relative layout. Unlike
 * the other holders, it attaches no click listener itself.
 */
package app.filter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

public final class SplashViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final RelativeLayout container;

    public SplashViewHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.round_image_view_splash_item);
        this.container = view.findViewById(R.id.relativeLayoutImage);
    }
}
