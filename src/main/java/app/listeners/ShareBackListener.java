/*
 * Forwards a view click to the share activity's own back handling, so the button acts like the
 * system back key.
 */
package app.listeners;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.ShareActivity1;

public final class ShareBackListener implements View.OnClickListener {
    public final ShareActivity1 activity;

    public ShareBackListener(ShareActivity1 shareActivity1) {
        this.activity = shareActivity1;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
