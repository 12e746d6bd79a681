/*
 * Adapter for the strip of already chosen photos, backed directly by a list of path strings. Each
 * bound row loads its path with Glide and wires two listeners. The close button removes that path
 * and refreshes both this adapter and the photo grid, while a tap on the thumbnail only triggers
 * redraws. selectedPaths is a public, reassignable field, and AlbumSelectionHandler points it at
 * the activity's pendingList.
 */
package app.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

import java.util.ArrayList;

import app.callback.AlbumSelectCallback;

/**
 * 所选图像的画廊的适配器
 */
public final class SelectedPhotoAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * 点击缩略图时使用的回调。
     */
    public final AlbumSelectCallback controller;
    /**
     * 已选照片的路径列表。
     */
    public ArrayList selectedPaths;
    /**
     * 由此适配器创建的视图。 (item_selected_gallery.xml)
     */
    public View selectedView;
    /**
     * 移除已选图像后需要刷新的PhotoGalleryAdapter实例。
     */
    public final PhotoGalleryAdapter callback;

    /**
     * 所选图像的画廊的适配器构造函数
     *
     * @param activity 所属的Activity。
     * @param selectedPaths  已选照片的路径列表。
     * @param controller 点击缩略图时使用的回调。
     * @param callback PhotoGalleryAdapter的实例。
     */
    public SelectedPhotoAdapter(PhotoGalleryActivity activity, ArrayList selectedPaths, AlbumSelectCallback controller, PhotoGalleryAdapter callback) {
        this.activity = activity;
        this.selectedPaths = selectedPaths;
        this.callback = callback;
        this.controller = controller;
        // Taken from the activity, so inflated rows use the activity's theme.
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot false leaves adding the row to RecyclerView; selectedView keeps only the
        // most recently inflated row.
        selectedView = inflater.inflate(R.layout.item_selected_gallery, recyclerView, false);
        return new SelectedViewHolder(selectedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    // The cast holds only because every holder comes from onCreateViewHolder as a SelectedViewHolder.
    SelectedViewHolder sHolder = (SelectedViewHolder) holder;//1.获取所选图像的路径。
        ArrayList<String> arrayList = selectedPaths;
        //2.根据上面提到的路径加载图像。
            String path = arrayList.get(i);

        //3.设置单击监听器以实现自定义功能。侦听器将用于从“选定”GridView中删除图像。
        RemoveSelectedClickListener listener = new RemoveSelectedClickListener(this, i);
        sHolder.closeButton.setOnClickListener(listener);

        //4.设置单击监听器以实现自定义功能。具体来说，单击图像将刷新['Selected'] GridView。
        ResetSelectionClickListener listener2 = new ResetSelectionClickListener(this, i);
        sHolder.thumbnail.setOnClickListener(listener2);
        
        RequestBuilder thumbnail =
            Glide.with(activity.getApplicationContext()).load(path);
        thumbnail.into(sHolder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return selectedPaths.size();
    }

    @Override
    public int getItemViewType(int i) {
    return 0;
    }
}
