/*
 * Handles a tap on a sticker row. A tap within 800 ms of the last accepted tap is dropped.
 * Otherwise, when a network is available, the sticker's thumb value goes to BackgroundTask in mode
 * 2; with no network, a short no-internet toast is shown.
 */
package app.collage.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.modelClass.stickerlistModel;

import app.ads2.AdManager;
import app.listeners.BackgroundTask;

public final class StickerApplyListener implements View.OnClickListener {
    public final CollageStickerState adapter;
    public final StickerViewHolder holder;
    public final stickerlistModel sticker;


    @Override
    public void onClick(View view) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // lastClickTime lives on the adapter, so StickerSaveListener shares this window. For
        // example, a tap at 1500 ms after one accepted at 1000 ms is ignored because 500 < 800.
        if (elapsedRealtime - adapter.lastClickTime < 800) {
            return;
        }
        adapter.lastClickTime = SystemClock.elapsedRealtime();
        if (AdManager.isNetworkAvailable(adapter.context)) {
            new BackgroundTask(this, 2).execute(new String[]{sticker.getSticker_thumb()});
            return;
        }
        Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.no_internet_connection_please_check_nyour_internet_connection), Toast.LENGTH_SHORT).show();
    }

    public StickerApplyListener(CollageStickerState adapter, StickerViewHolder holder, stickerlistModel sticker) {
        this.adapter = adapter;
        this.holder = holder;
        this.sticker = sticker;
    }

}
