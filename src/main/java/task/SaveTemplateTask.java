/*
 * The three constructors differ only in which activity and which bound view become the source.
 * AsyncTask runs onPreExecute and onPostExecute on the main thread and doInBackground on a worker,
 * so the view is drawn before any file work starts. A null path from the worker marks a failed
 * save: the dialog still closes, but nothing is scanned or opened.
 */
package task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditFrameActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditShareActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditTemplateActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.databinding.EditFrameBinding;
import app.listeners.MediaScanCompletedListener;
import app.media.CameraPrefs;
import bindings.EditTemplateBinding;
import databinding.FreeStyleBinding;

/**
 * Saves a composed image: the poster of EditTemplateActivity, the framed photo of
 * EditFrameActivity or the FreeStyle canvas. The view is drawn on the main thread, written as a
 * JPEG into the save folder in the background, scanned, and then the share screen opens with its
 * path. The loading dialog that the caller showed is dismissed at the end.
 */
public final class SaveTemplateTask extends AsyncTask<Void, Void, String> {
    public final Activity activity;
    public final View view;
    /**
     * Written in onPreExecute and read in doInBackground; it carries the snapshot between the two
     * threads.
     */
    private Bitmap bitmap;

    public SaveTemplateTask(EditTemplateActivity activity, EditTemplateBinding binding) {
        this.activity = activity;
        this.view = binding.templateLayout;
    }

    public SaveTemplateTask(EditFrameActivity activity, EditFrameBinding binding) {
        this.activity = activity;
        this.view = binding.rvScreens;
    }

    public SaveTemplateTask(FreeStyleActivity activity, FreeStyleBinding binding) {
        this.activity = activity;
        this.view = binding.canvasLayout;
    }

    @Override
    protected void onPreExecute() {
        // A view that isn't laid out yet has width or height 0, which createBitmap rejects; the
        // floor of 1 yields a 1x1 image instead.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes down first, so transparent parts of the view come out white in the JPEG,
        // which has no alpha channel.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            File folder = new File(CameraPrefs.getFolderPath());
            // mkdirs also creates missing parent folders; if the folder still can't be made,
            // opening the stream below throws and the catch returns null.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = new File(folder, "IMG_" + timeStamp + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality; the finally closes the stream even when
            // compress or flush throws.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        dismissLoading();
        if (path == null) {
            return;
        }
        // The scan makes the new file visible to apps that read the media store.
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanCompletedListener(6));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        Intent intent = new Intent(activity, EditShareActivity.class);
        intent.putExtra("KEY_DATA_RESULT", paths);
        activity.startActivity(intent);
    }

    private void dismissLoading() {
        // Each activity keeps its loading dialog in a different static place; the instanceof chain
        // picks the one for the caller, and any other activity leaves dialog null.
        Dialog dialog = null;
        if (activity instanceof EditTemplateActivity) {
            dialog = EditTemplateActivity.customDialog;
        } else if (activity instanceof EditFrameActivity) {
            dialog = EditFrameActivity.frameConfig.getLoadingDialog();
        } else if (activity instanceof FreeStyleActivity) {
            dialog = FreeStyleActivity.flowConfig.getLoadingDialog();
        }
        // isShowing skips a dialog that was never shown or is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
