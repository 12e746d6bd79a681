/*
 * View holder for one row of the selected strip. It looks up the thumbnail image and the close
 * button at construction; SelectedPhotoAdapter wires their clicks to refresh and remove.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

public final class SelectedViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ImageView closeButton;
    
    public SelectedViewHolder(View view) {
        super(view);
        this.thumbnail = view.findViewById(R.id.imageView);
        this.closeButton = view.findViewById(R.id.imageView_close);
    }
}
