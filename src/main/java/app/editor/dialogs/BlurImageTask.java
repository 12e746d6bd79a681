/*
 * Blurs the fragment's maskBitmap on a background thread at the given scale, then puts the result
 * into the fragment's squareView on the main thread. The fragment must already hold the mask and
 * have created its view before the task runs.
 */
package app.editor.dialogs;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import imaging.BitmapUtils;

public final class BlurImageTask extends AsyncTask<Void, Void, Bitmap> {
    public final float scale;
    public final BlurDialogFragment fragment;

    public BlurImageTask(BlurDialogFragment fragment, float scale) {
        this.fragment = fragment;
        this.scale = scale;
    }


    @Override
    public final void onPreExecute() {
    }


    @Override
    public final Bitmap doInBackground(Void... voids) {

        // Read straight from the fragment's field while in the background, so it must be set
        // before execute.
        Bitmap bitmap = fragment.maskBitmap;

        return BitmapUtils.blurBitmap(bitmap, scale);
    }


    @Override
    public final void onPostExecute(Bitmap bitmap) {
        // Runs on the main thread, so it may touch the view.
        this.fragment.squareView.setImageBitmap(bitmap);
    }
}
