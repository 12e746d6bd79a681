/*
 * Reacts to the buttons of the exit screen's rating bottom sheet. The action code picks one of
 * three outcomes: dismiss and reset the rating, act on the rating that RatingStarListener stored
 * in the activity's counter, or dismiss and close the app's task. A full rating is recorded in
 * shared preferences and starts the in-app review request; a lower one replaces the sheet with a
 * full-screen feedback dialog.
 */
package app.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.dispatch.ResultDispatcher;
import app.ui.dispatch.TaskFailureListener;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

import app.listeners.DialogActionClickListener;
import app.helpers.PhotoActionListener;
import app.viewmodel.MediaViewModel;

public final class ExitDialogListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;
    public final ExitActivity activity;

    public ExitDialogListener(BottomSheetDialog dialog, ExitActivity activity, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * Fixes the action to 1, the branch that acts on the stored rating.
     */
    public ExitDialogListener(ExitActivity exitActivity, BottomSheetDialog progressDialogHolder) {
        this.action = 1;
        this.dialog = progressDialogHolder;
        this.activity = exitActivity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomSheetDialog exitDialog;
        switch (this.action) {
            case 0:
                MediaViewModel mediaViewModel = ExitActivity.helper;
                exitDialog = this.dialog;
                ExitActivity currentActivity = this.activity;
                exitDialog.dismiss();
                // Resetting counter to 0 means a later Done tap made before any star is chosen
                // only dismisses the sheet.
                currentActivity.counter = 0;
                return;
            case 1:
                final ExitActivity activity = this.activity;
                final BottomSheetDialog exitDialogHolder = this.dialog;
                MediaViewModel mediaViewModel2 = ExitActivity.helper;
                int i = activity.counter;
                // 2: full rating, ask for a store review; 1: lower rating, ask for feedback
                if (i == 2) {
                    activity.prefsEditor.putBoolean("Rate", true);
                    activity.prefsEditor.apply();
                    activity.prefsEditor.commit();
                    Context applicationContext = activity.getApplicationContext();
                    // Falls back to the activity itself when no application context is available.
                    Context context = applicationContext == null ? activity : applicationContext;
                    // The manager is also kept on the activity, so it stays reachable after this
                    // listener returns.
                    ReviewManager reviewManager = activity.nativeAdLoader = ReviewManagerFactory.create(context);
                    // The listeners added below run on the request's task, whether it succeeds or
                    // fails.
                    Task task = reviewManager.requestReviewFlow();
                    task.addOnCompleteListener(new ResultDispatcher(activity, 4));
                    task.addOnFailureListener(new TaskFailureListener(9));
                    // Mode 0 is MODE_PRIVATE; the RateAllow flag goes to the separate RatingApps
                    // file, not to the editor used above.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("RatingApps", 0);
                    SharedPreferences.Editor ratingEditor = sharedPreferences.edit();
                    ratingEditor.putBoolean("RateAllow", true);
                    ratingEditor.apply();
                    ratingEditor.commit();
                    // The sheet is dismissed right after the review request starts, without
                    // waiting for the task listeners.
                    exitDialogHolder.dismiss();
                    return;
                } else if (i == 1) {
                    exitDialogHolder.dismiss();
                    Dialog feedbackDialog = new Dialog(activity, R.style.full_screen_dialog);
                    // Feature 1 is FEATURE_NO_TITLE, which must be requested before setContentView
                    // or the window throws.
                    feedbackDialog.requestWindowFeature(1);
                    feedbackDialog.setCanceledOnTouchOutside(false);
                    // Back presses and outside taps cannot close it, so only the two buttons wired
                    // below can.
                    feedbackDialog.setCancelable(false);
                    feedbackDialog.setContentView(R.layout.dialog_feedback);
                    Window window = feedbackDialog.getWindow();
                    // Color 0 is fully transparent, so the layout draws its own background.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    TextView cancelBtn = (TextView) feedbackDialog.findViewById(R.id.txt_notnow);
                    TextView submitBtn = (TextView) feedbackDialog.findViewById(R.id.txt_submit);
                    EditText feedbackInput = (EditText) feedbackDialog.findViewById(R.id.edit_views);
                    feedbackInput.addTextChangedListener(new TextColorWatcher(submitBtn, activity));
                    cancelBtn.setOnClickListener(new PhotoActionListener(2, feedbackDialog, activity));
                    submitBtn.setOnClickListener(new DialogActionClickListener(feedbackInput, activity, feedbackDialog, 3));
                    feedbackDialog.show();
                    return;
                } else {
                    // Counter 0, meaning no star was chosen or the rating was reset, just closes
                    // the sheet.
                    exitDialogHolder.dismiss();
                    return;
                }
            // Any action other than 0 and 1 dismisses the sheet before finishAffinity, which
            // finishes this activity and those below it with the same affinity in its task.
            default:
                MediaViewModel mediaViewModel3 = ExitActivity.helper;
                exitDialog = this.dialog;
                Activity exitActivity = this.activity;
                exitDialog.dismiss();
                exitActivity.finishAffinity();
                return;
        }
    }
}
