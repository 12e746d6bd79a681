/*
 * Handles the template editor's two buttons. Index 0 goes back, and any other index shows a
 * loading interstitial. The ad's completion callback, TemplateResultListener.onFinished, then
 * shows the progress dialog and saves the template.
 */
package app.edit;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditTemplateActivity;

import app.ads2.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateClickListener implements View.OnClickListener {

    public final int index;

    public final EditTemplateActivity activity;

    public TemplateClickListener(EditTemplateActivity editTemplateActivity, int index) {
        this.index = index;
        this.activity = editTemplateActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        EditTemplateActivity activity = this.activity;
        switch (index) {
            case 0:
                com.facebook.login.LoadingDialog loadingDialog = EditTemplateActivity.loadingDialog;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Uses the activity's own back handling, the same path as the system back key.
                activity.onBackPressed();
                return;
            default:
                com.facebook.login.LoadingDialog loadingDialog2 = EditTemplateActivity.loadingDialog;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Saving begins only when the ad callback fires, so the save always follows the
                // interstitial.
                AdManager.showLoadingInterstitial(activity, new TemplateResultListener(activity));
                return;
        }
    }
}
