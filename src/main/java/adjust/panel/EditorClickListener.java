/*
 * Routes clicks from many buttons of a FitFragment through one View.OnClickListener class. Each
 * instance holds the fragment and a case index, and onClick switches on that index to show or hide
 * panels of the fragment's FitBinding. Several branches call the fragment's resetPanels first, and
 * some push reset values to the MultiFitBackgroundHelper in the fragment's listener field or to
 * the MultiFitAdapter from MultiFitManager. Case 0 opens PhotoGalleryActivity, and the default
 * branch removes the fragment tagged "fit". Every read of the fragment's binding throws if it has
 * not been set, and any index outside 0 to 17 takes the default branch.
 */
package adjust.panel;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

import androidx.core.content.ContextCompat;
import app.databinding.FitBinding;
import app.edit.MultiFitBackgroundHelper;
import app.multifit.MultiFitManager;
import app.ui.holders.MultiFitAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * The action depends only on caseIndex and host, never on which View was passed to onClick, so one
 * class can serve buttons that need different behavior.
 */
public final /* synthetic */ class EditorClickListener implements View.OnClickListener {
    /**
     * Chosen at construction and never changed; it selects the switch branch in onClick. For
     * example, an instance built with 7 always opens the blur panel, and one built with 18 or -1
     * runs the default branch.
     */
    public final /* synthetic */ int caseIndex;
    /**
     * The fragment is read at click time, not copied at construction, so its binding, listener,
     * selectedColor and activityLauncher are whatever they hold when the click arrives.
     */
    public final /* synthetic */ FitFragment host;

    /**
     * Takes the fragment first and the index second, the reverse of the field order.
     */
    public /* synthetic */ EditorClickListener(FitFragment fitFragment, int i) {
        this.caseIndex = i;
        this.host = fitFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        FitFragment fitFragment = this.host;
        // Parameter name that checkNotNullParameter reports if host is null; each branch runs that
        // check before touching the fragment.
        String str = "this$0";

        // Shared by all branches and reassigned from fitFragment.binding before every use, so each
        // access repeats its own null check.
        FitBinding fitBinding;

        // Branches never fall through: each ends in return, so exactly one branch runs per click.
        switch (i) {
            // Opens the photo gallery through the fragment's activityLauncher with the extras
            // clickFunction="AddImage" and Image_Count=1, so any result goes to whatever callback
            // registered that launcher; no panel changes here.
            case 0: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a click that arrives after detach fails here.
                Intent intent = new Intent(fitFragment.requireActivity(), PhotoGalleryActivity.class);
                intent.putExtra("clickFunction", "AddImage");
                intent.putExtra("Image_Count", 1);
                fitFragment.activityLauncher.launch(intent);
                return;
            }
            // Swaps the main panel for the color panel, then, only when a background helper is
            // attached, resets its back color to "#ffffff" and its gradient to 0. Cases 11 and 16
            // repeat this helper reset, while case 10 does the same swap without it.
            case 1: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitBinding = fitFragment.binding;
                // A null binding means the fragment's view binding was never assigned;
                // throwUninitializedPropertyAccessException throws with the name "binding", so the
                // throw null after it is never reached.
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelMain.setVisibility(View.GONE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelColor.setVisibility(View.VISIBLE);
                // The helper may be null; then the panels still switch but no color or gradient is
                // reset. The listener field is read again before the second call.
                MultiFitBackgroundHelper multiFitBackgroundHelper = fitFragment.listener;
                if (multiFitBackgroundHelper != null) {
                    multiFitBackgroundHelper.setBackColor("#ffffff");
                }
                MultiFitBackgroundHelper multiFitBackgroundHelper2 = fitFragment.listener;
                if (multiFitBackgroundHelper2 != null) {
                    multiFitBackgroundHelper2.setGradient(0);
                }
                return;
            }
            // Calls resetPanels first, then shows the border panel, tints its tab label with
            // R.color.mainColor and shows borderList and panelColor. Case 13 is identical except
            // that panelColor is left as resetPanels set it.
            case 2: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitFragment.resetPanels();
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelBorder.setVisibility(View.VISIBLE);
                // The color is resolved from the activity on every click, so requireActivity must
                // succeed here as well.
                int color = ContextCompat.getColor(fitFragment.requireActivity(), R.color.mainColor);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.tabBorderText.setTextColor(color);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.borderList.setVisibility(View.VISIBLE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelColor.setVisibility(View.VISIBLE);
                return;
            }
            // Hides panelColor and shows panelSize without touching any other panel or the
            // background helper; case 12 does exactly the same.
            case 3: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelColor.setVisibility(View.GONE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelSize.setVisibility(View.VISIBLE);
                return;
            }
            // resetPanels runs first, then panelSize is hidden and panelAlt shown, so panelSize
            // ends hidden whatever resetPanels left it as. Cases 5 and 6 undo these two visibility
            // changes.
            case 4: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitFragment.resetPanels();
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelSize.setVisibility(View.GONE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelAlt.setVisibility(View.VISIBLE);
                return;
            }
            // Reverses case 4, showing panelSize and hiding panelAlt, and when the fragment has a
            // listener it applies setBorder(0, selectedColor).
            case 5: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelSize.setVisibility(View.VISIBLE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelAlt.setVisibility(View.GONE);
                // setBorder is a static call on MultiFitBackgroundHelper, so the listener check
                // only gates the call and is not the object it acts on; with no listener the
                // border keeps its value.
                if (fitFragment.listener != null) {
                    MultiFitBackgroundHelper.setBorder(0, fitFragment.selectedColor);
                }
                return;
            }
            // Same two visibility changes as case 5, but the border is left as it is.
            case 6: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelSize.setVisibility(View.VISIBLE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelAlt.setVisibility(View.GONE);
                return;
            }
            // After resetPanels, shows panelBlur and hides panelSize; cases 8 and 9 reverse both
            // changes.
            case 7: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitFragment.resetPanels();
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelBlur.setVisibility(View.VISIBLE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelSize.setVisibility(View.GONE);
                return;
            }
            // Reverses case 7 and resets the size setting. With a listener present, the shared
            // adapter gets sizePadding 0 and type "Size"; sizeSeekBar is set to 0 whether or not a
            // listener exists.
            case 8: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelBlur.setVisibility(View.GONE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelSize.setVisibility(View.VISIBLE);
                if (fitFragment.listener != null) {
                    MultiFitAdapter sharedAdapter = MultiFitActivity.sharedViewModelHolder;
                    // Both fields are written before notifyDataSetChanged, so every rebound item
                    // sees padding 0 with type "Size". This is the same state SeekBarListener
                    // index 0 writes for progress 0.
                    MultiFitAdapter adapter = MultiFitManager.getAdapter();
                    adapter.sizePadding = 0;
                    adapter.type = "Size";
                    adapter.notifyDataSetChanged();
                }
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // setProgress notifies the bar's change listener only when the value actually
                // changes, so a bar already at 0 produces no callback.
                fitBinding.sizeSeekBar.setProgress(0);
                return;
            }
            // Same visibility changes as case 8, without resetting the adapter or the seek bar.
            case 9: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelBlur.setVisibility(View.GONE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelSize.setVisibility(View.VISIBLE);
                return;
            }
            // Same panel swap as case 1, without resetting the background helper.
            case 10: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelMain.setVisibility(View.GONE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelColor.setVisibility(View.VISIBLE);
                return;
            }
            // Hides panelColor, shows panelSize, then resets the helper's back color to "#ffffff"
            // and its gradient to 0 when a helper is attached; each reset checks the listener
            // field separately.
            case 11: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelColor.setVisibility(View.GONE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelSize.setVisibility(View.VISIBLE);
                MultiFitBackgroundHelper multiFitBackgroundHelper7 = fitFragment.listener;
                if (multiFitBackgroundHelper7 != null) {
                    multiFitBackgroundHelper7.setBackColor("#ffffff");
                }
                MultiFitBackgroundHelper multiFitBackgroundHelper8 = fitFragment.listener;
                if (multiFitBackgroundHelper8 != null) {
                    multiFitBackgroundHelper8.setGradient(0);
                }
                return;
            }
            // Identical to case 3: panelColor hidden, panelSize shown, nothing else changed.
            case 12: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelColor.setVisibility(View.GONE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelSize.setVisibility(View.VISIBLE);
                return;
            }
            // Same as case 2 minus the final panelColor step, so after resetPanels only the border
            // panel, its tinted label and borderList change.
            case 13: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitFragment.resetPanels();
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelBorder.setVisibility(View.VISIBLE);
                int color = ContextCompat.getColor(fitFragment.requireActivity(), R.color.mainColor);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.tabBorderText.setTextColor(color);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.borderList.setVisibility(View.VISIBLE);
                return;
            }
            // After resetPanels, shows the matte tab and panel, tints tabMatteText with mainColor
            // and shows matteList.
            case 14: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitFragment.resetPanels();
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.tabMatte.setVisibility(View.VISIBLE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelMatte.setVisibility(View.VISIBLE);
                int color = ContextCompat.getColor(fitFragment.requireActivity(), R.color.mainColor);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.tabMatteText.setTextColor(color);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.matteList.setVisibility(View.VISIBLE);
                return;
            }
            // After resetPanels, shows tabGradient, tints tabGradientText with mainColor and shows
            // panelGradient. Unlike cases 2, 13 and 14, there is no list view to reveal.
            case 15: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitFragment.resetPanels();
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.tabGradient.setVisibility(View.VISIBLE);
                int color = ContextCompat.getColor(fitFragment.requireActivity(), R.color.mainColor);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.tabGradientText.setTextColor(color);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelGradient.setVisibility(View.VISIBLE);
                return;
            }
            // Without calling resetPanels, hides the blur tab and its label, shows panelColor, and
            // resets the helper's back color and gradient when a helper is attached. Case 17 does
            // the same without the helper reset.
            case 16: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.tabBlur.setVisibility(View.GONE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.tabBlurText.setVisibility(View.GONE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelColor.setVisibility(View.VISIBLE);
                MultiFitBackgroundHelper multiFitBackgroundHelper9 = fitFragment.listener;
                if (multiFitBackgroundHelper9 != null) {
                    multiFitBackgroundHelper9.setBackColor("#ffffff");
                }
                MultiFitBackgroundHelper multiFitBackgroundHelper10 = fitFragment.listener;
                if (multiFitBackgroundHelper10 != null) {
                    multiFitBackgroundHelper10.setGradient(0);
                }
                return;
            }
            // Same visibility changes as case 16, but the background helper is left untouched.
            case 17: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.tabBlur.setVisibility(View.GONE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.tabBlurText.setVisibility(View.GONE);
                fitBinding = fitFragment.binding;
                if (fitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fitBinding.panelColor.setVisibility(View.VISIBLE);
                return;
            }
            // Reached for any index outside 0 to 17. Removes the fragment tagged "fit" from the
            // activity's support fragment manager, then shows the size controls on the activity's
            // own binding.
            default: {
                int defaultTab = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, str);

                // Remove the "fit" fragment if it is currently attached
                Fragment fitPanel = fitFragment.requireActivity().getSupportFragmentManager().findFragmentByTag("fit");
                // With no fragment under that tag, nothing is removed and the method goes on to
                // the helper step.
                if (fitPanel != null) {
                    FragmentManager fragmentManager = fitFragment.requireActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(fitPanel);
                    // commit schedules the transaction on the fragment manager rather than running
                    // it at once, so the removal has not happened yet when the next lines run.
                    transaction.commit();
                }

                // Here the activity's binding, reached through the helper's activity field, is
                // changed instead of the fragment's; without a helper nothing is shown.
                MultiFitBackgroundHelper multiFitBackgroundHelper11 = fitFragment.listener;
                if (multiFitBackgroundHelper11 != null) {
                    MultiFitActivity multiFitActivity = multiFitBackgroundHelper11.activity;
                    multiFitActivity.getBinding().panelSize.setVisibility(View.VISIBLE);
                    multiFitActivity.getBinding().sizeSeekBar.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
