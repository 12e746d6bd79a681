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
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

import app.listeners.DialogActionClickListener;
import app.helpers.PhotoActionListener;
import app.broadcast.PopupDialog;
import app.viewmodel.MediaViewModel;
import ka.ProgressDialogHolder;
import jb.e_2;
import m4.d_2;
import kb.f_2;
import kb.j_2;
import kb.h_2;
import hb.a_2;
import gb.m_2;

/**
 * Buttons of the exit and rating dialogs. Action 0 closes the rating dialog, action 1 acts on the
 * chosen rating, and any other value closes the dialog and leaves the app.
 */
public final class ExitDialogListener implements View.OnClickListener {
    public final int action;
    public final ProgressDialogHolder dialog;
    public final ExitActivity activity;

    public ExitDialogListener(ProgressDialogHolder dialog, ExitActivity activity, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * This constructor always builds the action 1 (submit rating) listener.
     */
    public ExitDialogListener(ExitActivity exitActivity, ProgressDialogHolder progressDialogHolder) {
        this.action = 1;
        this.dialog = progressDialogHolder;
        this.activity = exitActivity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PopupDialog exitDialog;
        switch (this.action) {
            case 0:
                MediaViewModel mediaViewModel = ExitActivity.helper;
                exitDialog = this.dialog;
                ExitActivity currentActivity = this.activity;
                exitDialog.dismiss();
                // Resetting counter to 0 makes a later submit only dismiss the dialog, until a
                // star is tapped again.
                currentActivity.counter = 0;
                return;
            case 1:
                final ExitActivity activity = this.activity;
                final ProgressDialogHolder exitDialogHolder = this.dialog;
                MediaViewModel mediaViewModel2 = ExitActivity.helper;
                int i = activity.counter;
                // 2: full rating, ask for a store review; 1: lower rating, ask for feedback
                if (i == 2) {
                    // "Rate" is stored before the review is requested, so it is set whether or not
                    // the review flow succeeds.
                    activity.prefsEditor.putBoolean("Rate", true);
                    activity.prefsEditor.apply();
                    // apply() queues the write, and commit() also writes synchronously, so the
                    // value is on disk before the review request starts.
                    activity.prefsEditor.commit();
                    Context applicationContext = activity.getApplicationContext();
                    // Falls back to the activity when no application context is returned.
                    Context context = applicationContext == null ? activity : applicationContext;
                    e_2 reviewClient = (e_2) (activity.reviewManager = new d_2(new e_2(context))).a;
                    f_2 reviewLogger = e_2.c;
                    reviewLogger.a("requestInAppReview (%s)", reviewClient.b);
                    Task task;
                    // With no connection object, the request fails at once. The listeners added
                    // below still run on that failed task. Log level 6 is Log.ERROR.
                    if (reviewClient.a == null) {
                        if (Log.isLoggable("PlayCore", 6)) {
                            f_2.b(reviewLogger.b, "Play Store app is either not installed or not the official version", new Object[0]);
                        }
                        task = Tasks.forException(new a_2(-1, 1));
                    } else {
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        j_2 serviceConnection = reviewClient.a;
                        h_2 requestTask = new h_2(reviewClient, source, source, 2);
                        // The source is registered under lock f before the connect step is posted.
                        // Its completion listener is therefore attached before any result can
                        // arrive.
                        synchronized (serviceConnection.f) {
                            serviceConnection.e.add(source);
                            source.getTask().addOnCompleteListener(new m_2(serviceConnection, source, 1));
                        }
                        synchronized (serviceConnection.f) {
                            // Log level 3 is Log.DEBUG. The message is logged only when the count
                            // was already above zero, and the request goes ahead either way.
                            if (serviceConnection.k.getAndIncrement() > 0) {
                                f_2 connectionLogger = serviceConnection.b;
                                if (Log.isLoggable("PlayCore", 3)) {
                                    f_2.b(connectionLogger.b, "Already connected to the service.", new Object[0]);
                                }
                            }
                        }
                        h_2 connectTask = new h_2(serviceConnection, source, requestTask, 0);
                        serviceConnection.a().post(connectTask);
                        task = source.getTask();
                    }
                    task.addOnCompleteListener(new ResultDispatcher(activity, 4));
                    task.addOnFailureListener(new TaskFailureListener(9));
                    // "RateAllow" in the "RatingApps" file is written on every full rating,
                    // independent of the review outcome.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("RatingApps", 0);
                    SharedPreferences.Editor ratingEditor = sharedPreferences.edit();
                    ratingEditor.putBoolean("RateAllow", true);
                    ratingEditor.apply();
                    ratingEditor.commit();
                    exitDialogHolder.dismiss();
                    return;
                } else if (i == 1) {
                    // The rating dialog is closed before the feedback dialog opens, so only one is
                    // on screen.
                    exitDialogHolder.dismiss();
                    Dialog feedbackDialog = new Dialog(activity, R.style.full_screen_dialog);
                    // 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView.
                    feedbackDialog.requestWindowFeature(1);
                    feedbackDialog.setCanceledOnTouchOutside(false);
                    // The dialog cannot be cancelled by back or by an outside touch, so its two
                    // buttons are the only way out.
                    feedbackDialog.setCancelable(false);
                    feedbackDialog.setContentView(R.layout.dialog_feedback);
                    Window window = feedbackDialog.getWindow();
                    // A transparent window background lets only the layout's own drawing show.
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
                    exitDialogHolder.dismiss();
                    return;
                }
            default:
                MediaViewModel mediaViewModel3 = ExitActivity.helper;
                exitDialog = this.dialog;
                Activity exitActivity = this.activity;
                exitDialog.dismiss();
                // finishAffinity closes this activity and the ones below it in the same task that
                // share its affinity.
                exitActivity.finishAffinity();
                return;
        }
    }
}
