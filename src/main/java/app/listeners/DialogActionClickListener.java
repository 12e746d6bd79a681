/*
 * Handles the buttons of two different dialogs, with the branch chosen by the integer id. Ids 0 to
 * 2 close a bottom sheet on PhotoViewActivity, show its progress dialog, and run a PhotoLoadTask
 * for the given string on a new thread, passing the id on as the task's mode. Any other id checks
 * a feedback EditText in ExitActivity. Empty text gets a prompt toast and leaves the dialog open;
 * non-empty text stores Rate as true, thanks the user and closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

import app.image.PhotoViewState;
import app.viewmodel.MediaViewModel;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The three Object fields are cast based on actionId. Ids 0 to 2 need a PhotoViewActivity host, a
 * BottomSheetDialog and a String. Any other id needs an EditText, an ExitActivity and a Dialog. A
 * mismatch throws ClassCastException.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 2 differ only in the mode value passed to PhotoLoadTask.
     */
    public final int actionId;

    /**
     * For ids 0 to 2 this holds the bottom sheet. For any other id it holds the ExitActivity, and
     * the dialog to dismiss arrives in extra.
     */
    public final Object dialog;

    public final Object extra;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, so one field can
     * hold the PhotoViewActivity or the EditText.
     */
    public final KeyEvent.Callback host;

    public DialogActionClickListener(KeyEvent.Callback callback, Object dialog, Object extra, int i) {
        this.actionId = i;
        this.host = callback;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int i = actionId;
        Object extra = this.extra;
        Object dialog = this.dialog;
        KeyEvent.Callback callback = host;
        switch (i) {
            case 0:
                PhotoViewActivity photoViewActivity = (PhotoViewActivity) callback;
                AppCompatDialog progressDialogHolder = (BottomSheetDialog) dialog;
                String str = (String) extra;
                PhotoViewState photoViewState = PhotoViewActivity.fileInfo;
                photoViewActivity.getClass();
                progressDialogHolder.dismiss();
                Dialog dialog3 = photoViewActivity.progressDialog;
                // progressDialog can be null, so it is shown only when present and not already
                // showing.
                if (dialog3 != null && !dialog3.isShowing()) {
                    photoViewActivity.progressDialog.show();
                }
                PhotoLoadTask saveImageTask = new PhotoLoadTask(photoViewActivity, photoViewActivity, str, 0);
                // The task is wrapped in a RunnableTask and run on a fresh thread, so the click
                // returns at once; each tap starts its own thread.
                new Thread(new RunnableTask(saveImageTask, 0)).start();
                return;
            case 1:
                PhotoViewActivity photoViewActivity2 = (PhotoViewActivity) callback;
                AppCompatDialog progressDialogHolder2 = (BottomSheetDialog) dialog;
                String str2 = (String) extra;
                PhotoViewState photoViewState2 = PhotoViewActivity.fileInfo;
                photoViewActivity2.getClass();
                progressDialogHolder2.dismiss();
                Dialog dialog4 = photoViewActivity2.progressDialog;
                if (dialog4 != null && !dialog4.isShowing()) {
                    photoViewActivity2.progressDialog.show();
                }
                // Same flow as id 0, with mode 1.
                PhotoLoadTask saveImageTask2 = new PhotoLoadTask(photoViewActivity2, photoViewActivity2, str2, 1);
                new Thread(new RunnableTask(saveImageTask2, 0)).start();
                return;
            case 2:
                PhotoViewActivity photoViewActivity3 = (PhotoViewActivity) callback;
                AppCompatDialog progressDialogHolder3 = (BottomSheetDialog) dialog;
                String str3 = (String) extra;
                PhotoViewState photoViewState3 = PhotoViewActivity.fileInfo;
                photoViewActivity3.getClass();
                progressDialogHolder3.dismiss();
                Dialog dialog5 = photoViewActivity3.progressDialog;
                if (dialog5 != null && !dialog5.isShowing()) {
                    photoViewActivity3.progressDialog.show();
                }
                // Same flow as id 0, with mode 2.
                PhotoLoadTask saveImageTask3 = new PhotoLoadTask(photoViewActivity3, photoViewActivity3, str3, 2);
                new Thread(new RunnableTask(saveImageTask3, 0)).start();
                return;
            default:
                EditText editText = (EditText) callback;
                ExitActivity exitActivity = (ExitActivity) dialog;
                Dialog dialog6 = (Dialog) extra;
                MediaViewModel mediaViewModel = ExitActivity.helper;
                CharSequence text = editText.getText();
                // An empty field only shows the write_comment toast; the dialog stays open for
                // another try.
                if (text.length() == 0) {
                    Toast.makeText(exitActivity, exitActivity.getString(R.string.write_comment), 0).show();
                } else {
                    SharedPreferences.Editor editor = exitActivity.prefsEditor;
                    // Stores the Rate flag as true through ExitActivity's preferences editor.
                    editor.putBoolean("Rate", true);
                    SharedPreferences.Editor editor2 = exitActivity.prefsEditor;
                    editor2.apply();
                    SharedPreferences.Editor editor3 = exitActivity.prefsEditor;
                    editor3.commit();
                    editText.getText().toString();
                    Toast.makeText(exitActivity, exitActivity.getString(R.string.feedback_thankyou), 0).show();
                    // Only a non-empty comment reaches this dismiss.
                    dialog6.dismiss();
                }
                return;
        }
    }
}
