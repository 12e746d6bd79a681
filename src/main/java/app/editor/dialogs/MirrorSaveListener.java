/*
 * Saves the mirror composition. It renders mirrorWrapperFrame, with everything currently drawn
 * inside it, into a new ARGB_8888 bitmap of the frame's size, then passes that bitmap to a
 * BackgroundTask created with the fragment and mode 7.
 */
package app.editor.dialogs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import app.listeners.BackgroundTask;

public final class MirrorSaveListener implements View.OnClickListener {
        public final MirrorDialogFragment mirrorDialog;

public MirrorSaveListener(MirrorDialogFragment mirrorDialog) {
        this.mirrorDialog = mirrorDialog;
        }

@Override // android.view.View.OnClickListener
public void onClick(View v) {
        MirrorDialogFragment mirrorDialogFragment = this.mirrorDialog;
        BackgroundTask backgroundTask = new BackgroundTask(mirrorDialogFragment, 7);
        FrameLayout mirrorWrappers = mirrorDialogFragment.mirrorWrapperFrame;
        // createBitmap throws if the frame has not been laid out yet, because its width or height
        // would then be 0.
        Bitmap image_1 = Bitmap.createBitmap(mirrorWrappers.getWidth(), mirrorWrappers.getHeight(), Bitmap.Config.ARGB_8888);
        mirrorWrappers.draw(new Canvas(image_1));
        backgroundTask.execute(new Bitmap[]{image_1});
        }
        }
