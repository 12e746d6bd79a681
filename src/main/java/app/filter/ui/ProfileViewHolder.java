/*
 * Looks up a frame row's views once. ProfileAdapter, DownloadClickListener and DownloadCallbacks
 * read and toggle them.
 */
package app.filter.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.bramerel.hd.camera.beauty.filter.R;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;
    public final View selectedBorder;
    /**
     * Shown when the frame's file is not on disk, and shown again after a failed download.
     */
    public final ImageView downloadIcon;
    public final ImageView doneIcon;
    public final CircleProgressBar progressBar;
    public final LottieAnimationView loadingView;
    public final FrameLayout frameLayout;

    public ProfileViewHolder(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.imageViewItem);
        selectedBorder = itemView.findViewById(R.id.selectedBorder);
        downloadIcon = itemView.findViewById(R.id.ivDownload);
        doneIcon = itemView.findViewById(R.id.ivDone);
        // Made visible when a download starts, set to a 0–100 percent by DownloadCallbacks, and
        // hidden by its finish().
        progressBar = itemView.findViewById(R.id.progress_bar);
        loadingView = itemView.findViewById(R.id.loading_view);
        frameLayout = itemView.findViewById(R.id.frameLayout);
    }
}
