package app.views;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of frame_data_fragment: one frame category's list and its download layout. loadingLayout
 * and contentView name the download layout and the list for the zip download callback.
 */
public class FrameDataBinding {
    public final RelativeLayout root;
    public final ImageView ivThumbbbb;
    public final RelativeLayout lyDownload;
    public final RecyclerView rvFrameCat;
    public final TextView tvDownloadZip;
    public final RelativeLayout loadingLayout;
    public final RecyclerView contentView;

    public FrameDataBinding(RelativeLayout root, ImageView ivThumbbbb, RelativeLayout lyDownload, RecyclerView rvFrameCat, TextView tvDownloadZip) {
        this.root = root;
        this.ivThumbbbb = ivThumbbbb;
        this.lyDownload = lyDownload;
        this.rvFrameCat = rvFrameCat;
        this.tvDownloadZip = tvDownloadZip;
        this.loadingLayout = lyDownload;
        this.contentView = rvFrameCat;
    }
}
