/*
 * View holder that looks up the cover image and the two text views of an album row once, at
 * construction, so binding code can reach them without repeated findViewById calls.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final ImageView cover;
    public final TextView folderName;
    public final TextView photoCount;
    
    public FolderViewHolder(View view) {
        super(view);
        this.cover = view.findViewById(R.id.ion);
        this.folderName = view.findViewById(R.id.imgname);
        this.photoCount = view.findViewById(R.id.imgname_pic);
    }
}
