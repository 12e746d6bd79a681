/*
 * Grid adapter for the photos of the current album. Each bound cell loads its file through Glide
 * as a centre-cropped bitmap. It shows its selection overlay when its path is in the shared
 * pendingList of PhotoGalleryActivity.instance, and gets a PhotoSelectClickListener that edits
 * that list. maxCount carries the selection limit that the listener checks.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

import java.io.File;
import java.util.List;

import app.collage.ui.ImageLoadCallback;

public final class PhotoGalleryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List photos;
    public final AlbumSelectionHandler callback;
    public final LayoutInflater inflater;
    public View itemView;
    public int maxCount;
    
    public PhotoGalleryAdapter(PhotoGalleryActivity context, List list, AlbumSelectionHandler callback, int i) {
        this.maxCount = 1;
        this.context = context;
        this.photos = list;
        this.callback = callback;
        this.maxCount = i;
        // maxCount is first set to 1 and then overwritten by i, so the argument always wins; the
        // inflater comes from the activity's system service.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
        //1.创建一个新的请求选项对象。
        RequestOptions cache = new RequestOptions();
        // 2.设置请求选项。
        cache = cache.transform(new CenterCrop());
        // DiskCacheStrategy.ALL caches both the original data and the transformed result, so a
        // cell that scrolls back can reuse the cropped bitmap.
        cache = cache.diskCacheStrategy(DiskCacheStrategy.ALL);
        
        // 3.以Bitmap形式加载图像并指定图像视图。
        RequestManager manager = Glide.with(context);
        // Builds a Bitmap request from the manager.
        RequestBuilder<Bitmap> builder = manager.asBitmap();
        PhotoViewHolder photoView = photoHolder;
        // The item's path is turned into an absolute path string before loading; the listener
        // receives this adapter and the holder.
        builder.load(new File(((PhotoItem) photos.get(position)).path).getAbsolutePath())
            .apply(cache)
            .listener(new ImageLoadCallback(this, photoView, 2))
            .into(photoView.photo);
        
        // 4.根据所选图像的状态，设置所选状态的可视区域。
        if (PhotoGalleryActivity.instance.pendingList.contains(((PhotoItem) photos.get(position)).path)) {
            photoHolder.clickArea.setVisibility(View.VISIBLE);
        } else {
            photoHolder.clickArea.setVisibility(View.GONE);
        }
        //5.设置点击监听器以允许自定义点击行为。
        PhotoSelectClickListener listener = new PhotoSelectClickListener(this, position);
        photoHolder.itemView.setOnClickListener(listener);
        
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Inflated with attachToRoot false so RecyclerView adds the view itself; itemView keeps
        // only the most recently inflated one.
        itemView = inflater.inflate(R.layout.photo_item_seletec_, recyclerView, false);
        return new PhotoViewHolder(itemView);
    }
    
    @Override
    public int getItemCount() {
        return photos.size();
    }
}
