/*
 * Routes two callbacks for the exit screen into one object: ad completion and a Play Core
 * app-update check. When an ad finishes, onFinished opens a next screen chosen by the integer type
 * fixed at construction. Several of those screens are the photo picker, told which editing mode to
 * run and what Image_Count to use. When update info arrives, onSuccess either starts a flexible
 * update flow through activity.consentInfo or, if a downloaded update is waiting, asks the
 * activity to show its update snackbar. Both methods read state only from the held activity.
 */
package app.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.activity.GalleryAlbumsActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.TemplateCatActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

import app.ads2.AdCallback;
import app.viewmodel.MediaViewModel;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is built per action; the type value decides what onFinished opens, while onSuccess
 * never reads it.
 */
public final class ExitClickListener implements OnSuccessListener, AdCallback {

    /**
     * Values work in pairs that lead to the same screen (1 and 2, 3 and 4, and so on up to 13 and
     * 14). Type 15 and any value outside 1 to 15, such as 0 or 16, open the picker in EditFrame
     * mode.
     */
    public final int type;

    /**
     * Serves both as the Context that starts each screen and as the holder of the update fields
     * read in onSuccess.
     */
    public final ExitActivity activity;

    public ExitClickListener(ExitActivity exitActivity, int type) {
        this.type = type;
        this.activity = exitActivity;
    }

    /**
     * Runs when the ad callback reports completion. Each case builds an explicit Intent and starts
     * it from the activity. This method never finishes the activity, so the exit screen is left in
     * place under the new one.
     */
    @Override
    public final void onFinished() {
        int type = this.type;
        Context context = this.activity;
        switch (type) {
            // Types 1 and 2 open the template category screen with no extras.
            case 1:
                MediaViewModel mediaViewModel = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, TemplateCatActivity.class));
                return;
            case 2:
                MediaViewModel mediaViewModel2 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, TemplateCatActivity.class));
                return;
            // Types 3 and 4 open the camera with no extras.
            case 3:
                MediaViewModel mediaViewModel3 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, CameraActivity.class));
                return;
            case 4:
                MediaViewModel mediaViewModel4 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, CameraActivity.class));
                return;
            // Types 5 and 6 open the picker in "Freestyle" mode with Image_Count 9. Types 7 and 8
            // below send the same count under "Photo_College".
            case 5:
                MediaViewModel mediaViewModel5 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent = new Intent(context, PhotoGalleryActivity.class);
                intent.putExtra("clickFunction", "Freestyle");
                intent.putExtra("Image_Count", 9);
                context.startActivity(intent);
                return;
            case 6:
                MediaViewModel mediaViewModel6 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent2 = new Intent(context, PhotoGalleryActivity.class);
                intent2.putExtra("clickFunction", "Freestyle");
                intent2.putExtra("Image_Count", 9);
                context.startActivity(intent2);
                return;
            case 7:
                MediaViewModel mediaViewModel7 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent3 = new Intent(context, PhotoGalleryActivity.class);
                intent3.putExtra("clickFunction", "Photo_College");
                intent3.putExtra("Image_Count", 9);
                context.startActivity(intent3);
                return;
            case 8:
                MediaViewModel mediaViewModel8 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent4 = new Intent(context, PhotoGalleryActivity.class);
                intent4.putExtra("clickFunction", "Photo_College");
                intent4.putExtra("Image_Count", 9);
                context.startActivity(intent4);
                return;
            // Types 9 and 10 open the album list with no extras.
            case 9:
                MediaViewModel mediaViewModel9 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, GalleryAlbumsActivity.class));
                return;
            case 10:
                MediaViewModel mediaViewModel10 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, GalleryAlbumsActivity.class));
                return;
            // Types 11 and 12 use "MultiFit" with Image_Count 5, fewer than the 9 sent for
            // Freestyle and Photo_College.
            case 11:
                MediaViewModel mediaViewModel11 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent5 = new Intent(context, PhotoGalleryActivity.class);
                intent5.putExtra("clickFunction", "MultiFit");
                intent5.putExtra("Image_Count", 5);
                context.startActivity(intent5);
                return;
            case 12:
                MediaViewModel mediaViewModel12 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent6 = new Intent(context, PhotoGalleryActivity.class);
                intent6.putExtra("clickFunction", "MultiFit");
                intent6.putExtra("Image_Count", 5);
                context.startActivity(intent6);
                return;
            // Types 13 and 14 use "Editor" with Image_Count 1.
            case 13:
                MediaViewModel mediaViewModel13 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent7 = new Intent(context, PhotoGalleryActivity.class);
                intent7.putExtra("clickFunction", "Editor");
                intent7.putExtra("Image_Count", 1);
                context.startActivity(intent7);
                return;
            case 14:
                MediaViewModel mediaViewModel14 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent8 = new Intent(context, PhotoGalleryActivity.class);
                intent8.putExtra("clickFunction", "Editor");
                intent8.putExtra("Image_Count", 1);
                context.startActivity(intent8);
                return;
            case 15:
                MediaViewModel mediaViewModel15 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent9 = new Intent(context, PhotoGalleryActivity.class);
                intent9.putExtra("clickFunction", "EditFrame");
                intent9.putExtra("Image_Count", 1);
                context.startActivity(intent9);
                return;
            // Sends the same extras as type 15, so an unexpected type still opens the picker
            // rather than doing nothing.
            default:
                MediaViewModel mediaViewModel16 = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent10 = new Intent(context, PhotoGalleryActivity.class);
                intent10.putExtra("clickFunction", "EditFrame");
                intent10.putExtra("Image_Count", 1);
                context.startActivity(intent10);
                return;
        }
    }

    /**
     * The flow starts only when an update is available (2) and the flexible type is allowed.
     * Otherwise execution falls through to the snackbar check.
     */
    @Override
    public final void onSuccess(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        MediaViewModel mediaViewModel = ExitActivity.helper;
        ExitActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
        if (appUpdateInfo.updateAvailability() == 2) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                try {
                    // If the field is null, this throws NullPointerException before the call. The
                    // catch below handles only SendIntentException, so that exception propagates
                    // out of onSuccess.
                    Intrinsics.checkNotNull(activity.consentInfo);
                    int maxCount = activity.updateRequestCode;
                    // The options are rebuilt with the same FLEXIBLE type that was just tested, so
                    // the flow that starts is of the allowed kind.
                    AppUpdateOptions updateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE);
                    // The same info object never starts the flow twice.
                    activity.consentInfo.startUpdateFlowForResult(appUpdateInfo, (Activity) activity, updateOptions, maxCount);
                    // Both exits of this branch return, so a started or failed flow never goes on
                    // to the install-status check.
                    return;
                } catch (IntentSender.SendIntentException e) {
                    // A failed launch is only logged; the user sees nothing and no retry is made.
                    e.printStackTrace();
                    return;
                }
            }
        }
        // Reached only when the first branch does not apply. Install status 11 (downloaded) shows
        // the snackbar.
        if (appUpdateInfo.installStatus() == 11) {
            activity.showUpdateSnackbar();
        }
    }
}
