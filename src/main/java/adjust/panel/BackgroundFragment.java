/*
 * Sets up a panel of color, blur and image lists from the background_fragment layout. onCreateView
 * binds 32 child views into a FreeStyleBinding and fills four color lists from ColorRepository. It
 * fills a blur list from the "dataList" strings in the arguments, and an image list from
 * ExitActivity.recentItems or, when that is empty, from images observed on ExitActivity.helper.
 * The binding is the shared state, so resetViews, showPlaceholder and setupBgImages must run after
 * onCreateView has assigned it. resetViews hides the lists and clears tab highlighting, and
 * onCreateView then highlights the color entries as the starting state.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;
import app.adapter.ModeAdapter;
import app.adapter.MultiViewAdapter;
import androidx.lifecycle.ViewModelStoreOwner;
import app.edit.FrameDataObserver;
import app.edit.StickerBackgroundSelector;
import app.ui.dispatch.ResultDispatcher;
import app.viewmodel.BackgroundViewModel;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

import kotlin.jvm.internal.Intrinsics;
import app.util.ColorRepository;
import androidx.core.content.ContextCompat;
import databinding.FreeStyleBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

/**
 * Fields are public and mutable, so code outside this class can read or replace them. In this
 * class, binding and the adapters for the color, blur and image lists are assigned only in
 * onCreateView and setupBgImages, and they are null before those run.
 */
public final class BackgroundFragment extends Fragment {
    public static final int INITIAL_TAB = 0;
    /**
     * Set by onCreateView once all 32 child lookups succeed. Before that it is null, and each read
     * in this class goes through a check that throws UninitializedPropertyAccessException naming
     * "binding", rather than letting a NullPointerException surface later. Nothing in this class
     * clears it when the view is destroyed, so it keeps the last inflated views until onCreateView
     * runs again.
     */
    public FreeStyleBinding binding;

    /**
     * Fetched in onCreateView with the hosting activity as ViewModelStoreOwner, so it is the
     * activity-scoped instance. Other fragments of the same activity that ask the activity for
     * BackgroundViewModel get the same object, and it outlives a rebuild of this fragment's view.
     */
    public BackgroundViewModel viewModel;
    /**
     * Strings read from the fragment arguments under the key "dataList" in onCreateView and then
     * copied into imageList for the blur list. It is null when the fragment has no arguments or
     * the key is absent, because getStringArrayList returns null for a missing key.
     */
    public ArrayList<String> dataList;

    public StickerBackgroundSelector bgSelectorHandler;

    public ModeAdapter extraColorAdapter;
    /**
     * editColorAdapter, colorListAdapter, matteListAdapter and gradiantColorAdapter are built in
     * onCreateView from ColorRepository's edit, color, matte and gradient lists. They are attached
     * to rvColor, rvColorList, rvMatteList and rvGradintList in that order, and each then gets its
     * own FragmentHolder in its items field.
     */
    public ModeAdapter editColorAdapter;
    public ModeAdapter colorListAdapter;
    public ModeAdapter matteListAdapter;
    /**
     * Built in onCreateView over imageList and attached to rvBlur. Its tools field receives a
     * FragmentHolder for this fragment right after the adapter is attached.
     */
    public MultiViewAdapter blurImageAdapter;
    /**
     * Attached to rvImage. setupBgImages replaces it with a new adapter on each call, so rvImage
     * shows the data from the most recent call.
     */
    public MultiViewAdapter bgImageAdapter;
    public ModeAdapter gradiantColorAdapter;
    /** The list of a downloaded background pack, shown in the image detail panel. */
    public ModeAdapter pendingAdapter;
    /**
     * Backing list of the blur adapter, declared final and typed Object. onCreateView appends
     * every string from dataList to it before blurImageAdapter is built on it.
     */
    public final ArrayList<Object> imageList = new ArrayList<>();



    /**
     * Android re-creates fragments through a public no-argument constructor. Any input this
     * fragment needs, such as the "dataList" strings, therefore has to arrive through setArguments
     * rather than through constructor parameters.
     */
    public BackgroundFragment() {
        new ArrayList<>();
    }

    /**
     * Puts the panel into a neutral state. With 8 being View.GONE, lyBluLayout, rvBlur, rvColor,
     * rvImage, lyImageList and lyColorList are taken out of layout. tvBlur, tvColor and tvImage
     * are tinted R.color.white, and the three selection indicators are hidden. A caller that wants
     * one entry highlighted, as onCreateView does, must call this first and then apply its own
     * visibility and color, because calling it afterwards would undo them.
     */
    public final void resetViews() {
        FreeStyleBinding views = this.binding;
        // Every field read in this class repeats this pattern.
        // throwUninitializedPropertyAccessException itself throws, so the following throw null is
        // never reached and only marks the end of the branch for the compiler. Re-reading
        // this.binding before each step keeps every access under the same check.
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((LinearLayout)views.lyBluLayout).setVisibility(8);
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView)views.rvBlur).setVisibility(8);
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView)views.rvColor).setVisibility(8);
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView)views.rvImage).setVisibility(8);
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RelativeLayout)views.lyImageList).setVisibility(8);
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RelativeLayout)views.lyColorList).setVisibility(8);
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // method may only run while it is attached. The color resource is resolved to an int once,
        // and that same value is applied to all three labels.
        int inactiveColor = ContextCompat.getColor(this.requireActivity(), R.color.white);
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView)views.tvBlur).setTextColor(inactiveColor);
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView)views.tvColor).setTextColor(inactiveColor);
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView)views.tvImage).setTextColor(inactiveColor);
        // The indicators use 4 (View.INVISIBLE) rather than 8 (View.GONE). A hidden indicator
        // therefore keeps its space in the layout, and showing one again with 0 (View.VISIBLE)
        // does not resize the views around it.
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ImageView)views.ivColorSelected).setVisibility(4);
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ImageView)views.ivBlurSelected).setVisibility(4);
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ImageView)views.ivImageSelected).setVisibility(4);
    }

    /**
     * Removes lyFitTools from layout and makes lyColorList visible. It then removes the three
     * lists rvColorList, rvGradintList and rvMatteList. Afterwards lyColorList is on screen while
     * none of those three lists is, until something sets one of them back to 0. It reads binding,
     * so it must not run before onCreateView.
     */
    public final void showPlaceholder() {
        FreeStyleBinding views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RelativeLayout)views.lyFitTools).setVisibility(8);
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RelativeLayout)views.lyColorList).setVisibility(0);
        // Showing the panel before hiding its lists causes no visible in-between state. On the
        // main thread these visibility changes are applied together at the next layout pass.
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView)views.rvColorList).setVisibility(8);
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView)views.rvGradintList).setVisibility(8);

        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView)views.rvMatteList).setVisibility(8);
    }


    /**
     * Inflates background_fragment, binds it and wires the panel, returning the RelativeLayout
     * root that the fragment manager then places in container. The steps run in a fixed order:
     * binding first, since resetViews and setupBgImages read it; then the color-entry highlight;
     * then the image, color and blur adapters; then the click listeners. If any of the 32 child
     * views is missing, neither binding nor viewModel is assigned, and a NullPointerException
     * naming the missing id is thrown instead.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kotlin's parameter check throws at once if a null inflater is passed, before anything is
        // inflated.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing container still lets the root's layout parameters be resolved against
        // it, and attaching here as well would add the view twice.
        View rootView = inflater.inflate(R.layout.background_fragment, container, false);

        // Each required view is looked up in turn; the id of the first missing one is reported below.
        int missingId = R.id.ivBlurSelected;
        // findChildViewById searches the descendants of rootView for the id and returns null when
        // none matches. The cast is checked at runtime, so a view with this id but of another
        // class throws ClassCastException here instead of taking the missing-id path.
        ImageView ivBlurSelected = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBlurSelected);
        if (ivBlurSelected != null) {
            missingId = R.id.ivClose;
            ImageView ivClose = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose != null) {
                missingId = R.id.ivColorSelected;
                ImageView ivColorSelected = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivColorSelected);
                if (ivColorSelected != null) {
                    missingId = R.id.ivDone;
                    ImageView ivDone = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivDone);
                    if (ivDone != null) {
                        missingId = R.id.ivFitClose;
                        ImageView ivFitClose = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivFitClose);
                        if (ivFitClose != null) {
                            missingId = R.id.ivFitDone;
                            ImageView ivFitDone = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivFitDone);
                            if (ivFitDone != null) {
                                missingId = R.id.ivImageSelected;
                                ImageView ivImageSelected = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivImageSelected);
                                if (ivImageSelected != null) {
                                    missingId = R.id.ivimgClose;
                                    ImageView ivimgClose = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivimgClose);
                                    if (ivimgClose != null) {
                                        missingId = R.id.ivimgDone;
                                        ImageView ivimgDone = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivimgDone);
                                        if (ivimgDone != null) {
                                            missingId = R.id.lyBluLayout;
                                            // lyBluLayout is the view that resetViews hides, while
                                            // lyBlur is the one given a click listener further
                                            // down. The two ids must stay distinct in the layout,
                                            // or one lookup would return the other's view.
                                            LinearLayout lyBluLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.lyBluLayout);
                                            if (lyBluLayout != null) {
                                                missingId = R.id.lyBlur;
                                                LinearLayout lyBlur = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.lyBlur);
                                                if (lyBlur != null) {
                                                    missingId = R.id.lyBlurAdd;
                                                    // lyBlurAdd is cast to ImageView, unlike the other
                                                    // ly ids, so the layout must declare it as an
                                                    // ImageView or a subclass. It later receives the
                                                    // click listener with the int 0.
                                                    ImageView lyBlurAdd = (ImageView)ViewBindings.findChildViewById(rootView, R.id.lyBlurAdd);
                                                    if (lyBlurAdd != null) {
                                                        missingId = R.id.lyClose;
                                                        RelativeLayout lyClose = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.lyClose);
                                                        if (lyClose != null) {
                                                            missingId = R.id.lyColor;
                                                            LinearLayout lyColor = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.lyColor);
                                                            if (lyColor != null) {
                                                                missingId = R.id.lyColorList;
                                                                RelativeLayout lyColorList = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.lyColorList);
                                                                if (lyColorList != null) {
                                                                    missingId = R.id.lyFitClose;
                                                                    RelativeLayout lyFitClose = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.lyFitClose);
                                                                    if (lyFitClose != null) {
                                                                        missingId = R.id.lyFitTools;
                                                                        RelativeLayout lyFitTools = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.lyFitTools);
                                                                        if (lyFitTools != null) {
                                                                            missingId = R.id.lyImage;
                                                                            LinearLayout lyImage = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.lyImage);
                                                                            if (lyImage != null) {
                                                                                missingId = R.id.lyImageList;
                                                                                RelativeLayout lyImageList = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.lyImageList);
                                                                                if (lyImageList != null) {
                                                                                    missingId = R.id.lyImgClose;
                                                                                    RelativeLayout lyImgClose = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.lyImgClose);
                                                                                    if (lyImgClose != null) {
                                                                                        missingId = R.id.lyText;
                                                                                        LinearLayout lyText = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.lyText);
                                                                                        if (lyText != null) {
                                                                                            missingId = R.id.rvBlur;
                                                                                            RecyclerView rvBlur = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rvBlur);
                                                                                            if (rvBlur != null) {
                                                                                                missingId = R.id.rvColor;
                                                                                                RecyclerView rvColor = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rvColor);
                                                                                                if (rvColor != null) {
                                                                                                    missingId = R.id.rvColorList;
                                                                                                    RecyclerView rvColorList = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rvColorList);
                                                                                                    if (rvColorList != null) {
                                                                                                        missingId = R.id.rvGradintList;
                                                                                                        RecyclerView rvGradintList = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rvGradintList);
                                                                                                        if (rvGradintList != null) {
                                                                                                            missingId = R.id.rvImage;
                                                                                                            RecyclerView rvImage = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rvImage);
                                                                                                            if (rvImage != null) {
                                                                                                                missingId = R.id.rvImageList;
                                                                                                                RecyclerView rvImageList = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rvImageList);
                                                                                                                if (rvImageList != null) {
                                                                                                                    missingId = R.id.rvMatteList;
                                                                                                                    RecyclerView rvMatteList = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rvMatteList);
                                                                                                                    if (rvMatteList != null) {
                                                                                                                        missingId = R.id.tvBlur;
                                                                                                                        TextView tvBlur = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvBlur);
                                                                                                                        if (tvBlur != null) {
                                                                                                                            missingId = R.id.tvColor;
                                                                                                                            TextView tvColor = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvColor);
                                                                                                                            if (tvColor != null) {
                                                                                                                                missingId = R.id.tvImage;
                                                                                                                                TextView tvImage = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvImage);
                                                                                                                                if (tvImage != null) {
                                                                                                                                    missingId = R.id.tvTitle;
                                                                                                                                    TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                                                                                                    if (tvTitle != null) {
                                                                                                                                        // The inflated root is cast to RelativeLayout, so
                                                                                                                                        // the top element of background_fragment must be a
                                                                                                                                        // RelativeLayout or a subclass. Otherwise
                                                                                                                                        // ClassCastException is thrown here, even after
                                                                                                                                        // every child was found.
                                                                                                                                        RelativeLayout root = (RelativeLayout)rootView;
                                                                                                                                        // Arguments are positional, and many of these views
                                                                                                                                        // share a type: ten ImageViews (lyBlurAdd included),
                                                                                                                                        // seven RecyclerViews, six RelativeLayouts, five
                                                                                                                                        // LinearLayouts and four TextViews. Swapping two of
                                                                                                                                        // the same type still compiles but binds a field to
                                                                                                                                        // the wrong view. The order must follow the
                                                                                                                                        // FreeStyleBinding constructor, with the root first.
                                                                                                                                        this.binding = new FreeStyleBinding(root, ivBlurSelected, ivClose, ivColorSelected, ivDone, ivFitClose, ivFitDone, ivImageSelected, ivimgClose, ivimgDone, lyBluLayout, lyBlur, lyBlurAdd, lyClose, lyColor, lyColorList, lyFitClose, lyFitTools, lyImage, lyImageList, lyImgClose, lyText, rvBlur, rvColor, rvColorList, rvGradintList, rvImage, rvImageList, rvMatteList, tvBlur, tvColor, tvImage, tvTitle);

                                                                                                                                        // checkNotNullExpressionValue is a Kotlin assertion
                                                                                                                                        // on a value that requireActivity already guarantees
                                                                                                                                        // is non-null, so it throws only if that guarantee
                                                                                                                                        // were broken. The same two-step pattern repeats
                                                                                                                                        // before each adapter is built.
                                                                                                                                        FragmentActivity activity = this.requireActivity();
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                                                                                                        viewModel = (BackgroundViewModel) (new ViewModelProvider((ViewModelStoreOwner)activity)).get(BackgroundViewModel.class);
                                                                                                                                        // When the view is rebuilt, dataList still holds the
                                                                                                                                        // list read on the previous pass. The field is
                                                                                                                                        // reset before it is reassigned from the
                                                                                                                                        // arguments below.
                                                                                                                                        if (this.dataList != null) {
                                                                                                                                            Intrinsics.checkNotNull(this.dataList);
                                                                                                                                            this.dataList = null;
                                                                                                                                        }

                                                                                                                                        // With no arguments, or arguments lacking
                                                                                                                                        // "dataList", dataList ends up null, and
                                                                                                                                        // imageList.addAll below then throws
                                                                                                                                        // NullPointerException. Callers must create this
                                                                                                                                        // fragment with a Bundle holding a string ArrayList
                                                                                                                                        // under "dataList". An empty list is accepted and
                                                                                                                                        // leaves the blur list empty.
                                                                                                                                        Bundle arguments = this.getArguments();
                                                                                                                                        String key;
                                                                                                                                        if (arguments != null) {
                                                                                                                                            key = "dataList";
                                                                                                                                            dataList = arguments.getStringArrayList(key);
                                                                                                                                        } else {
                                                                                                                                            dataList = null;
                                                                                                                                        }

                                                                                                                                        // Starts from the neutral state and then selects the
                                                                                                                                        // color entry: rvColor becomes visible (0), tvColor
                                                                                                                                        // takes R.color.mainColor, and ivColorSelected is
                                                                                                                                        // shown. Reversing the order would let resetViews
                                                                                                                                        // hide rvColor again and repaint tvColor white.
                                                                                                                                        resetViews();
                                                                                                                                        FreeStyleBinding views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((RecyclerView)views.rvColor).setVisibility(0);
                                                                                                                                        // This is resolved against the activity in the same
                                                                                                                                        // way as inactiveColor in resetViews. The contrast
                                                                                                                                        // between R.color.mainColor and R.color.white is
                                                                                                                                        // what marks tvColor as the selected label.
                                                                                                                                        int selectedColor = ContextCompat.getColor(this.requireActivity(), R.color.mainColor);
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((TextView)views.tvColor).setTextColor(selectedColor);
                                                                                                                                        // Only the color indicator is made visible here. The
                                                                                                                                        // blur and image indicators keep the View.INVISIBLE
                                                                                                                                        // state that resetViews gave them.
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((ImageView)views.ivColorSelected).setVisibility(0);

                                                                                                                                        // Images already present in ExitActivity.recentItems
                                                                                                                                        // are used straight away. Otherwise the image source
                                                                                                                                        // is observed with the fragment's view as lifecycle
                                                                                                                                        // owner.
                                                                                                                                        if (!ExitActivity.recentItems.isEmpty()) {
                                                                                                                                            // setupBgImages reads binding, which is why this
                                                                                                                                            // call comes after binding is assigned above. It
                                                                                                                                            // receives the ExitActivity.recentItems list object
                                                                                                                                            // as its data.
                                                                                                                                            setupBgImages(ExitActivity.recentItems);
                                                                                                                                        } else {
                                                                                                                                            // In this branch onCreateView attaches no adapter to
                                                                                                                                            // rvImage itself. The FrameDataObserver is given
                                                                                                                                            // this fragment and the int 5.
                                                                                                                                            ExitActivity.helper.getImages().observe(getViewLifecycleOwner(), new FrameDataObserver(this, 5));
                                                                                                                                        }

                                                                                                                                        // Within onCreateView the fragment is attached, so
                                                                                                                                        // each of these repeated requireActivity calls
                                                                                                                                        // returns the same activity and does not throw.
                                                                                                                                        activity = this.requireActivity();
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                                                                                                        // ColorRepository returns raw ArrayLists, so element
                                                                                                                                        // types are not checked here, and the same local is
                                                                                                                                        // reused for all four color sources. Each
                                                                                                                                        // ModeAdapter gets a different first int (7 here,
                                                                                                                                        // then 5, 11 and 9) together with the activity and
                                                                                                                                        // its list. That int and the data are the only
                                                                                                                                        // differences between the four adapters.
                                                                                                                                        ArrayList colors = ColorRepository.getEditColors();

                                                                                                                                        editColorAdapter = new ModeAdapter(7, activity, colors);
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((RecyclerView)views.rvColor).setAdapter(editColorAdapter);

                                                                                                                                        activity = this.requireActivity();
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                                                                                                        colors = ColorRepository.getColorList();
                                                                                                                                        // rvColorList, rvMatteList and rvGradintList are the
                                                                                                                                        // three lists that showPlaceholder hides while it
                                                                                                                                        // shows lyColorList. rvColor, by contrast, is the
                                                                                                                                        // list that resetViews hides and onCreateView shows.
                                                                                                                                        colorListAdapter = new ModeAdapter(5, activity, colors);
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((RecyclerView)views.rvColorList).setAdapter(colorListAdapter);

                                                                                                                                        activity = this.requireActivity();
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                                                                                                        colors = ColorRepository.getMatteList();
                                                                                                                                        // Matte colors are built with first int 11 and
                                                                                                                                        // attached to rvMatteList. They get their own
                                                                                                                                        // FragmentHolder further down, like the other three
                                                                                                                                        // color adapters.
                                                                                                                                        matteListAdapter = new ModeAdapter(11, activity, colors);
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((RecyclerView)views.rvMatteList).setAdapter(matteListAdapter);

                                                                                                                                        activity = this.requireActivity();
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                                                                                                        colors = ColorRepository.getGradientColors();
                                                                                                                                        // Gradient colors are built with first int 9 and go
                                                                                                                                        // to rvGradintList, the last of the four color
                                                                                                                                        // lists. All four adapters are assigned before the
                                                                                                                                        // block that reads them back.
                                                                                                                                        gradiantColorAdapter = new ModeAdapter(9, activity, colors);
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((RecyclerView)views.rvGradintList).setAdapter(gradiantColorAdapter);

                                                                                                                                        // Each adapter field is read back and checked before
                                                                                                                                        // use. All four were assigned just above, so these
                                                                                                                                        // checks fire only if the construction steps are
                                                                                                                                        // moved below this point. Each color list gets a
                                                                                                                                        // separate FragmentHolder built with the same
                                                                                                                                        // arguments (this, 0).
                                                                                                                                        ModeAdapter adapter;
                                                                                                                                        adapter = this.editColorAdapter;
                                                                                                                                        if (adapter == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("editColorAdapter");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        adapter.items = new FragmentHolder(this, 0);

                                                                                                                                        adapter = this.colorListAdapter;
                                                                                                                                        if (adapter == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("colorListAdapter");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        adapter.items = new FragmentHolder(this, 0);

                                                                                                                                        adapter = this.matteListAdapter;
                                                                                                                                        if (adapter == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("matteListAdapter");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        adapter.items = new FragmentHolder(this, 0);

                                                                                                                                        adapter = this.gradiantColorAdapter;
                                                                                                                                        if (adapter == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("gradiantColorAdapter");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        adapter.items= new FragmentHolder(this, 0);
                                                                                                                                        // Copies every dataList string, in order, into
                                                                                                                                        // imageList. The blur adapter below is then
                                                                                                                                        // constructed over imageList, so the entries are
                                                                                                                                        // present when it is created and attached.
                                                                                                                                        imageList.addAll(this.dataList);

                                                                                                                                        activity = this.requireActivity();
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                                                                                                                        // The blur list uses MultiViewAdapter with first int
                                                                                                                                        // 5, while setupBgImages uses 4 for rvImage. Apart
                                                                                                                                        // from that int and the data, both are built the
                                                                                                                                        // same way.
                                                                                                                                        blurImageAdapter = new MultiViewAdapter(5, activity, imageList);
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((RecyclerView)views.rvBlur).setAdapter(blurImageAdapter);

                                                                                                                                        // tools is assigned without a null check because
                                                                                                                                        // blurImageAdapter was assigned two statements
                                                                                                                                        // earlier. MultiViewAdapter takes its FragmentHolder
                                                                                                                                        // in a field named tools, whereas the ModeAdapters
                                                                                                                                        // take theirs in items.
                                                                                                                                        blurImageAdapter.tools = new FragmentHolder(this, 0);

                                                                                                                                        // The FreeStyleClickListener instances that follow
                                                                                                                                        // each hold this fragment and one int. In order, the
                                                                                                                                        // view and int pairs are: lyBlurAdd 0, ivClose 1,
                                                                                                                                        // ivDone 2, ivFitDone 3, lyColor 4, lyBlur 5,
                                                                                                                                        // lyImage 6, ivimgClose 7, ivimgDone 8, ivFitClose 9
                                                                                                                                        // and ivFitDone 10. The int is the only constructor
                                                                                                                                        // argument that changes, so the pairing of view and
                                                                                                                                        // int is what must be kept when editing these lines.
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((ImageView)views.lyBlurAdd).setOnClickListener(new FreeStyleClickListener(this,0));
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((ImageView)views.ivClose).setOnClickListener(new FreeStyleClickListener(this,1));
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((ImageView)views.ivDone).setOnClickListener(new FreeStyleClickListener(this,2));
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((ImageView)views.ivFitDone).setOnClickListener(new FreeStyleClickListener(this,3));
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((LinearLayout)views.lyColor).setOnClickListener(new FreeStyleClickListener(this, 4));
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((LinearLayout)views.lyBlur).setOnClickListener(new FreeStyleClickListener(this, 5));
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((LinearLayout)views.lyImage).setOnClickListener(new FreeStyleClickListener(this, 6));
                                                                                                                                        // ivimgClose and ivimgDone (ints 7 and 8) and
                                                                                                                                        // ivFitClose (int 9) are buttons belonging to the
                                                                                                                                        // image and fit views. They are wired here even
                                                                                                                                        // though resetViews and showPlaceholder hide
                                                                                                                                        // lyImageList and lyFitTools.
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((ImageView)views.ivimgClose).setOnClickListener(new FreeStyleClickListener(this, 7));
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((ImageView)views.ivimgDone).setOnClickListener(new FreeStyleClickListener(this, 8));
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((ImageView)views.ivFitClose).setOnClickListener(new FreeStyleClickListener(this, 9));
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        ((ImageView)views.ivFitDone).setOnClickListener(new FreeStyleClickListener(this, 10));
                                                                                                                                        // Returns the binding's root, which is the same
                                                                                                                                        // RelativeLayout cast from rootView above. The view
                                                                                                                                        // handed to the fragment manager is therefore the
                                                                                                                                        // one in which all the binding's fields were found.
                                                                                                                                        views = this.binding;
                                                                                                                                        if (views == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        } else {
                                                                                                                                            return (RelativeLayout)views.rootView;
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
        // Reached only when a lookup returned null, since every success path returns above.
        // missingId holds the id assigned just before the failing lookup. For example, if
        // ivBlurSelected and ivClose are found but ivColorSelected is not, missingId is
        // R.id.ivColorSelected, and the message ends with that id's full resource name as
        // getResourceName returns it, package and type included.
        String resourceName = rootView.getResources().getResourceName(missingId);
        String prefix = "Missing required view with ID: ";
        throw new NullPointerException(prefix.concat(resourceName));
    }

    /**
     * Adds nothing to Fragment.onCreate, and all setup happens in onCreateView. onCreateView runs
     * again whenever the view is rebuilt, while onCreate does not.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds a new MultiViewAdapter (first int 4) over data, attaches it to rvImage and gives it a
     * FragmentHolder for this fragment. Each call drops the previous bgImageAdapter, so a second
     * call replaces what rvImage shows. It reads binding and calls requireContext, so it must run
     * after onCreateView has assigned binding and while the fragment is attached.
     */
    public final void setupBgImages(ArrayList data) {
        Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // requireContext is used here where onCreateView uses requireActivity. Both throw
        // IllegalStateException when the fragment is detached, and either one serves as the
        // adapter's Context.
        this.bgImageAdapter = new MultiViewAdapter(4, requireContext, data);
        FreeStyleBinding views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((RecyclerView)views.rvImage).setAdapter(this.bgImageAdapter);
            // bgImageAdapter was assigned at the top of this method, so on this path the check
            // passes and tools is set on the adapter just attached to rvImage.
            MultiViewAdapter adapter = this.bgImageAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bgImageAdapter");
                throw null;
            } else {
                adapter.tools = new FragmentHolder(this, 0);
            }
        }
    }

    /**
     * Field initializers run while the fragment is constructed, so registerForActivityResult is
     * called before the fragment is created, as the activity-result API requires. Registering
     * later, for example from a click handler, would throw IllegalStateException. Results go to a
     * ResultDispatcher holding this fragment and the int 9.
     */
    public final ActivityResultLauncher pickImageLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(this, 9));
}
