/*
 * Background task that prepares the blur dialog of HD_PhotoEditorActivity. onPreExecute turns on
 * the loading state. doInBackground takes the editor's current bitmap and, with withBlur set, a
 * 2.5F blur of it. onPostExecute hands both to a new BlurDialogFragment kept in the activity's
 * static overlayFragment and shows it. The dialog is created only while that static is null, so a
 * held instance blocks a second one, and loading is cleared either way.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.editor.dialogs.BlurDialogFragment;
import imaging.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public final class BlurPreviewTask extends AsyncTask {
    public final HD_PhotoEditorActivity activity;
    /**
     * The only constructor sets this to true, so the result list always has two entries: index 0
     * is the current bitmap and index 1 its blurred copy.
     */
    public final boolean withBlur;

    public BlurPreviewTask(HD_PhotoEditorActivity activity) {
        super();
        this.activity = activity;
        this.withBlur = true;
    }

    @Override
    public final Object doInBackground(Object[] os) {
        Void[] vs = (Void[]) os;
        Bitmap currentBitmap = activity.photoEditorView.getCurrentBitmap();
        ArrayList list = new ArrayList<>();
        list.add(currentBitmap);
        if (withBlur) {
            list.add(BitmapUtils.blur(currentBitmap, 2.5F));
        }
        return list;
    }

    @Override
    public final void onPostExecute(Object o) {
        List list = (List) o;
        boolean withBlur = this.withBlur;
        HD_PhotoEditorActivity activity = this.activity;
        if (withBlur && HD_PhotoEditorActivity.overlayFragment == null) {
            (HD_PhotoEditorActivity.overlayFragment = new BlurDialogFragment()).maskBitmap = (Bitmap) list.get(0);
            HD_PhotoEditorActivity.overlayFragment.originalBitmap = (Bitmap) list.get(1);
            BlurDialogFragment blurDialog = HD_PhotoEditorActivity.overlayFragment;
            blurDialog.listener = activity;
            blurDialog.hasBlur = true;
            blurDialog.show(activity.getSupportFragmentManager(), "PhotoEditorActivity");
        }
        activity.setLoading(false);
    }

    @Override
    public final void onPreExecute() {
        activity.setLoading(true);
    }
}
