/*
 * View holder for one photo cell. It finds the thumbnail image view and the overlay layout once,
 * when the view is inflated; PhotoGalleryAdapter shows or hides that overlay to mark selection.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView photo;
    public final RelativeLayout clickArea;
    
    public PhotoViewHolder(View view) {
        super(view);
        this.photo = view.findViewById(R.id.img_custome);
        this.clickArea = view.findViewById(R.id.img_click);
        TextView nameText = view.findViewById(R.id.imgname_pic);
    }
}
