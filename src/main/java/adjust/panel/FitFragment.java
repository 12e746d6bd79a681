/*
 * Builds and runs a background-editing panel. onCreateView inflates the layout, resolves each
 * required child view into a FragmentFitBinding, and stops with a NullPointerException naming the
 * first view it cannot find. It then fills five color RecyclerViews from ColorRepository and a
 * blur list from the "dataList" string-list argument. The image list is filled at once from
 * ExitActivity.recentItems, or otherwise later through an observer on
 * ExitActivity.helper.getImages(). Adapters receive holders, and tappable views receive
 * EditorClickListener or SeekBarListener objects, each built with this fragment and an integer, so
 * taps and slides lead back to this instance. resetPanels, showPlaceholder and setupBgAdapter all
 * read binding, so they depend on onCreateView having run.
 */
package adjust.panel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ModeAdapter;
import app.adapter.MultiViewAdapter;
import app.camera.FragmentFitBinding;
import app.edit.FrameDataObserver;
import app.edit.MultiFitBackgroundHelper;
import app.ui.dispatch.ResultDispatcher;
import app.viewmodel.BackgroundViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

import androidx.activity.result.contract.ActivityResultContracts;
import app.util.ColorRepository;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

/**
 * A final androidx Fragment whose state sits entirely in public fields. Any object given this
 * instance can reach that state, including the FragmentHolder, ShapePanelHolder,
 * EditorClickListener, SeekBarListener, FrameDataObserver and ResultDispatcher objects built here.
 * The view-related fields (binding, the adapters, dataList, sharedViewModel) stay null until
 * onCreateView assigns them. blurList and activityLauncher are set while the instance is
 * constructed and keep their objects for its whole life. This holds even when the fragment's view
 * is torn down and onCreateView runs again.
 */
public final class FitFragment extends Fragment {

    public static final int DEFAULT_TAB = 0;

    public MultiFitBackgroundHelper listener;
    /**
     * Adapter behind rvColorList, built from ColorRepository.getColors() with 5 as its first
     * argument. It is null until onCreateView runs. colorBorderListAdapter reads from the same
     * getColors() source, but it is a separate instance with a different first argument and a
     * different holder. Changing one of the two never replaces the other.
     */
    public ModeAdapter colorListAdapter;
    /**
     * Adapter behind rvMatteList, built from ColorRepository.getMatteColors() with 11 as its first
     * argument. It is null until onCreateView assigns it. After that, each later onCreateView
     * replaces it with a new instance rather than reusing the old one.
     */
    public ModeAdapter matteListAdapter;
    /**
     * Adapter behind rvGradintList, built from ColorRepository.getGradientColors() with 9 as its
     * first argument. The field and view names are spelled as they stand in the binding and must
     * match it exactly. It is null until onCreateView has run.
     */
    public ModeAdapter gradiantColorAdapter;
    /**
     * Adapter behind rvBorderList, built from ColorRepository.getColors() with 4 as its first
     * argument, where colorListAdapter gets 5 for the same source. It is null until onCreateView
     * runs. It is the field that receives the ShapePanelHolder in the listener-wiring step.
     */
    public ModeAdapter colorBorderListAdapter;
    /**
     * Adapter behind rvColor, built from ColorRepository.getEditColors() with 7 as its first
     * argument. It is the first of the five color adapters created in onCreateView and the first
     * to receive its FragmentHolder. Reading it before onCreateView finds null.
     */
    public ModeAdapter editColorAdapter;
    public ModeAdapter borderListAdapter;

    /**
     * Created once with the fragment and never reassigned, so it keeps its rows across view
     * recreation. onCreateView copies the elements of dataList into it only while it is empty.
     * Afterwards it passes this same list object to each new blur MultiViewAdapter. Clearing or
     * replacing dataList later does not remove rows already copied here, because addAll copies the
     * element references rather than linking the two lists.
     */
    public final ArrayList blurList = new ArrayList<>();

    /**
     * Adapter that shows blurList in rvBlur. Each onCreateView builds a new one with 5 as its
     * first argument and replaces the previous reference. It then hands the adapter a
     * FragmentHolder through its tools field.
     */
    public MultiViewAdapter blurImageAdapter;
    /**
     * Assigned only by setupBgAdapter. onCreateView calls setupBgAdapter only when
     * ExitActivity.recentItems already holds items. On the other path this field stays at whatever
     * value it had, which is null for a fresh instance, until some other holder of this fragment
     * calls setupBgAdapter.
     */
    public MultiViewAdapter bgImageAdapter;
    /**
     * A private copy of the "dataList" string list taken from the fragment arguments on each
     * onCreateView. It is null before the first onCreateView and whenever the arguments lack that
     * key. In that second case onCreateView then throws at its checkNotNull step.
     */
    public ArrayList dataList;

    /**
     * A color kept as a "#rrggbb" hex string, starting at "#ffffff", which is white. Nothing in
     * this class writes it, so any other value reaches it through the public field.
     */
    public String selectedColor = "#ffffff";

    /**
     * Set exactly once in the constructor and final afterwards. It uses the StartActivityForResult
     * contract, so callers launch it with an Intent. The resulting ActivityResult is delivered to
     * the ResultDispatcher built with this fragment and 10.
     */
    public final ActivityResultLauncher activityLauncher;

    /**
     * Holds every resolved child view of the fragment_fit layout. It is null until onCreateView
     * assigns it. Each method here re-reads this field before each view access and throws Kotlin's
     * UninitializedPropertyAccessException, naming "binding", when it is still null.
     */
    public FragmentFitBinding binding;

    /**
     * Obtained from a ViewModelProvider scoped to the hosting activity. Other fragments of the
     * same activity that ask for BackgroundViewModel get this same instance, and it outlives this
     * fragment's view. It is fetched again, but not recreated, on each onCreateView.
     */
    public BackgroundViewModel sharedViewModel;

    /**
     * Registering here, during construction, satisfies the Fragment rule that
     * registerForActivityResult must be called before the fragment is created. Calling it later,
     * for example from a click handler, would throw IllegalStateException. Because the system
     * recreates fragments through this no-argument constructor, each instance, restored or new,
     * registers the same way.
     */
    public FitFragment() {
        new ArrayList<>();
        // The StartActivityForResult contract takes an Intent as input and yields an
        // ActivityResult holding the result code and data Intent. Results are routed to a
        // ResultDispatcher constructed with this fragment and 10, which keeps a reference to this
        // instance.
        ActivityResultLauncher launcher =
                registerForActivityResult(
                                new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(this, 10));

        // checkNotNullExpressionValue throws a NullPointerException carrying the given text if the
        // returned launcher is null. The assignment below is therefore reached only with a
        // non-null launcher, which keeps activityLauncher non-null for this instance's lifetime.
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");

        // Java requires a final field to be assigned exactly once on every constructor path. This
        // is the only such assignment, so activityLauncher cannot change after construction.
        activityLauncher = launcher;
    }

    /**
     * Returns the panel to a neutral state. Nine containers and lists become GONE, the blur, color
     * and image labels are set to the white color resource, and their three selection marks become
     * INVISIBLE. It opens no panel, so a caller wanting one shown must set it visible after this
     * call. binding must already be set by onCreateView. Otherwise the very first check throws
     * UninitializedPropertyAccessException before anything changes.
     */
    public final void resetPanels() {

        // The field is copied into a local before the null check, and each later step re-reads and
        // re-checks it the same way. Every view access in this class follows this read, check, use
        // pattern.
        FragmentFitBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // throwUninitializedPropertyAccessException always throws, so this throw null is never
            // reached. It only lets the Java compiler see that the branch ends, which makes the
            // local provably non-null below.
            throw null;
        }

        // View.GONE removes the view from layout as well as from sight, so neighbouring views may
        // take up its space. This differs from the INVISIBLE setting used for the selection marks
        // further down.
        binding.lyBluLayout.setVisibility(View.GONE);

        FragmentFitBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Hides rvBlur, the list that onCreateView gives the blur MultiViewAdapter. The adapter
        // stays attached, so its items remain in place for when the list is shown again.
        binding1.rvBlur.setVisibility(View.GONE);

        FragmentFitBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Hides rvColor, which holds editColorAdapter. Only the view's visibility changes here,
        // and the adapter and its FragmentHolder remain set.
        binding2.rvColor.setVisibility(View.GONE);

        FragmentFitBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Hides rvImage, the list that setupBgAdapter fills. It is hidden whether or not that
        // adapter was ever set, because visibility is independent of the adapter.
        binding3.rvImage.setVisibility(View.GONE);

        FragmentFitBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Hides lySizeChange. Its two seekbars keep their listeners and progress values, so
        // showing the container again restores them as they were.
        binding4.lySizeChange.setVisibility(View.GONE);

        FragmentFitBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Hides lyBorderList, the container resolved in onCreateView alongside rvBorderList, the
        // list behind colorBorderListAdapter.
        binding5.lyBorderList.setVisibility(View.GONE);

        FragmentFitBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Hides lyImageList. Like the containers above, it is only made GONE here, and any later
        // reveal comes from a caller after resetPanels returns.
        binding6.lyImageList.setVisibility(View.GONE);

        FragmentFitBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }

        // 8 is the numeric value of View.GONE, so this call has the same effect as the named
        // constant used above.
        binding7.lyColorList.setVisibility(8);

        FragmentFitBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // rlyTools is set to GONE with the raw value 8. It is the last of the nine views this
        // method removes from layout.
        binding8.rlyTools.setVisibility(8);

        // ContextCompat.getColor resolves the white color resource against the activity's theme.
        // requireActivity throws IllegalStateException when the fragment is not attached. In that
        // case the visibility changes above have already been applied, while the label colors and
        // selection marks below are left untouched.
        int color = ContextCompat.getColor(requireActivity(), R.color.white);

        FragmentFitBinding binding9 = this.binding;

        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Sets the blur label to the white color read above. All three labels share that single
        // int, so they cannot end up with different colors.
        binding9.tvBlur.setTextColor(color);

        FragmentFitBinding binding10 = this.binding;

        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Sets the color label to the same white int, keeping it matched with the blur and image
        // labels.
        binding10.tvColor.setTextColor(color);

        FragmentFitBinding binding11 = this.binding;

        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Sets the image label white. It is the last label reset before the selection marks are
        // hidden.
        binding11.tvImage.setTextColor(color);

        FragmentFitBinding binding12 = this.binding;

        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // 4 is View.INVISIBLE. The mark stops drawing but keeps its place in the layout, so hiding
        // it does not reflow the views around it, unlike the GONE changes above.
        binding12.ivColorSelected.setVisibility(4);

        FragmentFitBinding binding13 = this.binding;

        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Hides the blur selection mark with the same INVISIBLE value, keeping its space in the
        // layout.
        binding13.ivBlurSelected.setVisibility(4);

        FragmentFitBinding binding14 = this.binding;

        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Hides the image selection mark. After this line, none of the three selection marks is
        // drawn, matching the three labels that were just set white.
        binding14.ivImageSelected.setVisibility(4);

    }
    /**
     * Replaces the fit tool row with the color list container. It hides lyFitTools, shows
     * lyColorList, and sets rvColorList, rvGradintList and rvMatteList to GONE, which leaves the
     * container open with none of those three lists showing. 8 is View.GONE and 0 is View.VISIBLE.
     * Like resetPanels, it needs binding to have been set by onCreateView, and it throws
     * UninitializedPropertyAccessException before making any change if binding is null.
     */
    public final void showPlaceholder() {

        FragmentFitBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Removes lyFitTools from layout. Because this comes first, the color list container shown
        // next can take over the space it occupied.
        binding.lyFitTools.setVisibility(8);

        FragmentFitBinding binding1 = this.binding;

        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // 0 is View.VISIBLE. This is the only view this method shows, and the three lists hidden
        // next affect only their own visibility.
        binding1.lyColorList.setVisibility(0);

        FragmentFitBinding binding2 = this.binding;

        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Hides rvColorList, which holds colorListAdapter. Its adapter and holder stay in place.
        binding2.rvColorList.setVisibility(8);

        FragmentFitBinding binding3 = this.binding;

        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Hides rvGradintList, which holds gradiantColorAdapter. The id keeps the spelling used by
        // the layout.
        binding3.rvGradintList.setVisibility(8);

        FragmentFitBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Hides rvMatteList, which holds matteListAdapter. After this, none of the three lists
        // named here is visible, whatever state they had before the call.
        binding4.rvMatteList.setVisibility(8);
    }
    /**
     * Builds a new image adapter over the given items, with 4 as its first argument where the blur
     * adapter gets 5. It stores the adapter in bgImageAdapter, sets it on rvImage and gives it a
     * FragmentHolder bound to this fragment. Each call replaces the previous adapter, so two calls
     * leave rvImage showing the second list. It needs an attached fragment, for requireContext,
     * and a set binding. onCreateView meets both, since it calls this only after the binding
     * exists.
     */
    public final void setupBgAdapter(ArrayList items) {
        // requireContext throws IllegalStateException when the fragment is not attached. A call
        // that arrives after detachment therefore fails before any adapter is built or any field
        // changes.
        Context requireContext = requireContext();

        // Throws a NullPointerException with this text if the context is null. After
        // requireContext this passes on every path that reaches it.
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        // The items list is handed over as given, with no null or empty check here. onCreateView
        // passes ExitActivity.recentItems itself, so this adapter receives that shared static list
        // object rather than a copy made by this method.
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(4, requireContext, items);

        // Stored before the binding check below. If binding is null, bgImageAdapter already points
        // at the new adapter even though it was never attached to rvImage.
        bgImageAdapter = multiViewAdapter;

        FragmentFitBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // setAdapter replaces any adapter rvImage had before, including one set by an earlier call
        // of this method.
        binding.rvImage.setAdapter(multiViewAdapter);

        MultiViewAdapter multiViewAdapter2 = bgImageAdapter;

        if (multiViewAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bgImageAdapter");
            throw null;
        }

        // The holder is assigned after the adapter is already on rvImage. Each call creates a
        // fresh FragmentHolder with this fragment and 1, the same arguments the blur adapter and
        // four of the color adapters receive.
        multiViewAdapter2.tools = new FragmentHolder(this, 1);
    }

    /**
     * Builds the view in three stages. First it inflates the layout and resolves required views
     * into a binding. Then it wires adapters and data, and finally it attaches click and seekbar
     * listeners before returning the binding's root. The lookups are nested, so the first missing
     * id skips everything else and falls through to the throw at the end. This runs again each
     * time the fragment's view is recreated, rebuilding every adapter and listener, while blurList
     * and activityLauncher carry over unchanged.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Holds the id being looked up and is updated just before each lookup. When a lookup
        // fails, the chain falls straight to the final throw with this variable still naming that
        // id. For example, if tvImage is absent, viewId equals R.id.tvImage there and the
        // exception names that resource.
        int viewId;
        // Throws if inflater is null, naming the parameter, before any inflation happens.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout parameters. The fragment
        // manager adds the returned view to the container itself, and adding it here as well would
        // attach it twice.
        View view = inflater.inflate(R.layout.fragment_fit, container, false);
        viewId = R.id.SizeSeekbar;
        // ViewBindings.findChildViewById searches the inflated view's children for the id and
        // returns null when none has it. Each cast assumes the layout's view type. If a view with
        // the id exists but has another type, the cast throws ClassCastException instead of the
        // missing-view exception at the end.
        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, viewId);
        if (seekBar != null) {
            // SizeValue is stored as the binding's second child view, right after SizeSeekbar. The
            // order of these lookups matches the argument order of the binding constructor call
            // below.
            viewId = R.id.SizeValue;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (textView != null) {
                viewId = R.id.borderSeekbar;
                // This view is only checked for presence and is not kept. Its absence still stops
                // view creation, even though nothing in the binding refers to it.
                if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                    viewId = R.id.ivBlurSelected;
                    // ivBlurSelected is the first of the fourteen ImageViews resolved in a row.
                    // resetPanels later reaches it as binding.ivBlurSelected to hide it.
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (imageView != null) {
                        viewId = R.id.ivBorderClose;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                        if (imageView2 != null) {
                            viewId = R.id.ivBorderDone;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                            if (imageView3 != null) {
                                viewId = R.id.ivClose;
                                // ivClose is resolved here. Later in this method it receives
                                // EditorClickListener 1.
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                if (imageView4 != null) {
                                    viewId = R.id.ivColorSelected;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                    if (imageView5 != null) {
                                        viewId = R.id.ivDone;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                        if (imageView6 != null) {
                                            viewId = R.id.ivFitClose;
                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                            if (imageView7 != null) {
                                                viewId = R.id.ivFitDone;
                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                if (imageView8 != null) {
                                                    viewId = R.id.ivImageSelected;
                                                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                    if (imageView9 != null) {
                                                        viewId = R.id.ivSizeClose;
                                                        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                        if (imageView10 != null) {
                                                            viewId = R.id.ivSizeDone;
                                                            ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                            if (imageView11 != null) {
                                                                viewId = R.id.ivToolsClose;
                                                                ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                                if (imageView12 != null) {
                                                                    viewId = R.id.ivimgClose;
                                                                    ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                                    if (imageView13 != null) {
                                                                        viewId = R.id.ivimgDone;
                                                                        ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                                        if (imageView14 != null) {
                                                                            viewId = R.id.lyBackground;
                                                                            // lyBackground starts the LinearLayout and
                                                                            // RelativeLayout containers. Several of them become
                                                                            // click targets in the listener stage at the end of
                                                                            // this method.
                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                                            if (linearLayout2 != null) {
                                                                                viewId = R.id.lyBluLayout;
                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                if (linearLayout3 != null) {
                                                                                    viewId = R.id.lyBlur;
                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                    if (linearLayout4 != null) {
                                                                                        viewId = R.id.lyBlurAdd;
                                                                                        // The only CardView in the layout. The cast requires
                                                                                        // lyBlurAdd to be a CardView or one of its
                                                                                        // subclasses.
                                                                                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, viewId);
                                                                                        if (cardView != null) {
                                                                                            viewId = R.id.lyBorder;
                                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                            if (linearLayout5 != null) {
                                                                                                viewId = R.id.lyBorderClose;
                                                                                                // lyBorderClose is one of eight ids that are only
                                                                                                // checked for presence and not passed to the
                                                                                                // binding. The others are borderSeekbar, lyClose,
                                                                                                // lyImgClose, lySizeClose, lyText, lyToolsBack and
                                                                                                // rvBottomTools.
                                                                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                                                                                                    viewId = R.id.lyBorderList;
                                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                    if (relativeLayout2 != null) {
                                                                                                        viewId = R.id.lyClose;
                                                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                                                                                                            viewId = R.id.lyColor;
                                                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                            if (linearLayout6 != null) {
                                                                                                                viewId = R.id.lyColorList;
                                                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                if (relativeLayout4 != null) {
                                                                                                                    viewId = R.id.lyFitClose;
                                                                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                    if (relativeLayout5 != null) {
                                                                                                                        viewId = R.id.lyFitTools;
                                                                                                                        // lyFitTools is the container that showPlaceholder
                                                                                                                        // hides. It must exist here for that method to work,
                                                                                                                        // and its absence stops the view from being built.
                                                                                                                        RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                        if (relativeLayout6 != null) {
                                                                                                                            viewId = R.id.lyImage;
                                                                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                            if (linearLayout7 != null) {
                                                                                                                                viewId = R.id.lyImageList;
                                                                                                                                RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                if (relativeLayout7 != null) {
                                                                                                                                    viewId = R.id.lyImgClose;
                                                                                                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                                                                                                                                        viewId = R.id.lySize;
                                                                                                                                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                        if (linearLayout8 != null) {
                                                                                                                                            viewId = R.id.lySizeChange;
                                                                                                                                            RelativeLayout relativeLayout9 = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                            if (relativeLayout9 != null) {
                                                                                                                                                viewId = R.id.lySizeClose;
                                                                                                                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                                                                                                                                                    viewId = R.id.lyText;
                                                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                                                                                                                                                        viewId = R.id.lyToolsBack;
                                                                                                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                                                                                                                                                            viewId = R.id.rlyTools;
                                                                                                                                                            // rlyTools is kept in the binding so that
                                                                                                                                                            // resetPanels can remove it from layout.
                                                                                                                                                            RelativeLayout relativeLayout12 = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                            if (relativeLayout12 != null) {
                                                                                                                                                                viewId = R.id.rvBlur;
                                                                                                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                if (recyclerView != null) {
                                                                                                                                                                    viewId = R.id.rvBorderList;
                                                                                                                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                    if (recyclerView2 != null) {
                                                                                                                                                                        viewId = R.id.rvBottomTools;
                                                                                                                                                                        // Despite its rv prefix, this id is cast to
                                                                                                                                                                        // RelativeLayout and checked only for presence. The
                                                                                                                                                                        // layout must therefore give it a RelativeLayout
                                                                                                                                                                        // type, or the cast throws.
                                                                                                                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                                                                                                                                                                            viewId = R.id.rvColor;
                                                                                                                                                                            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                            if (recyclerView3 != null) {
                                                                                                                                                                                viewId = R.id.rvColorList;
                                                                                                                                                                                RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                if (recyclerView4 != null) {
                                                                                                                                                                                    viewId = R.id.rvGradintList;
                                                                                                                                                                                    RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                    if (recyclerView5 != null) {
                                                                                                                                                                                        viewId = R.id.rvImage;
                                                                                                                                                                                        RecyclerView recyclerView6 = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                        if (recyclerView6 != null) {
                                                                                                                                                                                            viewId = R.id.rvImageList;
                                                                                                                                                                                            // rvImageList is one of eight RecyclerViews passed
                                                                                                                                                                                            // into the binding. Only rvBlur, rvImage and the
                                                                                                                                                                                            // five color lists receive adapters in this method.
                                                                                                                                                                                            RecyclerView recyclerView7 = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                            if (recyclerView7 != null) {
                                                                                                                                                                                                viewId = R.id.rvMatteList;
                                                                                                                                                                                                RecyclerView recyclerView8 = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                if (recyclerView8 != null) {
                                                                                                                                                                                                    viewId = R.id.seekValue;
                                                                                                                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                    if (textView2 != null) {
                                                                                                                                                                                                        viewId = R.id.seekbarSize;
                                                                                                                                                                                                        // seekbarSize is the second SeekBar. It gets
                                                                                                                                                                                                        // SeekBarListener 1 at the end of this method, while
                                                                                                                                                                                                        // SizeSeekbar gets 0.
                                                                                                                                                                                                        SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                        if (seekBar2 != null) {
                                                                                                                                                                                                            viewId = R.id.tvBlur;
                                                                                                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                            if (textView3 != null) {
                                                                                                                                                                                                                viewId = R.id.tvColor;
                                                                                                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                                if (textView4 != null) {
                                                                                                                                                                                                                    viewId = R.id.tvImage;
                                                                                                                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                                    if (textView5 != null) {
                                                                                                                                                                                                                        viewId = R.id.tvTitle;
                                                                                                                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                                                                                        // tvTitle is the last of 53 lookups, 8 of them
                                                                                                                                                                                                                        // presence-only. Reaching this branch means every
                                                                                                                                                                                                                        // required view was found with its expected type.
                                                                                                                                                                                                                        if (textView6 != null) {
                                                                                                                                                                                                                            // The root of fragment_fit must itself be a
                                                                                                                                                                                                                            // RelativeLayout, or this cast throws
                                                                                                                                                                                                                            // ClassCastException even though every child lookup
                                                                                                                                                                                                                            // succeeded.
                                                                                                                                                                                                                            RelativeLayout relativeLayout14 = (RelativeLayout) view;
                                                                                                                                                                                                                            // The binding constructor takes its 46 views by
                                                                                                                                                                                                                            // position: the root plus 45 child views. The
                                                                                                                                                                                                                            // argument order therefore has to follow the
                                                                                                                                                                                                                            // constructor's parameter order exactly, and
                                                                                                                                                                                                                            // swapping two views of the same type would compile
                                                                                                                                                                                                                            // yet bind the wrong views.
                                                                                                                                                                                                                            this.binding = new FragmentFitBinding(relativeLayout14, seekBar, textView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, linearLayout2, linearLayout3, linearLayout4, cardView, linearLayout5, relativeLayout2, linearLayout6, relativeLayout4, relativeLayout5, relativeLayout6, linearLayout7, relativeLayout7, linearLayout8, relativeLayout9, relativeLayout12, recyclerView, recyclerView2, recyclerView3, recyclerView4, recyclerView5, recyclerView6, recyclerView7, recyclerView8, textView2, seekBar2, textView3, textView4, textView5, textView6);

                                                                                                                                                                                                                            // requireActivity throws IllegalStateException when
                                                                                                                                                                                                                            // the fragment is not attached. By this point
                                                                                                                                                                                                                            // binding has already been assigned, so it stays set
                                                                                                                                                                                                                            // even if this call fails.
                                                                                                                                                                                                                            FragmentActivity requireActivity = requireActivity();
                                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                                                                                                                                                                                                                            // Scoping the provider to the activity, rather than
                                                                                                                                                                                                                            // to this fragment, means every fragment in the
                                                                                                                                                                                                                            // activity shares one BackgroundViewModel. The
                                                                                                                                                                                                                            // instance also survives this fragment's view being
                                                                                                                                                                                                                            // recreated.
                                                                                                                                                                                                                            this.sharedViewModel = (BackgroundViewModel) new ViewModelProvider(requireActivity).get(BackgroundViewModel.class);
                                                                                                                                                                                                                            // On the first pass dataList is null and nothing is
                                                                                                                                                                                                                            // cleared. On a later pass the previous copy is
                                                                                                                                                                                                                            // emptied before being replaced, and because
                                                                                                                                                                                                                            // blurList took copies of its element references
                                                                                                                                                                                                                            // through addAll, this does not remove blurList's
                                                                                                                                                                                                                            // rows.
                                                                                                                                                                                                                            ArrayList arrayList = this.dataList;
                                                                                                                                                                                                                            if (arrayList != null) {
                                                                                                                                                                                                                                arrayList.clear();
                                                                                                                                                                                                                            }

                                                                                                                                                                                                                            // getArguments returns null when the fragment was
                                                                                                                                                                                                                            // created without an arguments Bundle. That case
                                                                                                                                                                                                                            // sets dataList to null further down.
                                                                                                                                                                                                                            Bundle arguments = getArguments();

                                                                                                                                                                                                                            if (arguments != null) {
                                                                                                                                                                                                                                // getStringArrayList returns null when the key is
                                                                                                                                                                                                                                // missing. In that case the copy step is skipped and
                                                                                                                                                                                                                                // dataList ends up null.
                                                                                                                                                                                                                                arrayList = arguments.getStringArrayList("dataList");
                                                                                                                                                                                                                                if (arrayList != null) {
                                                                                                                                                                                                                                    // Copying into a new ArrayList means the clear() at
                                                                                                                                                                                                                                    // the start of a later pass empties only this
                                                                                                                                                                                                                                    // fragment's copy, not whatever list the arguments
                                                                                                                                                                                                                                    // Bundle returned.
                                                                                                                                                                                                                                    arrayList = new ArrayList<>(arrayList);
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                // No arguments at all yields null here. checkNotNull
                                                                                                                                                                                                                                // later throws on this value.
                                                                                                                                                                                                                                arrayList = null;
                                                                                                                                                                                                                            }

                                                                                                                                                                                                                            // For example, arguments holding ["a", "b"] under
                                                                                                                                                                                                                            // "dataList" give a new two-element list here. No
                                                                                                                                                                                                                            // arguments, or no such key, gives null. The same
                                                                                                                                                                                                                            // key must therefore be present on every creation of
                                                                                                                                                                                                                            // the fragment for the rest of this method to
                                                                                                                                                                                                                            // complete.
                                                                                                                                                                                                                            this.dataList = arrayList;

                                                                                                                                                                                                                            // recentItems is a static list on ExitActivity. When
                                                                                                                                                                                                                            // it already has items it feeds the image adapter at
                                                                                                                                                                                                                            // once. Otherwise the backgrounds are observed,
                                                                                                                                                                                                                            // and setupBgAdapter is not called on this path.
                                                                                                                                                                                                                            ArrayList arrayList2 = ExitActivity.recentItems;

                                                                                                                                                                                                                            // ExitActivity.recentItems must be non-null, or
                                                                                                                                                                                                                            // isEmpty throws NullPointerException. Only
                                                                                                                                                                                                                            // emptiness decides the path; the list's contents
                                                                                                                                                                                                                            // are not checked here.
                                                                                                                                                                                                                            if (!arrayList2.isEmpty()) {
                                                                                                                                                                                                                                // Passes the static list object itself. The image
                                                                                                                                                                                                                                // adapter therefore shares recentItems with
                                                                                                                                                                                                                                // ExitActivity rather than holding a snapshot made
                                                                                                                                                                                                                                // by this fragment.
                                                                                                                                                                                                                                setupBgAdapter(arrayList2);
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                FragmentActivity requireActivity2 = requireActivity();
                                                                                                                                                                                                                                // The view lifecycle owner is passed as the first
                                                                                                                                                                                                                                // argument to observe, so the observation is bound to
                                                                                                                                                                                                                                // this fragment's view. A new FrameDataObserver
                                                                                                                                                                                                                                // is created on every call of this method.
                                                                                                                                                                                                                                ExitActivity.helper.getImages().observe(getViewLifecycleOwner(), new FrameDataObserver(this, 6));
                                                                                                                                                                                                                            }

                                                                                                                                                                                                                            /** EDIT COLOR LIST **/
                                                                                                                                                                                                                            FragmentActivity requireActivity3 = requireActivity();
                                                                                                                                                                                                                            // Each requireActivity result goes through the same
                                                                                                                                                                                                                            // not-null check, which throws a
                                                                                                                                                                                                                            // NullPointerException with this text if the
                                                                                                                                                                                                                            // activity were null. The five adapters below each
                                                                                                                                                                                                                            // repeat this pattern.
                                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");

                                                                                                                                                                                                                            // The five color adapters differ at construction
                                                                                                                                                                                                                            // only by their first argument (7 here, then 5, 11,
                                                                                                                                                                                                                            // 9 and 4) and by their ColorRepository source.
                                                                                                                                                                                                                            // Swapping either one changes which list a view
                                                                                                                                                                                                                            // shows.
                                                                                                                                                                                                                            ModeAdapter modeAdapter = new ModeAdapter(7, requireActivity3, ColorRepository.getEditColors());

                                                                                                                                                                                                                            // Kept in a field so that the holder-wiring step
                                                                                                                                                                                                                            // further down can reach the same instance that was
                                                                                                                                                                                                                            // just set on rvColor.
                                                                                                                                                                                                                            this.editColorAdapter = modeAdapter;
                                                                                                                                                                                                                            FragmentFitBinding binding2 = this.binding;
                                                                                                                                                                                                                            if (binding2 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // rvColor now shows the edit colors. resetPanels
                                                                                                                                                                                                                            // later hides this view without touching its
                                                                                                                                                                                                                            // adapter.
                                                                                                                                                                                                                            binding2.rvColor.setAdapter(modeAdapter);


                                                                                                                                                                                                                            /** COLOR LIST**/
                                                                                                                                                                                                                            FragmentActivity requireActivity4 = requireActivity();
                                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");

                                                                                                                                                                                                                            // Same color source as the border list further down,
                                                                                                                                                                                                                            // but a separate adapter with 5 as its first
                                                                                                                                                                                                                            // argument.
                                                                                                                                                                                                                            ModeAdapter modeAdapter2 = new ModeAdapter(5, requireActivity4, ColorRepository.getColors());

                                                                                                                                                                                                                            // Stored so the wiring step can give this exact
                                                                                                                                                                                                                            // adapter its FragmentHolder after all five color
                                                                                                                                                                                                                            // lists exist.
                                                                                                                                                                                                                            this.colorListAdapter = modeAdapter2;
                                                                                                                                                                                                                            FragmentFitBinding binding3 = this.binding;

                                                                                                                                                                                                                            if (binding3 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // rvColorList is one of the three lists that
                                                                                                                                                                                                                            // showPlaceholder hides.
                                                                                                                                                                                                                            binding3.rvColorList.setAdapter(modeAdapter2);


                                                                                                                                                                                                                            /** MATTE COLOR LIST**/
                                                                                                                                                                                                                            FragmentActivity requireActivity5 = requireActivity();
                                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
                                                                                                                                                                                                                            // The matte colors come from
                                                                                                                                                                                                                            // ColorRepository.getMatteColors(), and this adapter
                                                                                                                                                                                                                            // takes 11 as its first argument.
                                                                                                                                                                                                                            ModeAdapter modeAdapter3 = new ModeAdapter(11, requireActivity5, ColorRepository.getMatteColors());

                                                                                                                                                                                                                            // Each onCreateView replaces this field with a new
                                                                                                                                                                                                                            // instance, so the adapter from a destroyed view is
                                                                                                                                                                                                                            // no longer referenced here.
                                                                                                                                                                                                                            this.matteListAdapter = modeAdapter3;

                                                                                                                                                                                                                            FragmentFitBinding binding4 = this.binding;

                                                                                                                                                                                                                            if (binding4 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }

                                                                                                                                                                                                                            // rvMatteList is also hidden by showPlaceholder,
                                                                                                                                                                                                                            // along with rvColorList and rvGradintList.
                                                                                                                                                                                                                            binding4.rvMatteList.setAdapter(modeAdapter3);

                                                                                                                                                                                                                            /** GRADIANT COLOR LIST**/
                                                                                                                                                                                                                            FragmentActivity requireActivity6 = requireActivity();
                                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity(...)");

                                                                                                                                                                                                                            // The gradient colors come from
                                                                                                                                                                                                                            // ColorRepository.getGradientColors(), and this
                                                                                                                                                                                                                            // adapter takes 9 as its first argument.
                                                                                                                                                                                                                            ModeAdapter modeAdapter4 = new ModeAdapter(9, requireActivity6, ColorRepository.getGradientColors());
                                                                                                                                                                                                                            // Stored in gradiantColorAdapter, keeping the
                                                                                                                                                                                                                            // field's spelling, so the wiring step below can
                                                                                                                                                                                                                            // give it a FragmentHolder.
                                                                                                                                                                                                                            this.gradiantColorAdapter = modeAdapter4;
                                                                                                                                                                                                                            FragmentFitBinding binding5 = this.binding;

                                                                                                                                                                                                                            if (binding5 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }

                                                                                                                                                                                                                            // rvGradintList completes the trio of lists that
                                                                                                                                                                                                                            // showPlaceholder hides.
                                                                                                                                                                                                                            binding5.rvGradintList.setAdapter(modeAdapter4);

                                                                                                                                                                                                                            /** BORDER COLOR LIST**/
                                                                                                                                                                                                                            FragmentActivity requireActivity7 = requireActivity();
                                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(requireActivity7, "requireActivity(...)");

                                                                                                                                                                                                                            // Built from the same getColors() call pattern as
                                                                                                                                                                                                                            // colorListAdapter, but with 4 as its first
                                                                                                                                                                                                                            // argument. This yields a distinct adapter object
                                                                                                                                                                                                                            // for the border list.
                                                                                                                                                                                                                            ModeAdapter modeAdapter5 = new ModeAdapter(4, requireActivity7, ColorRepository.getColors());

                                                                                                                                                                                                                            // This is the only color adapter that later receives
                                                                                                                                                                                                                            // a ShapePanelHolder instead of a FragmentHolder.
                                                                                                                                                                                                                            this.colorBorderListAdapter = modeAdapter5;
                                                                                                                                                                                                                            FragmentFitBinding binding6 = this.binding;
                                                                                                                                                                                                                            if (binding6 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }

                                                                                                                                                                                                                            // rvBorderList is the last of the five color
                                                                                                                                                                                                                            // RecyclerViews to get an adapter.
                                                                                                                                                                                                                            binding6.rvBorderList.setAdapter(modeAdapter5);


                                                                                                                                                                                                                            // Holders are attached only after all five adapters
                                                                                                                                                                                                                            // exist and are set on their views. Each adapter is
                                                                                                                                                                                                                            // therefore already in its RecyclerView when its
                                                                                                                                                                                                                            // items field receives a holder object.
                                                                                                                                                                                                                            ModeAdapter modeAdapter6 = this.editColorAdapter;

                                                                                                                                                                                                                            if (modeAdapter6 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("editColorAdapter");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // Despite its name, the items field receives a
                                                                                                                                                                                                                            // FragmentHolder holding this fragment and 1, not a
                                                                                                                                                                                                                            // data list. Each adapter gets its own new holder
                                                                                                                                                                                                                            // object.
                                                                                                                                                                                                                            modeAdapter6.items = new FragmentHolder(this, 1);


                                                                                                                                                                                                                            ModeAdapter modeAdapter7 = this.colorListAdapter;

                                                                                                                                                                                                                            if (modeAdapter7 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("colorListAdapter");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // colorListAdapter gets its own FragmentHolder with
                                                                                                                                                                                                                            // the same arguments as editColorAdapter's.
                                                                                                                                                                                                                            modeAdapter7.items = new FragmentHolder(this, 1);


                                                                                                                                                                                                                            ModeAdapter modeAdapter8 = this.matteListAdapter;

                                                                                                                                                                                                                            if (modeAdapter8 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("matteListAdapter");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // matteListAdapter receives a separate
                                                                                                                                                                                                                            // FragmentHolder built with this fragment and 1.
                                                                                                                                                                                                                            modeAdapter8.items = new FragmentHolder(this, 1);


                                                                                                                                                                                                                            ModeAdapter modeAdapter9 = this.gradiantColorAdapter;
                                                                                                                                                                                                                            if (modeAdapter9 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("gradiantColorAdapter");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // gradiantColorAdapter is the fourth color adapter
                                                                                                                                                                                                                            // given a FragmentHolder with these same arguments.
                                                                                                                                                                                                                            modeAdapter9.items = new FragmentHolder(this, 1);


                                                                                                                                                                                                                            ModeAdapter modeAdapter10 = this.colorBorderListAdapter;
                                                                                                                                                                                                                            if (modeAdapter10 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("colorBorderListAdapter");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // Only the border color list uses ShapePanelHolder.
                                                                                                                                                                                                                            // The other four color lists and both
                                                                                                                                                                                                                            // MultiViewAdapters get FragmentHolder(this,
                                                                                                                                                                                                                            // 1).
                                                                                                                                                                                                                            modeAdapter10.items = new ShapePanelHolder(this, 0);

                                                                                                                                                                                                                            // Throws NullPointerException when dataList is null,
                                                                                                                                                                                                                            // which happens when the fragment has no arguments
                                                                                                                                                                                                                            // or no "dataList" key. By then binding,
                                                                                                                                                                                                                            // sharedViewModel and all five color adapters are
                                                                                                                                                                                                                            // already in place, but the blur list, the listeners
                                                                                                                                                                                                                            // and the return below are never reached.
                                                                                                                                                                                                                            Intrinsics.checkNotNull(this.dataList);
                                                                                                                                                                                                                            // Elements are appended to the final blurList only
                                                                                                                                                                                                                            // on the first pass; a later pass keeps its rows.
                                                                                                                                                                                                                            if (this.blurList.isEmpty()) this.blurList.addAll(this.dataList);

                                                                                                                                                                                                                            // The blur adapter is built from requireActivity,
                                                                                                                                                                                                                            // while setupBgAdapter uses requireContext. Both
                                                                                                                                                                                                                            // throw IllegalStateException when the fragment is
                                                                                                                                                                                                                            // detached.
                                                                                                                                                                                                                            FragmentActivity requireActivity8 = requireActivity();
                                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(requireActivity8, "requireActivity(...)");

                                                                                                                                                                                                                            // Passes blurList itself, the field that lives with
                                                                                                                                                                                                                            // the instance, with 5 as the first argument. Each
                                                                                                                                                                                                                            // view recreation builds a new adapter over that
                                                                                                                                                                                                                            // same list object.
                                                                                                                                                                                                                            MultiViewAdapter multiViewAdapter = new MultiViewAdapter(5, requireActivity8, this.blurList);
                                                                                                                                                                                                                            // Replaces any blur adapter from an earlier view of
                                                                                                                                                                                                                            // this fragment.
                                                                                                                                                                                                                            this.blurImageAdapter = multiViewAdapter;

                                                                                                                                                                                                                            FragmentFitBinding binding7 = this.binding;

                                                                                                                                                                                                                            if (binding7 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }

                                                                                                                                                                                                                            // rvBlur now shows blurList. resetPanels hides this
                                                                                                                                                                                                                            // view but leaves this adapter attached.
                                                                                                                                                                                                                            binding7.rvBlur.setAdapter(multiViewAdapter);

                                                                                                                                                                                                                            MultiViewAdapter multiViewAdapter2 = this.blurImageAdapter;

                                                                                                                                                                                                                            if (multiViewAdapter2 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("blurImageAdapter");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // Like the image adapter in setupBgAdapter, the blur
                                                                                                                                                                                                                            // adapter gets a FragmentHolder holding this
                                                                                                                                                                                                                            // fragment and 1, through its tools field.
                                                                                                                                                                                                                            multiViewAdapter2.tools = new FragmentHolder(this, 1);

                                                                                                                                                                                                                            /**ACTIONS AND CLICKS**/


                                                                                                                                                                                                                            FragmentFitBinding binding8 = this.binding;

                                                                                                                                                                                                                            // Nineteen views each get an EditorClickListener
                                                                                                                                                                                                                            // holding this fragment and a distinct integer. Each
                                                                                                                                                                                                                            // of 0 through 18 is used exactly once, though not
                                                                                                                                                                                                                            // in numeric order. A new listener object replaces
                                                                                                                                                                                                                            // any earlier one, so recreating the view never
                                                                                                                                                                                                                            // stacks handlers.
                                                                                                                                                                                                                            if (binding8 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // lyBlurAdd, the CardView, takes integer 0.
                                                                                                                                                                                                                            binding8.lyBlurAdd.setOnClickListener(new EditorClickListener(this, 0));
                                                                                                                                                                                                                            FragmentFitBinding binding9 = this.binding;
                                                                                                                                                                                                                            if (binding9 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // ivClose takes 1, and ivDone on the next pair of
                                                                                                                                                                                                                            // lines takes 10.
                                                                                                                                                                                                                            binding9.ivClose.setOnClickListener(new EditorClickListener(this, 1));
                                                                                                                                                                                                                            FragmentFitBinding binding10 = this.binding;
                                                                                                                                                                                                                            if (binding10 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            binding10.ivDone.setOnClickListener(new EditorClickListener(this, 10));
                                                                                                                                                                                                                            FragmentFitBinding binding11 = this.binding;
                                                                                                                                                                                                                            if (binding11 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // ivFitClose and ivFitDone take the adjacent
                                                                                                                                                                                                                            // integers 11 and 12.
                                                                                                                                                                                                                            binding11.ivFitClose.setOnClickListener(new EditorClickListener(this, 11));
                                                                                                                                                                                                                            FragmentFitBinding binding12 = this.binding;
                                                                                                                                                                                                                            if (binding12 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            binding12.ivFitDone.setOnClickListener(new EditorClickListener(this, 12));
                                                                                                                                                                                                                            FragmentFitBinding binding13 = this.binding;
                                                                                                                                                                                                                            if (binding13 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // lyColor, lyBlur and lyImage take 13, 14 and 15, in
                                                                                                                                                                                                                            // the same order as the three labels that
                                                                                                                                                                                                                            // resetPanels whitens.
                                                                                                                                                                                                                            binding13.lyColor.setOnClickListener(new EditorClickListener(this, 13));
                                                                                                                                                                                                                            FragmentFitBinding binding14 = this.binding;
                                                                                                                                                                                                                            if (binding14 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            binding14.lyBlur.setOnClickListener(new EditorClickListener(this, 14));
                                                                                                                                                                                                                            FragmentFitBinding binding15 = this.binding;
                                                                                                                                                                                                                            if (binding15 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            binding15.lyImage.setOnClickListener(new EditorClickListener(this, 15));
                                                                                                                                                                                                                            FragmentFitBinding binding16 = this.binding;
                                                                                                                                                                                                                            if (binding16 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // ivimgClose takes 16 and ivimgDone takes 17. The
                                                                                                                                                                                                                            // lowercase "img" in the ids must match the layout
                                                                                                                                                                                                                            // exactly.
                                                                                                                                                                                                                            binding16.ivimgClose.setOnClickListener(new EditorClickListener(this, 16));
                                                                                                                                                                                                                            FragmentFitBinding binding17 = this.binding;
                                                                                                                                                                                                                            if (binding17 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            binding17.ivimgDone.setOnClickListener(new EditorClickListener(this, 17));
                                                                                                                                                                                                                            FragmentFitBinding binding18 = this.binding;
                                                                                                                                                                                                                            if (binding18 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // ivToolsClose takes 18, the highest integer used.
                                                                                                                                                                                                                            // Numbering then restarts at 2 with lyBackground.
                                                                                                                                                                                                                            binding18.ivToolsClose.setOnClickListener(new EditorClickListener(this, 18));
                                                                                                                                                                                                                            FragmentFitBinding binding19 = this.binding;
                                                                                                                                                                                                                            if (binding19 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // lyBackground takes 2, and lyFitClose on the next
                                                                                                                                                                                                                            // pair of lines takes 3.
                                                                                                                                                                                                                            binding19.lyBackground.setOnClickListener(new EditorClickListener(this, 2));
                                                                                                                                                                                                                            FragmentFitBinding binding20 = this.binding;
                                                                                                                                                                                                                            if (binding20 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            binding20.lyFitClose.setOnClickListener(new EditorClickListener(this, 3));
                                                                                                                                                                                                                            FragmentFitBinding binding21 = this.binding;
                                                                                                                                                                                                                            if (binding21 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // lyBorder takes 4, followed by ivBorderClose with 5
                                                                                                                                                                                                                            // and ivBorderDone with 6.
                                                                                                                                                                                                                            binding21.lyBorder.setOnClickListener(new EditorClickListener(this, 4));
                                                                                                                                                                                                                            FragmentFitBinding binding22 = this.binding;
                                                                                                                                                                                                                            if (binding22 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            binding22.ivBorderClose.setOnClickListener(new EditorClickListener(this, 5));
                                                                                                                                                                                                                            FragmentFitBinding binding23 = this.binding;
                                                                                                                                                                                                                            if (binding23 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            binding23.ivBorderDone.setOnClickListener(new EditorClickListener(this, 6));
                                                                                                                                                                                                                            FragmentFitBinding binding24 = this.binding;
                                                                                                                                                                                                                            if (binding24 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // lySize takes 7, followed by ivSizeClose with 8 and
                                                                                                                                                                                                                            // ivSizeDone with 9. This completes the run from 0
                                                                                                                                                                                                                            // to 18.
                                                                                                                                                                                                                            binding24.lySize.setOnClickListener(new EditorClickListener(this, 7));
                                                                                                                                                                                                                            FragmentFitBinding binding25 = this.binding;
                                                                                                                                                                                                                            if (binding25 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            binding25.ivSizeClose.setOnClickListener(new EditorClickListener(this, 8));
                                                                                                                                                                                                                            FragmentFitBinding binding26 = this.binding;
                                                                                                                                                                                                                            if (binding26 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            binding26.ivSizeDone.setOnClickListener(new EditorClickListener(this, 9));

                                                                                                                                                                                                                            FragmentFitBinding binding27 = this.binding;
                                                                                                                                                                                                                            if (binding27 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // setOnSeekBarChangeListener keeps a single listener
                                                                                                                                                                                                                            // per SeekBar. SizeSeekbar gets a new
                                                                                                                                                                                                                            // SeekBarListener holding this fragment and 0 on
                                                                                                                                                                                                                            // each view creation, replacing the old one.
                                                                                                                                                                                                                            binding27.SizeSeekbar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
                                                                                                                                                                                                                            FragmentFitBinding binding28 = this.binding;
                                                                                                                                                                                                                            if (binding28 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // seekbarSize gets SeekBarListener 1, the second and
                                                                                                                                                                                                                            // last listener of this kind.
                                                                                                                                                                                                                            binding28.seekbarSize.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
                                                                                                                                                                                                                            FragmentFitBinding binding29 = this.binding;
                                                                                                                                                                                                                            if (binding29 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // The binding's root view is returned, and the
                                                                                                                                                                                                                            // fragment manager attaches it into the container.
                                                                                                                                                                                                                            // This line is reached only after every lookup and
                                                                                                                                                                                                                            // the dataList check have succeeded.
                                                                                                                                                                                                                            return binding29.rootView;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returns null, with viewId naming that view. getResourceName
        // gives the id's full resource name, so the message names the first missing view, not
        // every missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }


    /**
     * Adds nothing to the base onCreate step. The result launcher is already registered by the
     * constructor, which is earlier than this call, as the registration rule requires.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
