/*
 * Captures the ratio frame as it currently looks on screen and passes that bitmap to a background
 * task started as an AsyncTask.
 */
package app.editor.dialogs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.View;

import app.listeners.BackgroundTask;

public final class SaveClickListener implements View.OnClickListener {
    public final RatioDialogFragment fragment;

    public SaveClickListener(RatioDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AsyncTask task = new BackgroundTask(fragment, 8);
        // Render the wrapper layout into a bitmap for the task
        View wrapper = fragment.wrapperLayout;
        // The wrapper must be laid out; a zero width or height makes createBitmap throw.
        Bitmap screenshot = Bitmap.createBitmap(wrapper.getWidth(), wrapper.getHeight(), Bitmap.Config.ARGB_8888);
        wrapper.draw(new Canvas(screenshot));
        task.execute(new Bitmap[]{screenshot});
    }
}
