/*
 * Handles the taps on the multi-fit editing screen: one listener class serves many buttons, and
 * the int given to the constructor picks which branch of onClick runs. Most branches swap an open
 * panel (adjust, frame, option or the fit fragment container) against the lyTools toolbar and
 * topBar, so opening a panel hides both and closing it shows both again. The listener keeps no
 * state of its own. It reads and writes fields of the activity it was built with, the shared
 * MultiFitManager adapter and the global AppState.multiFitFlow flag.
 */
package app.edit;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentManager;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageAdjustData;

import java.util.Objects;

import app.ui.holders.MultiFitAdapter;
import androidx.core.content.ContextCompat;
import adjust.panel.FitFragment;
import app.multifit.MultiFitManager;

public final class MultiFitClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 14 each have their own branch, and any other value falls
     * to default, which opens the adjust panel.
     */
    public final int action;
    public final MultiFitActivity activity;

    public MultiFitClickListener(MultiFitActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Ignore taps that follow the previous one within 800 ms
                if (SystemClock.elapsedRealtime() - activity.lastActionTime >= 800) {
                    // The time stamp is taken only when a tap is accepted, so rejected taps do not
                    // extend the 800 ms window.
                    activity.lastActionTime = SystemClock.elapsedRealtime();
                    activity.getCustomDialog().show();
                    activity.tabItems.clear();
                    activity.scrollToCurrentPosition();
                    return;
                }
                return;
            // Cancel path of the adjust panel: all four adjust values go back to 0, and the
            // adapter is refreshed after the reset and before the panel closes.
            case 1:
                ImageAdjustData imageAdjustData = activity.adjustData;
                imageAdjustData.setContrast(0);
                imageAdjustData.setBrigthness(0);
                imageAdjustData.setSharepness(0);
                imageAdjustData.setSaturation(0);
                MultiFitManager.getAdapter().refresh();
                // 8 is View.GONE and 0 is View.VISIBLE. Hiding the panel and showing lyTools and
                // topBar returns to the main tool layout.
                activity.getBinding().adjustPanel.setVisibility(8);
                activity.getBinding().lyTools.setVisibility(0);
                activity.getBinding().topBar.setVisibility(0);
                return;
            // Closes the adjust panel like case 1 but leaves the values in adjustData as they are,
            // so the edits are kept.
            case 2:
                activity.getBinding().adjustPanel.setVisibility(8);
                activity.getBinding().lyTools.setVisibility(0);
                activity.getBinding().topBar.setVisibility(0);
                return;
            case 3:
                // Cases 3 to 6 share one pattern: resetTabStyles runs first, then only the chosen
                // tab's layout is shown and its icon and label take mainColor.
                activity.resetTabStyles();
                activity.getBinding().contrastLayout.setVisibility(0);
                // The icon colour comes from Resources.getColor while the label uses
                // ContextCompat.getColor; both read the same mainColor resource.
                activity.getBinding().contrastIcon.setColorFilter(activity.getApplicationContext().getResources().getColor(R.color.mainColor));
                activity.getBinding().contrastText.setTextColor(ContextCompat.getColor(activity, R.color.mainColor));
                return;
            case 4:
                activity.resetTabStyles();
                activity.getBinding().brightnessLayout.setVisibility(0);
                activity.getBinding().brightnessIcon.setColorFilter(activity.getApplicationContext().getResources().getColor(R.color.mainColor));
                activity.getBinding().brightnessText.setTextColor(ContextCompat.getColor(activity, R.color.mainColor));
                return;
            case 5:
                activity.resetTabStyles();
                activity.getBinding().sharpnessLayout.setVisibility(0);
                activity.getBinding().sharpnessIcon.setColorFilter(activity.getApplicationContext().getResources().getColor(R.color.mainColor));
                activity.getBinding().sharpnessText.setTextColor(ContextCompat.getColor(activity, R.color.mainColor));
                return;
            case 6:
                activity.resetTabStyles();
                activity.getBinding().saturationLayout.setVisibility(0);
                activity.getBinding().saturationIcon.setColorFilter(activity.getApplicationContext().getResources().getColor(R.color.mainColor));
                activity.getBinding().saturationText.setTextColor(ContextCompat.getColor(activity, R.color.mainColor));
                return;
            case 7:
                activity.onBackPressed();
                return;
            // Opens the fit tool: the toolbar slides down, the fit container slides up, and the
            // FitFragment is added into that container under the tag "fit".
            case 8:
                activity.getBinding().topBar.setVisibility(8);
                View lyTools = activity.getBinding().lyTools;
                lyTools.setVisibility(8);
                lyTools.startAnimation(activity.slideDownAnimation);
                Animation animation = activity.slideDownAnimation;
                // Throws NullPointerException here if the activity has not created the animation
                // yet, before any listener is attached.
                Objects.requireNonNull(animation);
                // The Animation object lives in an activity field, so each tap replaces the
                // listener set by the previous tap.
                animation.setAnimationListener(new AnimationStateListener(2));
                View fitView = activity.getBinding().fitFragment;
                fitView.setVisibility(0);
                fitView.startAnimation(activity.slideUpAnimation);
                Animation fitAnimation = activity.slideUpAnimation;
                Objects.requireNonNull(fitAnimation);
                fitAnimation.setAnimationListener(new AnimationStateListener(3));
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                int id = activity.getBinding().fitFragment.getId();
                // bottomSheetFragment must exist before this tap; if it is null, the
                // NullPointerException stops the transaction before anything is added.
                FitFragment fitFragment = activity.bottomSheetFragment;
                Objects.requireNonNull(fitFragment);
                transaction.add(id, fitFragment, "fit");
                // commit schedules the add to run later on the main thread rather than at once.
                transaction.commit();
                return;
            // Opens the frame panel and sets the global multiFitFlow flag, which cases 10 and 11
            // clear when the panel closes.
            case 9:
                activity.getBinding().framePanel.setVisibility(0);
                activity.getBinding().lyTools.setVisibility(8);
                activity.getBinding().topBar.setVisibility(8);
                com.facebook.appevents.AppState.multiFitFlow = true;
                return;
            // Cancel path of the frame panel: frameImage becomes an empty string and type becomes
            // "Frame" before refresh, so the refresh sees both new values.
            case 10:
                com.facebook.appevents.AppState.multiFitFlow = false;
                MultiFitAdapter adapter = MultiFitManager.getAdapter();
                adapter.frameImage = "";
                adapter.type = "Frame";
                adapter.refresh();
                activity.getBinding().framePanel.setVisibility(8);
                activity.getBinding().lyTools.setVisibility(0);
                activity.getBinding().topBar.setVisibility(0);
                return;
            // Closes the frame panel and clears the flag, but keeps whatever frame the adapter
            // holds.
            case 11:
                com.facebook.appevents.AppState.multiFitFlow = false;
                activity.getBinding().framePanel.setVisibility(8);
                activity.getBinding().lyTools.setVisibility(0);
                activity.getBinding().topBar.setVisibility(0);
                return;
            // Opens the photo gallery for one image under the AddImage function. The picked result
            // returns through the activity's pickImageLauncher, not through this listener.
            case 12:
                Intent intent = new Intent(activity, PhotoGalleryActivity.class);
                intent.putExtra("clickFunction", "AddImage");
                intent.putExtra("Image_Count", 1);
                activity.pickImageLauncher.launch(intent);
                return;
            // Cases 13 and 14 open and close the option panel, swapping it with lyTools and
            // topBar.
            case 13:
                activity.getBinding().optionPanel.setVisibility(0);
                activity.getBinding().lyTools.setVisibility(8);
                activity.getBinding().topBar.setVisibility(8);
                return;
            case 14:
                activity.getBinding().optionPanel.setVisibility(8);
                activity.getBinding().lyTools.setVisibility(0);
                activity.getBinding().topBar.setVisibility(0);
                return;
            // Any unmatched action opens the adjust panel with the contrast tab tinted.
            // resetTabStyles is not called first, so the other tabs keep whatever style they had.
            default:
                activity.getBinding().adjustPanel.setVisibility(0);
                activity.getBinding().lyTools.setVisibility(8);
                activity.getBinding().topBar.setVisibility(8);
                activity.getBinding().contrastIcon.setColorFilter(activity.getApplicationContext().getResources().getColor(R.color.mainColor));
                activity.getBinding().contrastText.setTextColor(ContextCompat.getColor(activity, R.color.mainColor));
                return;
        }
    }
}
