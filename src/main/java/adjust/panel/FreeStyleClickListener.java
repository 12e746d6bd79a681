/*
 * Handles clicks for the buttons of a BackgroundFragment, with one listener per button and its
 * index choosing what the click does. Branches 0 to 9 and a default open the photo gallery for a
 * single image, switch between the fragment's main, sub and detail panels, select one of three
 * tabs, or close the panel and remove the "fit" fragment. Several branches reset the sticker
 * background through the fragment's bgSelectorHandler, and the closing branches make the host
 * activity's top and bottom bars visible again. Every branch that touches views reads
 * fragment.binding again before each use and throws if it is still null, so clicks must arrive
 * only after the fragment has set its binding. No state is kept between clicks; all changes go to
 * the fragment, its handler or the activity.
 */
package adjust.panel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

import databinding.BackgroundBinding;
import app.edit.StickerBackgroundSelector;

/**
 * Each instance serves one button; indexes 0 through 9 have their own branch, and any other value,
 * such as 10 or -1, takes the default branch.
 */
public final class FreeStyleClickListener implements View.OnClickListener {
    public final int index;
    /**
     * The fragment whose binding, launcher and handler the click works on; it is checked for null
     * only when a click happens, not at construction.
     */
    public final BackgroundFragment fragment;

    @Override
    public final void onClick(View view) {
        BackgroundFragment fragment = this.fragment;
        // The index picks which of the fragment's buttons this listener serves.
        switch (this.index) {
            // Builds an intent for PhotoGalleryActivity in "AddImage" mode with an image count of
            // 1, and passes it to the fragment's pickImageLauncher instead of starting the
            // activity directly.
            case 0: {
                int initialTab = BackgroundFragment.INITIAL_TAB;
                // Throws NullPointerException naming "this$0" when the fragment is null, before
                // any view or activity is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireActivity(), PhotoGalleryActivity.class);
                intent.putExtra("clickFunction", "AddImage");
                intent.putExtra("Image_Count", 1);
                // requireActivity above throws IllegalStateException if the fragment is not
                // attached, so the launcher is reached only for an attached fragment.
                fragment.pickImageLauncher.launch(intent);
                return;
            }
            // Leaves the sub panel for the main panel and resets the sticker background to white
            // with resource 0, as branch 7 does from the detail panel.
            case 1: {
                int initialTab = BackgroundFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BackgroundBinding hideBinding = fragment.binding;
                if (hideBinding == null) {
                    // The Intrinsics call always throws UninitializedPropertyAccessException
                    // naming "binding", so the throw on the next line is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) hideBinding.subPanel).setVisibility(8);
                // The binding is read again rather than reused; each read gets the same null check
                // and the same exception.
                BackgroundBinding showBinding = fragment.binding;
                if (showBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) showBinding.mainPanel).setVisibility(0);
                // The handler is read and null-checked separately for each call; if it is null,
                // the panels still switch but the sticker reset is skipped without error.
                StickerBackgroundSelector colorSelector = fragment.bgSelectorHandler;
                if (colorSelector != null) {
                    // The color is passed as the hex string "#ffffff", then the resource is set to
                    // 0 on the next read of the handler.
                    colorSelector.setStickerColor("#ffffff");
                }
                StickerBackgroundSelector resourceSelector = fragment.bgSelectorHandler;
                if (resourceSelector != null) {
                    resourceSelector.setStickerResource(0);
                    return;
                }
                return;
            }
            // Same panel switch as branch 1 but without the sticker reset, so the current
            // background choice is kept.
            case 2: {
                int initialTab = BackgroundFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BackgroundBinding hideBinding = fragment.binding;
                if (hideBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) hideBinding.subPanel).setVisibility(8);
                BackgroundBinding showBinding = fragment.binding;
                if (showBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) showBinding.mainPanel).setVisibility(0);
                return;
            }
            // Only hides the main panel; no other panel is shown and the sticker is not reset.
            case 3: {
                int initialTab = BackgroundFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BackgroundBinding hideBinding = fragment.binding;
                if (hideBinding != null) {
                    ((RelativeLayout) hideBinding.mainPanel).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Branches 4, 5 and 6 select a tab: resetViews runs first, then that tab's list, label
            // color and indicator are set, so these settings win over anything resetViews sets on
            // the same views.
            case 4: {
                int initialTab = BackgroundFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resetViews();
                BackgroundBinding listBinding = fragment.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) listBinding.firstTabList).setVisibility(0);
                // Resolves mainColor through the activity's context; requireActivity throws
                // IllegalStateException if the fragment is detached at click time.
                int color = ContextCompat.getColor(fragment.requireActivity(), R.color.mainColor);
                BackgroundBinding labelBinding = fragment.binding;
                if (labelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) labelBinding.firstTabLabel).setTextColor(color);
                BackgroundBinding indicatorBinding = fragment.binding;
                if (indicatorBinding != null) {
                    ((ImageView) indicatorBinding.firstTabIndicator).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Differs from branches 4 and 6 only in also showing secondTabOptions alongside the
            // list.
            case 5: {
                int initialTab = BackgroundFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resetViews();
                BackgroundBinding listBinding = fragment.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) listBinding.secondTabList).setVisibility(0);
                BackgroundBinding optionsBinding = fragment.binding;
                if (optionsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) optionsBinding.secondTabOptions).setVisibility(0);
                int color = ContextCompat.getColor(fragment.requireActivity(), R.color.mainColor);
                BackgroundBinding labelBinding = fragment.binding;
                if (labelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) labelBinding.secondTabLabel).setTextColor(color);
                BackgroundBinding indicatorBinding = fragment.binding;
                if (indicatorBinding != null) {
                    ((ImageView) indicatorBinding.secondTabIndicator).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Third tab, handled exactly like the first with the third set of list, label and
            // indicator.
            case 6: {
                int initialTab = BackgroundFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resetViews();
                BackgroundBinding listBinding = fragment.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) listBinding.thirdTabList).setVisibility(0);
                int color = ContextCompat.getColor(fragment.requireActivity(), R.color.mainColor);
                BackgroundBinding labelBinding = fragment.binding;
                if (labelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) labelBinding.thirdTabLabel).setTextColor(color);
                BackgroundBinding indicatorBinding = fragment.binding;
                if (indicatorBinding != null) {
                    ((ImageView) indicatorBinding.thirdTabIndicator).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Closes both the detail panel and its list before showing the main panel, then resets
            // the sticker to white with resource 0.
            case 7: {
                int initialTab = BackgroundFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BackgroundBinding panelBinding = fragment.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) panelBinding.detailPanel).setVisibility(8);
                BackgroundBinding listBinding = fragment.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) listBinding.detailList).setVisibility(8);
                BackgroundBinding showBinding = fragment.binding;
                if (showBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) showBinding.mainPanel).setVisibility(0);
                StickerBackgroundSelector colorSelector = fragment.bgSelectorHandler;
                if (colorSelector != null) {
                    colorSelector.setStickerColor("#ffffff");
                }
                StickerBackgroundSelector resourceSelector = fragment.bgSelectorHandler;
                if (resourceSelector != null) {
                    resourceSelector.setStickerResource(0);
                    return;
                }
                return;
            }
            // Same panel switch as branch 7 but keeps the current sticker background.
            case 8: {
                int initialTab = BackgroundFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BackgroundBinding panelBinding = fragment.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) panelBinding.detailPanel).setVisibility(8);
                BackgroundBinding listBinding = fragment.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) listBinding.detailList).setVisibility(8);
                BackgroundBinding showBinding = fragment.binding;
                if (showBinding != null) {
                    ((RelativeLayout) showBinding.mainPanel).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Closes the panel: hides the main panel, resets the sticker, removes the "fit"
            // fragment and restores the activity's bars, doing everything the default branch does
            // plus the hide and the reset.
            case 9: {
                int initialTab = BackgroundFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BackgroundBinding hideBinding = fragment.binding;
                if (hideBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) hideBinding.mainPanel).setVisibility(8);
                StickerBackgroundSelector colorSelector = fragment.bgSelectorHandler;
                if (colorSelector != null) {
                    colorSelector.setStickerColor("#ffffff");
                }
                StickerBackgroundSelector resourceSelector = fragment.bgSelectorHandler;
                if (resourceSelector != null) {
                    resourceSelector.setStickerResource(0);
                }
                // Remove the "fit" fragment if it is attached.
                Fragment fitFragment = fragment.requireActivity().getSupportFragmentManager().findFragmentByTag("fit");
                if (fitFragment != null) {
                    FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
                    manager.getClass();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(fitFragment);
                    // commit only schedules the removal, so the "fit" fragment is still attached
                    // when this method returns; committing after the activity has saved its state
                    // throws IllegalStateException.
                    transaction.commit();
                }
                // The bars are shown only when the handler is set, because the activity is reached
                // through the handler's activity field.
                StickerBackgroundSelector activitySelector = fragment.bgSelectorHandler;
                if (activitySelector != null) {
                    FreeStyleActivity activity = activitySelector.activity;
                    // Both bars are made visible on every pass, even if they are already visible.
                    activity.getBinding().topBar.setVisibility(0);
                    activity.getBinding().bottomBar.setVisibility(0);
                    return;
                }
                return;
            }
            // Reached by any index other than 0 to 9; it never reads fragment.binding, so unlike
            // branches 1 to 9 it does not throw while the binding is unset.
            default: {
                int initialTab = BackgroundFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same "fit" lookup and removal as branch 9, skipped when no fragment has that
                // tag.
                Fragment fitFragment = fragment.requireActivity().getSupportFragmentManager().findFragmentByTag("fit");
                if (fitFragment != null) {
                    FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
                    manager.getClass();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(fitFragment);
                    transaction.commit();
                }
                // With a null handler the bars stay as they were and the click ends quietly.
                StickerBackgroundSelector activitySelector = fragment.bgSelectorHandler;
                if (activitySelector != null) {
                    FreeStyleActivity activity = activitySelector.activity;
                    activity.getBinding().topBar.setVisibility(0);
                    activity.getBinding().bottomBar.setVisibility(0);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Takes the fragment first and the index second; the index is not range-checked, so
     * out-of-range values reach the default branch on click.
     */
    public FreeStyleClickListener(BackgroundFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
