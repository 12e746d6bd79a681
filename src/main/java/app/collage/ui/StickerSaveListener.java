/*
 * Runs the same debounce and network check as StickerApplyListener, but an accepted tap starts
 * BackgroundTask in mode 3 with the sticker's thumb value. With no network, a short toast is shown
 * instead.
 */
package app.collage.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.modelClass.stickerlistModel;

import app.ads2.AdManager;
import app.listeners.BackgroundTask;

public final class StickerSaveListener implements View.OnClickListener {
    public final CollageStickerState adapter;
    public final StickerViewHolder holder;
    public final stickerlistModel sticker;

    @Override
    public void onClick(View view) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - adapter.lastClickTime < 800) {
            return;
        }
        // The time is stored only for accepted taps. A rejected tap therefore does not extend the
        // window, and taps pass again 800 ms after the last accepted one.
        adapter.lastClickTime = SystemClock.elapsedRealtime();
        if (AdManager.isNetworkAvailable(adapter.context)) {
            new BackgroundTask(this, 3).execute(new String[]{sticker.getSticker_thumb()});
            return;
        }
        Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.no_internet_connection_please_check_nyour_internet_connection), Toast.LENGTH_SHORT).show();
    }

    public StickerSaveListener(CollageStickerState adapter, StickerViewHolder holder, stickerlistModel sticker) {
        this.adapter = adapter;
        this.holder = holder;
        this.sticker = sticker;
    }
}
