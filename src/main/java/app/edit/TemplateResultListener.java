/*
 * Serves the template editor in two ways. As the picker's result callback, it puts the chosen
 * image into the current slot. As an ad callback, it shows the progress dialog and starts saving
 * the template. The slot is chosen by activity.screenHeight, used as an index into
 * activity.textItems, so that field must hold a valid index when the picker returns.
 */
package app.edit;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditTemplateActivity;

import app.ads2.AdCallback;
import bindings.EditTemplateBinding;
import kotlin.jvm.internal.Intrinsics;
import task.SaveTemplateTask;

public final class TemplateResultListener implements ActivityResultCallback, AdCallback {

    public final EditTemplateActivity activity;

    public TemplateResultListener(EditTemplateActivity editTemplateActivity) {
        this.activity = editTemplateActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        com.facebook.login.LoadingDialog loadingDialog = EditTemplateActivity.loadingDialog;
        EditTemplateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // -1 is Activity.RESULT_OK; a cancelled or failed pick returns early and leaves the slot
        // unchanged.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        Intent intent = activityResult.getData();
        // A RESULT_OK that carries no data Intent throws NullPointerException here.
        Intrinsics.checkNotNull(intent);
        activity.passValue = String.valueOf(intent.getStringExtra("path"));
        int eventsValue = com.facebook.appevents.AppState.screenWidth;
        // An empty path skips the update, so the slot keeps its current image.
        if (activity.passValue.length() > 0) {
            Integer position = activity.screenHeight;
            Intrinsics.checkNotNull(position);
            activity.textItems.get(position).setImageURI(Uri.parse(activity.passValue));
            Integer position2 = activity.screenHeight;
            Intrinsics.checkNotNull(position2);
            // The tag keeps the path string on the view next to the displayed image.
            activity.textItems.get(position2).setTag(activity.passValue);
        }
    }

    @Override
    public final void onFinished() {
        com.facebook.login.LoadingDialog loadingDialog = EditTemplateActivity.loadingDialog;
        EditTemplateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        com.facebook.login.LoadingDialog loadingDialog2 = EditTemplateActivity.loadingDialog;
        Dialog customDialog = EditTemplateActivity.customDialog;
        if (customDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customDialog");
            throw null;
        }
        // The dialog is shown before the save starts, so it is visible while saving; it is the
        // same static dialog that TemplateBitmapTarget dismisses.
        customDialog.show();
        EditTemplateBinding binding = activity.editTempBinding;
        if (binding != null) {
            // Passes the activity and its binding to the task; execute receives an empty Void
            // array.
            new SaveTemplateTask(activity, binding).execute(new Void[0]);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editTempBinding");
            throw null;
        }
    }
}
