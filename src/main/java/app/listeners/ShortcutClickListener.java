/*
 * Click listener whose branch is picked by the integer id given at construction. Id 0 reads
 * PhotoViewActivity.fileInfo, id 1 reads CollageActivity.stickerRecycler, and id 2 or any other
 * value reads FreeStyleActivity.flowConfig. Reading a static field makes the JVM initialize that
 * activity class if it has not been initialized already.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;

import app.image.PhotoViewState;
import imaging.BitmapUtils;

public final class ShortcutClickListener implements View.OnClickListener {
    /**
     * Any value from 2 up takes the same branch, since case 2 and the default read the same field.
     */
    public final int actionId;

    public ShortcutClickListener(int i) {
        this.actionId = i;
    }

    @Override
    public final void onClick(View view) {
        // each action only reads a static field of its activity and does nothing else
        switch (actionId) {
            case 0:
                PhotoViewState photoViewState = PhotoViewActivity.fileInfo;
                return;
            case 1:
                RecyclerView recyclerView = CollageActivity.stickerRecycler;
                return;
            case 2:
                BitmapUtils bitmapUtils = FreeStyleActivity.flowConfig;
                return;
            default:
                BitmapUtils bitmapUtils2 = FreeStyleActivity.flowConfig;
                return;
        }
    }
}
