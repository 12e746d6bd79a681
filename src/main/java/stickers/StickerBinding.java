package stickers;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of edit_sticker_data_fragment: one sticker pack's list and its download layout.
 * loadingLayout and recyclerView name the download layout and the list for the zip download callback.
 */
public class StickerBinding {
    public final RelativeLayout root;
    public final RelativeLayout lyDownload;
    public final RecyclerView rvStickerCat;
    public final TextView tvDownloadZip;
    public final RelativeLayout loadingLayout;
    public final RecyclerView recyclerView;

    public StickerBinding(RelativeLayout root, RelativeLayout lyDownload, RecyclerView rvStickerCat, TextView tvDownloadZip) {
        this.root = root;
        this.lyDownload = lyDownload;
        this.rvStickerCat = rvStickerCat;
        this.tvDownloadZip = tvDownloadZip;
        this.loadingLayout = lyDownload;
        this.recyclerView = rvStickerCat;
    }
}
