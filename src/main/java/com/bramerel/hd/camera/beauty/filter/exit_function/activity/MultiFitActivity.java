/*
 * Sets up a screen for editing a list of images together, using image paths taken from the
 * launching intent. It offers a fit panel, frame pages, a row of filter previews and four adjust
 * sliders. onCreate looks up every required view and throws a NullPointerException naming the
 * first one that is missing. It then builds the binding, starts two background tasks on the path
 * list, and wires each control to listener or task objects that receive this activity and work
 * through its public fields. Frame tabs are built right away from ExitActivity's static lists when
 * those already hold data; otherwise onCreate observes ExitActivity's frame data and leaves the
 * rest to that observer. A chosen frame arrives through onFrameSelected and is written into the
 * shared adapter from MultiFitManager, and a back press first closes an open fit panel before the
 * screen is left.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import app.viewmodel.EmptyViewModel;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import tabs.TabSelectedListener;

import app.ui.dispatch.ResultDispatcher;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.bramerel.hd.camera.beauty.filter.exit_function.utlis.BottomSheetViewPager;
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Data;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageAdjustData;
import com.bramerel.hd.camera.beauty.filter.modelClass.MultiFitPhoto;
import com.bramerel.hd.camera.beauty.filter.modelClass.ProcessedImage;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;


import app.listeners.EmptyCallback;

import app.adapter.PhotoAdapter;

import jobs.LocaleHelper;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.multifit.MultiFitManager;

import org.wysaid.nativePort.CGENativeLibrary;

import androidx.core.view.ViewGroupKt;

import app.camera.MultiFitBinding;

import app.edit.MultiFitTask;
import app.edit.MultiFitBackgroundHelper;
import app.edit.FrameDataObserver;
import app.edit.AdjustSeekListener;
import app.edit.MultiFitClickListener;

import app.ui.holders.MultiFitAdapter;

import adjust.panel.EditorClickListener;
import adjust.panel.FitFragment;
import adjust.panel.FrameDynamicPagerAdapter;

import frames.OnFrameSelectedListener;

import androidx.viewbinding.ViewBindings;

import tasks.AdInitTask;

import kotlin.jvm.internal.Intrinsics;

import imaging.BitmapUtils;

import androidx.exifinterface.media.ExifInterface;

import androidx.core.content.ContextCompat;

import app.ads2.AdManager;

/**
 * Implements OnFrameSelectedListener, so a frame choice reaches this activity through
 * onFrameSelected. Nearly all state is held in public fields. The listener, observer and task
 * objects that are constructed with this activity can therefore read and change it directly
 * instead of going through accessor methods. Only binding and customDialog have guarded getters,
 * and those getters throw instead of returning null while the field is unset.
 */
public final class MultiFitActivity extends AppCompatActivity implements OnFrameSelectedListener {
    /**
     * Assigned once in onCreate, and only after every view lookup in the nested chain has
     * succeeded. It should be read through getBinding. If onCreate stopped on a missing view, this
     * field is still null, and getBinding throws an UninitializedPropertyAccessException instead
     * of handing back null.
     */
    public MultiFitBinding binding;

    /**
     * Adapter index that scrollToCurrentPosition scrolls rvMultifit to. Before any scrolling, that
     * method checks it against the adapter's item count. An index at or past the count is ignored,
     * and in that case no delayed task is posted either.
     */
    public int currentPosition;

    /**
     * Both animations are loaded in onCreate from the application context and stay null until
     * then. Anything that reads them before onCreate has run gets null.
     */
    public Animation slideDownAnimation;
    public Animation slideUpAnimation;

    /**
     * Created in onCreate with the path list in its arguments, but not added to the fragment
     * manager there. onBackPressed calls isAdded on it to tell whether the panel is currently
     * showing, and sets the field to null on the path that leaves the screen.
     */
    public FitFragment bottomSheetFragment;
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this activity. A configuration
     * change returns the same instance to the recreated activity, and the instance is cleared only
     * when the activity finishes for good.
     */
    public EmptyViewModel viewModel;
    /**
     * Created in onCreate with this activity as its context and shown straight away. Read it
     * through getCustomDialog, which throws while the field is still unset, that is, before
     * onCreate reaches the point where the dialog is created.
     */
    public com.facebook.login.LoadingDialog customDialog;
    /**
     * File paths from the "KEY_DATA_RESULT" extra. onCreate needs this to be non-null and
     * non-empty: it sizes two thread pools from the list and also passes it to the FitFragment's
     * arguments.
     */
    public ArrayList dataList;

    public long lastActionTime;

    public ArrayList selectedItems = new ArrayList();
    /**
     * Starts as an empty list. onCreate replaces it with the very list object handed to the first
     * background task. Whatever that task adds to its list is therefore visible here without a
     * second assignment, but a read soon after onCreate may find the list not yet complete.
     */
    public ArrayList processedImages = new ArrayList();
    public final MultiFitPhoto defaultPhoto = new MultiFitPhoto("#ffffff", "", 0, null);
    /**
     * Starts with all five values at zero. The field is final, so the object can be changed in
     * place but never swapped for another one.
     */
    public final ImageAdjustData adjustData = new ImageAdjustData(0, 0, 0, 0, 0);
    public final ArrayList<Bitmap> tabItems = new ArrayList<>();
    /**
     * Bound to the main looper. Anything posted here runs on the UI thread no matter which thread
     * posts it, including the task that scrollToCurrentPosition posts with a two-second delay.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList pendingItems = new ArrayList();
    /**
     * Registered in a field initializer, which runs while the activity is being constructed.
     * Activity-result callbacks have to be registered before the activity reaches STARTED, and
     * registering here meets that rule on every creation, recreation included. Results go to the
     * ResultDispatcher built with this activity and the code 8.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(this, 8));

    /**
     * Static, so it outlives any single instance of this activity. onFrameSelected does not use
     * it; it gets its adapter from MultiFitManager.getSharedHolder().
     */
    public static MultiFitAdapter sharedViewModelHolder;

    /**
     * Receives the chosen frame image through OnFrameSelectedListener. It touches neither the
     * frame pager nor the tabs, only the shared adapter's fields. The type is set to "Frame"
     * together with the image, so both values change before the adapter is told to refresh.
     */
    @Override
    public final void onFrameSelected(String frameImage) {
        // Update the shared holder with the selected frame image
        MultiFitAdapter viewModel = MultiFitManager.getSharedHolder();
        viewModel.frameImage = frameImage;
        viewModel.type = "Frame";

        // notifyDataSetChanged rebinds every item instead of one position. The new frame values
        // belong to the adapter as a whole, not to a single row, so every visible item gets a
        // chance to pick them up.
        viewModel.notifyDataSetChanged();
    }

    /**
     * There are two outcomes. If the fit panel is attached, the press is used to close it and the
     * screen stays open. Otherwise the multi-fit flag is cleared, any leftover panel reference is
     * dropped, and the default back handling runs.
     */
    @Override
    public final void onBackPressed() {
        // An open Fit panel is closed as its close button does, and the screen stays.
        if (bottomSheetFragment != null && bottomSheetFragment.isAdded()) {
            // The listener is called directly with a null view. This path depends on that listener
            // not reading the view it receives for code 18.
            new EditorClickListener(bottomSheetFragment, 18).onClick(null);
            return;
        }
        // Cleared only on the path that leaves the screen. setupViewPager sets the same flag back
        // to true whenever frame pages are built, so the flag is true only while frame pages have
        // been set up and the screen has not been left by back.
        com.facebook.appevents.AppState.multiFitFlow = false;

        // Reaching this point means the fragment is not added, because the branch above returns
        // otherwise. commit schedules the removal rather than running it at once. The field is
        // then set to null, so a second back press skips both branches and goes straight to the
        // default handling.
        if (bottomSheetFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.getClass();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            FitFragment fitFragment = bottomSheetFragment;
            Intrinsics.checkNotNull(fitFragment);
            fragmentTransaction.remove(fitFragment);
            fragmentTransaction.commit();
            bottomSheetFragment = null;
        }

        // Falls through to ComponentActivity's default handling. That first offers the press to
        // any registered back callbacks and otherwise finishes this activity.
        super.onBackPressed();
    }

    /**
     * The steps here depend on their order. The language is applied before inflation, and the
     * binding is assigned before any getBinding call. dataList is read before the thread pools are
     * created, because it sets their sizes. Tabs are added before setupViewPager, which reads the
     * tab count. Every listener is attached only after the binding exists.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language code is read from the "language_change" preferences under the
        // "check_language" key. It is applied before the layout is inflated, so the views are
        // created only after that language setting is in place.
        SharedPreferences sharedPreferences = getSharedPreferences("language_change", 0);
        String languageCode = sharedPreferences.getString("check_language", "");
        sharedPreferences.getBoolean("checkkk", false);
        LocaleHelper.applyLanguage(this, languageCode);

        // Inflated with no parent and attachToRoot false, so no container's layout params are
        // applied to the root. The root is later cast to RelativeLayout when the binding is built,
        // so the layout's root element has to be a RelativeLayout or that cast throws
        // ClassCastException.
        View inflate = getLayoutInflater().inflate(com.bramerel.hd.camera.beauty.filter.R.layout.activity_multi_fit, null, false);


        // i always holds the ID being looked up at the current depth of the chain below. When any
        // lookup returns null, control skips every inner block and reaches the throw at the end of
        // the method with i still naming that view. For example, if tvSave were missing from the
        // layout, i would equal R.id.tvSave and the exception message would name that resource.
        int i = com.bramerel.hd.camera.beauty.filter.R.id.appBar;
        RelativeLayout appBar = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.appBar);
        if (appBar != null) {

            i = com.bramerel.hd.camera.beauty.filter.R.id.bannerView;
            // bannerView, frml, imageOffer, iv_back, lyGlitch, lySeeeekk, lyFiltr, lyFrameClose,
            // lyadddj, rvAdjustList, ryAdss, tvToolbarName and txtFrames are checked like every
            // other view but are never passed to the binding. They must still exist in the layout,
            // or onCreate throws, even though the binding gives no access to them.
            BannerAdView bannerView = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.bannerView);
            if (bannerView != null) {

                i = com.bramerel.hd.camera.beauty.filter.R.id.bottom_sheet_parent;
                RelativeLayout bottomSheetParent = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.bottom_sheet_parent);
                if (bottomSheetParent != null) {

                    i = com.bramerel.hd.camera.beauty.filter.R.id.fitFragment;
                    FrameLayout fitFragment = (FrameLayout) ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.fitFragment);
                    if (fitFragment != null) {

                        i = com.bramerel.hd.camera.beauty.filter.R.id.frame_tabLayout;
                        TabLayout frameTabLayout = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.frame_tabLayout);
                        if (frameTabLayout != null) {

                            i = com.bramerel.hd.camera.beauty.filter.R.id.frml;
                            RelativeLayout formulaLayout = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.frml);
                            if (formulaLayout != null) {

                                i = com.bramerel.hd.camera.beauty.filter.R.id.fviewPager;
                                BottomSheetViewPager fviewPager = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.fviewPager);
                                if (fviewPager != null) {

                                    i = com.bramerel.hd.camera.beauty.filter.R.id.imageOffer;
                                    ImageView imageOffer = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.imageOffer);
                                    if (imageOffer != null) {

                                        i = com.bramerel.hd.camera.beauty.filter.R.id.ivAdjustClose;
                                        ImageView imageView = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.ivAdjustClose);
                                        if (imageView != null) {

                                            i = com.bramerel.hd.camera.beauty.filter.R.id.ivAdjustDone;
                                            ImageView adJustDone = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.ivAdjustDone);
                                            if (adJustDone != null) {

                                                i = com.bramerel.hd.camera.beauty.filter.R.id.ivBack;
                                                // R.id.ivBack, a RelativeLayout, and R.id.iv_back,
                                                // an ImageView, are two different IDs. The
                                                // RelativeLayout found here is the one passed into
                                                // the binding. The ImageView found just below is
                                                // checked for presence only.
                                                RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.ivBack);
                                                if (relativeLayout2 != null) {

                                                    i = com.bramerel.hd.camera.beauty.filter.R.id.iv_back;
                                                    ImageView ivBack = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.iv_back);
                                                    if (ivBack != null) {

                                                        i = com.bramerel.hd.camera.beauty.filter.R.id.ivBrightness;
                                                        ImageView ivBrightness = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.ivBrightness);
                                                        if (ivBrightness != null) {

                                                            i = com.bramerel.hd.camera.beauty.filter.R.id.ivContarct;
                                                            ImageView ivContarct = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.ivContarct);
                                                            if (ivContarct != null) {

                                                                i = com.bramerel.hd.camera.beauty.filter.R.id.ivFilterClose;
                                                                ImageView ivFilterClose = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.ivFilterClose);
                                                                if (ivFilterClose != null) {

                                                                    i = com.bramerel.hd.camera.beauty.filter.R.id.ivFrameClose;
                                                                    ImageView frmeCLose = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.ivFrameClose);
                                                                    if (frmeCLose != null) {

                                                                        i = com.bramerel.hd.camera.beauty.filter.R.id.ivFrameDone;
                                                                        ImageView frmeDone = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.ivFrameDone);
                                                                        if (frmeDone != null) {

                                                                            i = com.bramerel.hd.camera.beauty.filter.R.id.ivSaturation;
                                                                            ImageView saturation = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.ivSaturation);
                                                                            if (saturation != null) {

                                                                                i = com.bramerel.hd.camera.beauty.filter.R.id.ivSharpening;
                                                                                ImageView shar = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.ivSharpening);
                                                                                if (shar != null) {

                                                                                    i = com.bramerel.hd.camera.beauty.filter.R.id.lyAdd;
                                                                                    LinearLayout linearLayout4 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lyAdd);
                                                                                    if (linearLayout4 != null) {

                                                                                        i = com.bramerel.hd.camera.beauty.filter.R.id.lyAdjust;
                                                                                        LinearLayout linearLayout5 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lyAdjust);
                                                                                        if (linearLayout5 != null) {

                                                                                            i = com.bramerel.hd.camera.beauty.filter.R.id.lyAdjustList;
                                                                                            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lyAdjustList);
                                                                                            if (relativeLayout3 != null) {

                                                                                                i = com.bramerel.hd.camera.beauty.filter.R.id.lyBrightness;
                                                                                                LinearLayout linearLayout6 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lyBrightness);
                                                                                                if (linearLayout6 != null) {

                                                                                                    i = com.bramerel.hd.camera.beauty.filter.R.id.lyContarct;
                                                                                                    LinearLayout linearLayout7 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lyContarct);
                                                                                                    if (linearLayout7 != null) {

                                                                                                        i = com.bramerel.hd.camera.beauty.filter.R.id.lyFilter;
                                                                                                        LinearLayout linearLayout8 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lyFilter);
                                                                                                        if (linearLayout8 != null) {

                                                                                                            i = com.bramerel.hd.camera.beauty.filter.R.id.lyFilterList;
                                                                                                            RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lyFilterList);
                                                                                                            if (relativeLayout4 != null) {

                                                                                                                i = com.bramerel.hd.camera.beauty.filter.R.id.lyFiltr;
                                                                                                                RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lyFiltr);
                                                                                                                if (relativeLayout5 != null) {

                                                                                                                    i = com.bramerel.hd.camera.beauty.filter.R.id.lyFit;
                                                                                                                    LinearLayout linearLayout9 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lyFit);
                                                                                                                    if (linearLayout9 != null) {

                                                                                                                        i = com.bramerel.hd.camera.beauty.filter.R.id.lyFrame;
                                                                                                                        LinearLayout linearLayout10 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lyFrame);
                                                                                                                        if (linearLayout10 != null) {

                                                                                                                            i = com.bramerel.hd.camera.beauty.filter.R.id.lyFrameClose;
                                                                                                                            RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lyFrameClose);
                                                                                                                            if (relativeLayout6 != null) {

                                                                                                                                i = com.bramerel.hd.camera.beauty.filter.R.id.lyGlitch;
                                                                                                                                LinearLayout linearLayout11 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lyGlitch);
                                                                                                                                if (linearLayout11 != null) {

                                                                                                                                    i = com.bramerel.hd.camera.beauty.filter.R.id.lySaturation;
                                                                                                                                    LinearLayout linearLayout12 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lySaturation);
                                                                                                                                    if (linearLayout12 != null) {

                                                                                                                                        i = com.bramerel.hd.camera.beauty.filter.R.id.lySeeeekk;
                                                                                                                                        LinearLayout linearLayout13 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lySeeeekk);
                                                                                                                                        if (linearLayout13 != null) {

                                                                                                                                            i = com.bramerel.hd.camera.beauty.filter.R.id.lySeekBrightness;
                                                                                                                                            LinearLayout linearLayout14 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lySeekBrightness);
                                                                                                                                            if (linearLayout14 != null) {

                                                                                                                                                i = com.bramerel.hd.camera.beauty.filter.R.id.lySeekContrast;
                                                                                                                                                LinearLayout linearLayout15 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lySeekContrast);
                                                                                                                                                if (linearLayout15 != null) {

                                                                                                                                                    i = com.bramerel.hd.camera.beauty.filter.R.id.lySeekSaturation;
                                                                                                                                                    LinearLayout linearLayout16 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lySeekSaturation);
                                                                                                                                                    if (linearLayout16 != null) {

                                                                                                                                                        i = com.bramerel.hd.camera.beauty.filter.R.id.lySeekSharpening;
                                                                                                                                                        LinearLayout linearLayout17 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lySeekSharpening);
                                                                                                                                                        if (linearLayout17 != null) {

                                                                                                                                                            i = com.bramerel.hd.camera.beauty.filter.R.id.lySharpening;
                                                                                                                                                            LinearLayout linearLayout18 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lySharpening);
                                                                                                                                                            if (linearLayout18 != null) {

                                                                                                                                                                i = com.bramerel.hd.camera.beauty.filter.R.id.lyTools;
                                                                                                                                                                RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lyTools);
                                                                                                                                                                if (relativeLayout7 != null) {

                                                                                                                                                                    i = com.bramerel.hd.camera.beauty.filter.R.id.lyadddj;
                                                                                                                                                                    RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.lyadddj);
                                                                                                                                                                    if (relativeLayout8 != null) {

                                                                                                                                                                        i = com.bramerel.hd.camera.beauty.filter.R.id.relative_bottom1;
                                                                                                                                                                        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.relative_bottom1);
                                                                                                                                                                        if (frameLayout != null) {

                                                                                                                                                                            i = com.bramerel.hd.camera.beauty.filter.R.id.rvAdjustList;
                                                                                                                                                                            LinearLayout linearLayout19 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.rvAdjustList);
                                                                                                                                                                            if (linearLayout19 != null) {

                                                                                                                                                                                i = com.bramerel.hd.camera.beauty.filter.R.id.rvFilterList;
                                                                                                                                                                                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.rvFilterList);
                                                                                                                                                                                if (recyclerView != null) {

                                                                                                                                                                                    i = com.bramerel.hd.camera.beauty.filter.R.id.rvMultifit;
                                                                                                                                                                                    RecyclerView recyclerView2 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.rvMultifit);
                                                                                                                                                                                    if (recyclerView2 != null) {

                                                                                                                                                                                        i = com.bramerel.hd.camera.beauty.filter.R.id.ryAdss;
                                                                                                                                                                                        RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.ryAdss);
                                                                                                                                                                                        if (relativeLayout9 != null) {


                                                                                                                                                                                            i = com.bramerel.hd.camera.beauty.filter.R.id.seekBrightness;
                                                                                                                                                                                            SeekBar seekBar = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.seekBrightness);
                                                                                                                                                                                            if (seekBar != null) {

                                                                                                                                                                                                i = com.bramerel.hd.camera.beauty.filter.R.id.seekSaturation;
                                                                                                                                                                                                SeekBar seekSaturation = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.seekSaturation);
                                                                                                                                                                                                if (seekSaturation != null) {

                                                                                                                                                                                                    i = com.bramerel.hd.camera.beauty.filter.R.id.seekSharpening;
                                                                                                                                                                                                    SeekBar seekSharpening = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.seekSharpening);
                                                                                                                                                                                                    if (seekSharpening != null) {

                                                                                                                                                                                                        i = com.bramerel.hd.camera.beauty.filter.R.id.seekbarContrast;
                                                                                                                                                                                                        SeekBar seekbarCotnrast = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.seekbarContrast);
                                                                                                                                                                                                        if (seekbarCotnrast != null) {

                                                                                                                                                                                                            i = com.bramerel.hd.camera.beauty.filter.R.id.tvAdddd;
                                                                                                                                                                                                            TextView tvAdddd = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.tvAdddd);
                                                                                                                                                                                                            if (tvAdddd != null) {

                                                                                                                                                                                                                i = com.bramerel.hd.camera.beauty.filter.R.id.tvAdjust;
                                                                                                                                                                                                                TextView tvAdjust = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.tvAdjust);
                                                                                                                                                                                                                if (tvAdjust != null) {

                                                                                                                                                                                                                    i = com.bramerel.hd.camera.beauty.filter.R.id.tvSave;
                                                                                                                                                                                                                    TextView tvSave = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.tvSave);
                                                                                                                                                                                                                    if (tvSave != null) {

                                                                                                                                                                                                                        i = com.bramerel.hd.camera.beauty.filter.R.id.tvToolbarName;
                                                                                                                                                                                                                        TextView tvToolbarName = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.tvToolbarName);
                                                                                                                                                                                                                        if (tvToolbarName != null) {

                                                                                                                                                                                                                            i = com.bramerel.hd.camera.beauty.filter.R.id.tvValueBrightness;
                                                                                                                                                                                                                            TextView valBright = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.tvValueBrightness);
                                                                                                                                                                                                                            if (valBright != null) {

                                                                                                                                                                                                                                i = com.bramerel.hd.camera.beauty.filter.R.id.tvValueContrast;
                                                                                                                                                                                                                                TextView tvValueContrast = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.tvValueContrast);
                                                                                                                                                                                                                                if (tvValueContrast != null) {

                                                                                                                                                                                                                                    i = com.bramerel.hd.camera.beauty.filter.R.id.tvValueSaturation;
                                                                                                                                                                                                                                    TextView saturationChange = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.tvValueSaturation);
                                                                                                                                                                                                                                    if (saturationChange != null) {

                                                                                                                                                                                                                                        i = com.bramerel.hd.camera.beauty.filter.R.id.tvValueSharpening;
                                                                                                                                                                                                                                        TextView sharpenChange = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.tvValueSharpening);
                                                                                                                                                                                                                                        if (sharpenChange != null) {

                                                                                                                                                                                                                                            i = com.bramerel.hd.camera.beauty.filter.R.id.txtBrightness;
                                                                                                                                                                                                                                            TextView brighness = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.txtBrightness);
                                                                                                                                                                                                                                            if (brighness != null) {

                                                                                                                                                                                                                                                i = com.bramerel.hd.camera.beauty.filter.R.id.txtContarct;
                                                                                                                                                                                                                                                TextView contarct = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.txtContarct);
                                                                                                                                                                                                                                                if (contarct != null) {

                                                                                                                                                                                                                                                    i = com.bramerel.hd.camera.beauty.filter.R.id.txtFrames;
                                                                                                                                                                                                                                                    TextView txtFrames = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.txtFrames);
                                                                                                                                                                                                                                                    if (txtFrames != null) {

                                                                                                                                                                                                                                                        i = com.bramerel.hd.camera.beauty.filter.R.id.txtSaturation;
                                                                                                                                                                                                                                                        TextView saturattion = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.txtSaturation);
                                                                                                                                                                                                                                                        if (saturattion != null) {

                                                                                                                                                                                                                                                            i = com.bramerel.hd.camera.beauty.filter.R.id.txtSharpening;
                                                                                                                                                                                                                                                            TextView tvSharpening = ViewBindings.findChildViewById(inflate, com.bramerel.hd.camera.beauty.filter.R.id.txtSharpening);
                                                                                                                                                                                                                                                            if (tvSharpening != null) {



                                                                                                                                                                                                                                                                // Arguments are positional, so their order has to
                                                                                                                                                                                                                                                                // match the MultiFitBinding constructor exactly.
                                                                                                                                                                                                                                                                // Many neighbouring arguments share a type, such as
                                                                                                                                                                                                                                                                // LinearLayout, ImageView or TextView. Swapping two
                                                                                                                                                                                                                                                                // of them would still compile and would bind a field
                                                                                                                                                                                                                                                                // to the wrong view with no error.
                                                                                                                                                                                                                                                                binding = new MultiFitBinding(

                                                                                                                                                                                                                                                                        (RelativeLayout) inflate,
                                                                                                                                                                                                                                                                        appBar,

                                                                                                                                                                                                                                                                        bottomSheetParent,

                                                                                                                                                                                                                                                                        fitFragment,

                                                                                                                                                                                                                                                                        frameTabLayout,

                                                                                                                                                                                                                                                                        fviewPager,

                                                                                                                                                                                                                                                                        imageView,
                                                                                                                                                                                                                                                                        adJustDone,

                                                                                                                                                                                                                                                                        relativeLayout2,

                                                                                                                                                                                                                                                                        ivBrightness,

                                                                                                                                                                                                                                                                        ivContarct,

                                                                                                                                                                                                                                                                        ivFilterClose,

                                                                                                                                                                                                                                                                        frmeCLose,

                                                                                                                                                                                                                                                                        frmeDone,

                                                                                                                                                                                                                                                                        saturation,

                                                                                                                                                                                                                                                                        shar,

                                                                                                                                                                                                                                                                        linearLayout4,

                                                                                                                                                                                                                                                                        linearLayout5,

                                                                                                                                                                                                                                                                        relativeLayout3,

                                                                                                                                                                                                                                                                        linearLayout6,

                                                                                                                                                                                                                                                                        linearLayout7,

                                                                                                                                                                                                                                                                        linearLayout8,

                                                                                                                                                                                                                                                                        relativeLayout4,

                                                                                                                                                                                                                                                                        linearLayout9,

                                                                                                                                                                                                                                                                        linearLayout10,

                                                                                                                                                                                                                                                                        linearLayout12,

                                                                                                                                                                                                                                                                        linearLayout14,

                                                                                                                                                                                                                                                                        linearLayout15,

                                                                                                                                                                                                                                                                        linearLayout16,

                                                                                                                                                                                                                                                                        linearLayout17,

                                                                                                                                                                                                                                                                        linearLayout18,

                                                                                                                                                                                                                                                                        relativeLayout7,

                                                                                                                                                                                                                                                                        frameLayout,
                                                                                                                                                                                                                                                                        recyclerView,

                                                                                                                                                                                                                                                                        recyclerView2,

                                                                                                                                                                                                                                                                        seekBar,

                                                                                                                                                                                                                                                                        seekSaturation,

                                                                                                                                                                                                                                                                        seekSharpening,

                                                                                                                                                                                                                                                                        seekbarCotnrast,

                                                                                                                                                                                                                                                                        tvAdddd,

                                                                                                                                                                                                                                                                        tvAdjust,

                                                                                                                                                                                                                                                                        tvSave,

                                                                                                                                                                                                                                                                        valBright,

                                                                                                                                                                                                                                                                        tvValueContrast,

                                                                                                                                                                                                                                                                        saturationChange,

                                                                                                                                                                                                                                                                        sharpenChange,

                                                                                                                                                                                                                                                                        brighness,

                                                                                                                                                                                                                                                                        contarct,

                                                                                                                                                                                                                                                                        saturattion,
                                                                                                                                                                                                                                                                        tvSharpening
                                                                                                                                                                                                                                                                );
                                                                                                                                                                                                                                                                // The binding's root becomes the content view. From
                                                                                                                                                                                                                                                                // this line on, getBinding returns instead of
                                                                                                                                                                                                                                                                // throwing for the rest of the activity's life.
                                                                                                                                                                                                                                                                setContentView(getBinding().root);
                                                                                                                                                                                                                                                                // Read from the "KEY_DATA_RESULT" string-list extra.
                                                                                                                                                                                                                                                                // If the extra is absent, the field is null and the
                                                                                                                                                                                                                                                                // checkNotNull a few lines down throws a
                                                                                                                                                                                                                                                                // NullPointerException before any thread pool is
                                                                                                                                                                                                                                                                // created.
                                                                                                                                                                                                                                                                dataList = getIntent().getStringArrayListExtra("KEY_DATA_RESULT");
                                                                                                                                                                                                                                                                viewModel = (EmptyViewModel) new ViewModelProvider(this).get(EmptyViewModel.class);
                                                                                                                                                                                                                                                                slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), com.bramerel.hd.camera.beauty.filter.R.anim.slide_down);
                                                                                                                                                                                                                                                                slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), com.bramerel.hd.camera.beauty.filter.R.anim.slide_up);
                                                                                                                                                                                                                                                                // The loading dialog is created with this activity
                                                                                                                                                                                                                                                                // as its context. It is shown before either
                                                                                                                                                                                                                                                                // background task is submitted, so it is already on
                                                                                                                                                                                                                                                                // screen when they start.
                                                                                                                                                                                                                                                                customDialog = new com.facebook.login.LoadingDialog(this);
                                                                                                                                                                                                                                                                getCustomDialog().show();
                                                                                                                                                                                                                                                                List dataList = MultiFitActivity.this.dataList;
                                                                                                                                                                                                                                                                Intrinsics.checkNotNull(dataList);
                                                                                                                                                                                                                                                                ArrayList results = new ArrayList();
                                                                                                                                                                                                                                                                // The pool size equals the number of paths, so an
                                                                                                                                                                                                                                                                // empty list makes newFixedThreadPool throw
                                                                                                                                                                                                                                                                // IllegalArgumentException. With three paths the
                                                                                                                                                                                                                                                                // pool may hold three threads. Only one task is
                                                                                                                                                                                                                                                                // submitted, though, and a fixed pool creates
                                                                                                                                                                                                                                                                // threads as tasks arrive, so just one thread is
                                                                                                                                                                                                                                                                // started.
                                                                                                                                                                                                                                                                ExecutorService executorService = Executors.newFixedThreadPool(dataList.size());
                                                                                                                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(executorService, "newFixedThreadPool(...)");
                                                                                                                                                                                                                                                                // AdInitTask gets code 13, the path list and the new
                                                                                                                                                                                                                                                                // results list. The results list is the one that
                                                                                                                                                                                                                                                                // becomes processedImages two lines down.
                                                                                                                                                                                                                                                                executorService.submit(new AdInitTask(13, dataList, results));
                                                                                                                                                                                                                                                                // shutdown lets the already-submitted task run to
                                                                                                                                                                                                                                                                // completion but refuses any new submission, and the
                                                                                                                                                                                                                                                                // thread ends once it is idle. It does not block, so
                                                                                                                                                                                                                                                                // onCreate carries on at once while the task may
                                                                                                                                                                                                                                                                // still be running.
                                                                                                                                                                                                                                                                executorService.shutdown();
                                                                                                                                                                                                                                                                processedImages = results;
                                                                                                                                                                                                                                                                List imagePaths = MultiFitActivity.this.dataList;
                                                                                                                                                                                                                                                                Intrinsics.checkNotNull(imagePaths);
                                                                                                                                                                                                                                                                ExecutorService executor = Executors.newFixedThreadPool(imagePaths.size());
                                                                                                                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(executor, "newFixedThreadPool(...)");
                                                                                                                                                                                                                                                                // A second pool, also sized to the path count, runs
                                                                                                                                                                                                                                                                // MultiFitTask with code 0 and this activity.
                                                                                                                                                                                                                                                                // Nothing orders this task against the first one.
                                                                                                                                                                                                                                                                // Both may overlap each other and the rest of
                                                                                                                                                                                                                                                                // onCreate, and may still be running after onCreate
                                                                                                                                                                                                                                                                // returns.
                                                                                                                                                                                                                                                                executor.submit(new MultiFitTask(this, 0));
                                                                                                                                                                                                                                                                executor.shutdown();
                                                                                                                                                                                                                                                                // When ExitActivity.fileList already holds data, the
                                                                                                                                                                                                                                                                // tabs are built synchronously from
                                                                                                                                                                                                                                                                // ExitActivity.selectedItems and the pager is set up
                                                                                                                                                                                                                                                                // immediately. Otherwise nothing is built here and
                                                                                                                                                                                                                                                                // the work is left to the observer below. The tab
                                                                                                                                                                                                                                                                // count comes from selectedItems, while the pager's
                                                                                                                                                                                                                                                                // off-screen limit in setupViewPager comes from
                                                                                                                                                                                                                                                                // fileList's size.
                                                                                                                                                                                                                                                                if (!ExitActivity.fileList.isEmpty()) {
                                                                                                                                                                                                                                                                    int size = ExitActivity.selectedItems.size();
                                                                                                                                                                                                                                                                    for (int i2 = 0; i2 < size; i2++) {
                                                                                                                                                                                                                                                                        // Each underscore in the category name becomes a
                                                                                                                                                                                                                                                                        // space before BitmapUtils.formatTitle is applied.
                                                                                                                                                                                                                                                                        // For a category named "love_frames", the text
                                                                                                                                                                                                                                                                        // passed to formatTitle is "love frames".
                                                                                                                                                                                                                                                                        String categoryName = ((Frame_Data) ExitActivity.selectedItems.get(i2)).getCat_name().replace("_", " ");
                                                                                                                                                                                                                                                                        final MultiFitBinding binding = getBinding();
                                                                                                                                                                                                                                                                        final TabLayout.Tab tabItem = getBinding().frameTabLayout.newTab();
                                                                                                                                                                                                                                                                        tabItem.setText(BitmapUtils.formatTitle(categoryName));
                                                                                                                                                                                                                                                                        // Tabs are added in the order of selectedItems.
                                                                                                                                                                                                                                                                        // setupViewPager later reads this tab count to size
                                                                                                                                                                                                                                                                        // its pager adapter, so every tab has to be added
                                                                                                                                                                                                                                                                        // before that call.
                                                                                                                                                                                                                                                                        binding.frameTabLayout.addTab(tabItem);
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    setupViewPager(ExitActivity.fileList);
                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    // Observes with this activity as the lifecycle
                                                                                                                                                                                                                                                                    // owner. Values are delivered only while the
                                                                                                                                                                                                                                                                    // activity is at least STARTED, the latest value
                                                                                                                                                                                                                                                                    // arrives when it becomes active, and the observer
                                                                                                                                                                                                                                                                    // is removed automatically when the activity is
                                                                                                                                                                                                                                                                    // destroyed.
                                                                                                                                                                                                                                                                    ExitActivity.helper.getFrameData().observe(this, new FrameDataObserver(this, 3));
                                                                                                                                                                                                                                                                }

                                                                                                                                                                                                                                                                // One listener class serves all of these controls.
                                                                                                                                                                                                                                                                // Only the integer passed alongside this activity
                                                                                                                                                                                                                                                                // differs from one control to the next, so changing
                                                                                                                                                                                                                                                                // a number here changes which behaviour that control
                                                                                                                                                                                                                                                                // gets.
                                                                                                                                                                                                                                                                getBinding().tvSave.setOnClickListener(new MultiFitClickListener(this, 0));
                                                                                                                                                                                                                                                                getBinding().ivBack.setOnClickListener(new MultiFitClickListener(this, 7));
                                                                                                                                                                                                                                                                getBinding().lyFit.setOnClickListener(new MultiFitClickListener(this, 8));
                                                                                                                                                                                                                                                                getBinding().lyFrame.setOnClickListener(new MultiFitClickListener(this, 9));
                                                                                                                                                                                                                                                                // Together these two lines link the pager and the
                                                                                                                                                                                                                                                                // tabs. The page-change listener moves the tab
                                                                                                                                                                                                                                                                // indicator and selects the matching tab when the
                                                                                                                                                                                                                                                                // pager is swiped. A selected tab is reported to
                                                                                                                                                                                                                                                                // TabSelectedListener with code 2.
                                                                                                                                                                                                                                                                getBinding().fviewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(getBinding().frameTabLayout));
                                                                                                                                                                                                                                                                getBinding().frameTabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 2));
                                                                                                                                                                                                                                                                getBinding().ivFrameClose.setOnClickListener(new MultiFitClickListener(this, 10));
                                                                                                                                                                                                                                                                getBinding().ivFrameDone.setOnClickListener(new MultiFitClickListener(this, 11));
                                                                                                                                                                                                                                                                getBinding().lyAdd.setOnClickListener(new MultiFitClickListener(this, 12));
                                                                                                                                                                                                                                                                int tab = FitFragment.DEFAULT_TAB;
                                                                                                                                                                                                                                                                ArrayList arrayList = MultiFitActivity.this.dataList;
                                                                                                                                                                                                                                                                Intrinsics.checkNotNull(arrayList);
                                                                                                                                                                                                                                                                // The fit panel is created now but not added here.
                                                                                                                                                                                                                                                                // The path list travels in the arguments bundle,
                                                                                                                                                                                                                                                                // which the framework restores if the fragment is
                                                                                                                                                                                                                                                                // recreated. The listener is a plain field that is
                                                                                                                                                                                                                                                                // set only on this line.
                                                                                                                                                                                                                                                                FitFragment fitFragment2 = new FitFragment();
                                                                                                                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                                                                                                                bundle.putStringArrayList("dataList", arrayList);  // Pass the ArrayList
                                                                                                                                                                                                                                                                fitFragment2.setArguments(bundle);
                                                                                                                                                                                                                                                                bottomSheetFragment = fitFragment2;
                                                                                                                                                                                                                                                                fitFragment2.listener = new MultiFitBackgroundHelper(this);
                                                                                                                                                                                                                                                                getBinding().lyFilter.setOnClickListener(new MultiFitClickListener(this, 13));
                                                                                                                                                                                                                                                                // The sample drawable is decoded once and shared by
                                                                                                                                                                                                                                                                // all twelve preview renders.
                                                                                                                                                                                                                                                                // BitmapFactory.decodeResource returns null when
                                                                                                                                                                                                                                                                // decoding fails, and the check on the next line
                                                                                                                                                                                                                                                                // then throws a NullPointerException, stopping
                                                                                                                                                                                                                                                                // onCreate.
                                                                                                                                                                                                                                                                Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), com.bramerel.hd.camera.beauty.filter.R.drawable.girls_filter);
                                                                                                                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(decodeResource, "decodeResource(...)");
                                                                                                                                                                                                                                                                ArrayList arrayList2 = new ArrayList();
                                                                                                                                                                                                                                                                // Render a preview of the sample image for each of the first 12 filter configs
                                                                                                                                                                                                                                                                for (int i3 = 0; i3 < 12; i3++) {
                                                                                                                                                                                                                                                                    // An intensity of 1.0 applies each effect at full
                                                                                                                                                                                                                                                                    // strength. Each render runs synchronously on the
                                                                                                                                                                                                                                                                    // main thread during onCreate. filterNames needs at
                                                                                                                                                                                                                                                                    // least twelve entries, or this loop throws
                                                                                                                                                                                                                                                                    // ArrayIndexOutOfBoundsException.
                                                                                                                                                                                                                                                                    arrayList2.add(CGENativeLibrary.cgeFilterImage_MultipleEffects(decodeResource, BitmapUtils.filterNames[i3], 1.0f));
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                String[] strArr = BitmapUtils.filterNames;
                                                                                                                                                                                                                                                                // Both the twelve previews and the full name array
                                                                                                                                                                                                                                                                // are passed in. Preview i was rendered from
                                                                                                                                                                                                                                                                // filterNames[i], so the indexes line up for the
                                                                                                                                                                                                                                                                // first twelve entries.
                                                                                                                                                                                                                                                                PhotoAdapter photoAdapter = new PhotoAdapter(this, arrayList2, strArr);
                                                                                                                                                                                                                                                                getBinding().rvFilterList.setAdapter(photoAdapter);
                                                                                                                                                                                                                                                                // This MultiFitBackgroundHelper is a separate
                                                                                                                                                                                                                                                                // instance from the one given to the FitFragment,
                                                                                                                                                                                                                                                                // but both are built with this activity. It is set
                                                                                                                                                                                                                                                                // after setAdapter, so it applies only to events
                                                                                                                                                                                                                                                                // that happen after this line.
                                                                                                                                                                                                                                                                photoAdapter.listener = new MultiFitBackgroundHelper(this);
                                                                                                                                                                                                                                                                getBinding().ivFilterClose.setOnClickListener(new MultiFitClickListener(this, 14));
                                                                                                                                                                                                                                                                getBinding().lyAdjust.setOnClickListener(new MultiFitClickListener(this, 15));
                                                                                                                                                                                                                                                                getBinding().ivAdjustClose.setOnClickListener(new MultiFitClickListener(this, 1));
                                                                                                                                                                                                                                                                getBinding().ivAdjustDone.setOnClickListener(new MultiFitClickListener(this, 2));
                                                                                                                                                                                                                                                                getBinding().lyContarct.setOnClickListener(new MultiFitClickListener(this, 3));
                                                                                                                                                                                                                                                                getBinding().lyBrightness.setOnClickListener(new MultiFitClickListener(this, 4));
                                                                                                                                                                                                                                                                getBinding().lySaturation.setOnClickListener(new MultiFitClickListener(this, 5));
                                                                                                                                                                                                                                                                getBinding().lySharpening.setOnClickListener(new MultiFitClickListener(this, 6));
                                                                                                                                                                                                                                                                // The index given to AdjustSeekListener follows the
                                                                                                                                                                                                                                                                // order contrast 0, brightness 1, saturation 2,
                                                                                                                                                                                                                                                                // sharpening 3. That is the same order in which the
                                                                                                                                                                                                                                                                // tool rows above get their click listeners.
                                                                                                                                                                                                                                                                getBinding().seekbarContrast.setOnSeekBarChangeListener(new AdjustSeekListener(this, 0));
                                                                                                                                                                                                                                                                getBinding().seekBrightness.setOnSeekBarChangeListener(new AdjustSeekListener(this, 1));
                                                                                                                                                                                                                                                                getBinding().seekSaturation.setOnSeekBarChangeListener(new AdjustSeekListener(this, 2));
                                                                                                                                                                                                                                                                getBinding().seekSharpening.setOnSeekBarChangeListener(new AdjustSeekListener(this, 3));
                                                                                                                                                                                                                                                                // The bottom container is made visible first. The
                                                                                                                                                                                                                                                                // checks below can only hide it again; none of them
                                                                                                                                                                                                                                                                // shows it.
                                                                                                                                                                                                                                                                this.getBinding().relativeBottom1.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                                                                // With no network connection, the container is
                                                                                                                                                                                                                                                                // hidden and no banner load is started.
                                                                                                                                                                                                                                                                if (AdManager.isNetworkAvailable(this)) {
                                                                                                                                                                                                                                                                    if (!Intrinsics.areEqual("ca-app-pub-0000000000000000/0000000000", "")) {
                                                                                                                                                                                                                                                                        BannerAdView bannerAdView = (BannerAdView) findViewById(com.bramerel.hd.camera.beauty.filter.R.id.bannerView);
                                                                                                                                                                                                                                                                        EmptyCallback emptyCallback = new EmptyCallback(8);
                                                                                                                                                                                                                                                                        bannerAdView.getClass();
                                                                                                                                                                                                                                                                        // loadBannerAd is static and is called with this
                                                                                                                                                                                                                                                                        // activity and a new EmptyCallback. The view found
                                                                                                                                                                                                                                                                        // above is not passed to it.
                                                                                                                                                                                                                                                                        BannerAdView.loadBannerAd(this, emptyCallback);
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        getBinding().relativeBottom1.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    getBinding().relativeBottom1.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                }


                                                                                                                                                                                                                                                                // This return is the only way out of the fully
                                                                                                                                                                                                                                                                // successful chain. Without it, control would fall
                                                                                                                                                                                                                                                                // through to the throw that is meant only for a
                                                                                                                                                                                                                                                                // missing view.
                                                                                                                                                                                                                                                                return;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name in the form "package:type/entry", so the message
        // names the exact missing view. For example, a missing tvSave would be reported with an
        // entry of "id/tvSave".
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Puts all four adjust tools back into their unhighlighted state. It hides every slider row,
     * clears every icon tint and turns every label white, so any highlight on a single tool has to
     * be applied after this method runs.
     */
    public final void resetTabStyles() {
        getBinding().lySeekContrast.setVisibility(View.GONE);
        getBinding().lySeekBrightness.setVisibility(View.GONE);
        getBinding().lySeekSaturation.setVisibility(View.GONE);
        getBinding().lySeekSharpening.setVisibility(View.GONE);
        // tvAdjust and tvAdddd are set to selected, not cleared. Any state-list drawable or colour
        // on them therefore shows its selected state after a reset.
        getBinding().tvAdjust.setSelected(true);
        getBinding().tvAdddd.setSelected(true);
        getBinding().ivContarct.clearColorFilter();
        getBinding().ivBrightness.clearColorFilter();
        getBinding().ivSaturation.clearColorFilter();
        getBinding().ivSharpening.clearColorFilter();
        // ContextCompat.getColor resolves the colour resource through this activity's context. All
        // four labels end up the same white, whichever one was highlighted before.
        getBinding().txtSharpening.setTextColor(ContextCompat.getColor(this, com.bramerel.hd.camera.beauty.filter.R.color.white));
        getBinding().txtSaturation.setTextColor(ContextCompat.getColor(this, com.bramerel.hd.camera.beauty.filter.R.color.white));
        getBinding().txtBrightness.setTextColor(ContextCompat.getColor(this, com.bramerel.hd.camera.beauty.filter.R.color.white));
        getBinding().txtContarct.setTextColor(ContextCompat.getColor(this, com.bramerel.hd.camera.beauty.filter.R.color.white));
    }

    /**
     * Turns each path into a ProcessedImage whose bitmap is at most 1280 px on either side and
     * rotated upright by its EXIF orientation. It runs on the calling thread and opens each file
     * twice, once to decode it and once to read EXIF. Input order is kept and failed paths are
     * dropped, so the result can be shorter than the input.
     */
    public final ArrayList loadProcessedImages(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            try {
                String str = (String) it.next();
                // Uri.fromFile builds a file-scheme URI. Both the decode and the EXIF stream go
                // through the content resolver using that same URI.
                Uri fromFile = Uri.fromFile(new File(str));
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), fromFile);
                float width = bitmap.getWidth();
                float height = bitmap.getHeight();
                // Downscale so that neither side exceeds 1280 px
                float max = Math.max(width / 1280.0f, height / 1280.0f);
                if (max > 1.0f) {
                    // Passing false for the filter flag scales without bilinear filtering. Pixels
                    // are sampled rather than blended, which is cheaper but can look coarser on
                    // strong reductions.
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width / max), (int) (height / max), false);
                }
                int rotation;
                // try-with-resources closes the stream whether the EXIF read succeeds or throws. A
                // failure still reaches the outer catch, after the stream has been closed.
                try (InputStream openInputStream = getContentResolver().openInputStream(fromFile)) {
                    // A null stream fails here. That exception is caught below and this path is skipped.
                    Intrinsics.checkNotNull(openInputStream);
                    ExifInterface exifReader = new ExifInterface(openInputStream);
                    // getRotationDegrees returns 0, 90, 180 or 270 depending on the orientation
                    // tag, and 0 when the tag is missing. For mirrored orientations only the
                    // rotation part is returned; the flip is not applied here.
                    rotation = exifReader.getRotationDegrees();
                }
                Intrinsics.checkNotNull(bitmap);
                Bitmap rotated = BitmapUtils.rotateBitmap(bitmap, rotation);
                // Recycles the source bitmap only when rotateBitmap returned a different object.
                // When no rotation was needed and the same bitmap came back, recycling it would
                // destroy the bitmap stored in the result.
                if (!Intrinsics.areEqual(rotated, bitmap)) {
                    bitmap.recycle();
                }
                // Each entry keeps the original path string next to the scaled, rotated bitmap.
                // The third argument is always null here.
                arrayList2.add(new ProcessedImage(str, rotated, null));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList2;
    }

    /**
     * Scrolls rvMultifit to currentPosition and, after that, posts MultiFitTask with code 3 two
     * seconds later on the main handler. rvMultifit must already have an adapter, or the
     * checkNotNull throws.
     */
    public final void scrollToCurrentPosition() {
        int i = currentPosition;
        RecyclerView.Adapter adapter = getBinding().rvMultifit.getAdapter();
        Intrinsics.checkNotNull(adapter);
        // With three items, a currentPosition of 2 scrolls and schedules the task. A
        // currentPosition of 5 does neither, so no delayed task is posted at all.
        if (i < adapter.getItemCount()) {
            getBinding().rvMultifit.scrollToPosition(currentPosition);
            // The delay is 2000 ms and runs through the main-looper handler, so the task runs on
            // the UI thread. Each call that passes the check posts another task, and earlier posts
            // are not removed.
            handler.postDelayed(new MultiFitTask(this, 3), 2000L);
        }
    }

    /**
     * Builds the frame pager from a list and marks the multi-fit flow as active. The tab layout
     * must already hold its tabs, because the pager adapter is sized from the current tab count.
     */
    public final void setupViewPager(ArrayList list) {
        com.facebook.appevents.AppState.multiFitFlow = true;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // Read at call time. Tabs added after this call are not reflected in this adapter's page
        // count.
        int tabCount = getBinding().frameTabLayout.getTabCount();
        // The whole list is serialized to one JSON string with Gson, and that string is handed to
        // the adapter instead of the list object. Every element therefore has to be something Gson
        // can serialize.
        String json = new Gson().toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        FrameDynamicPagerAdapter frameDynamicPagerAdapter = new FrameDynamicPagerAdapter(supportFragmentManager, tabCount, json, false);
        getBinding().fviewPager.setAdapter(frameDynamicPagerAdapter);
        getBinding().fviewPager.setCurrentItem(0);
        // An off-screen limit equal to the list size keeps every page attached once it has been
        // created. ViewPager raises any limit below 1 to 1, so an empty list ends up with a limit
        // of 1.
        getBinding().fviewPager.setOffscreenPageLimit(list.size());
        BottomSheetViewPager bottomSheetViewPager = getBinding().fviewPager;
        Intrinsics.checkNotNullExpressionValue(bottomSheetViewPager, "fviewPager");
        // Disable nested scrolling on the first RecyclerView child of the pager
        Iterator it = ViewGroupKt.iterator(bottomSheetViewPager);
        Object found;
        // Only direct children of the pager are checked, in child order, and the search stops at
        // the first RecyclerView. If no child is a RecyclerView, found stays null and nested
        // scrolling is left unchanged.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (next instanceof RecyclerView) {
                    found = next;
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        View view = (View) found;
        if (view != null) {
            ((RecyclerView) view).setNestedScrollingEnabled(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Guarded getter for binding, used everywhere in this class instead of the field. Before
     * onCreate has assigned the field, for example after a missing-view exception, it throws an
     * UninitializedPropertyAccessException naming "binding".
     */
    public final MultiFitBinding getBinding() {
        MultiFitBinding multiFitBinding = binding;
        if (multiFitBinding != null) {
            return multiFitBinding;
        }
        // throwUninitializedPropertyAccessException always throws. The throw null after it is
        // never reached; it only satisfies the compiler's need for a return or a throw.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Guarded getter for the loading dialog. It throws an UninitializedPropertyAccessException
     * naming "customDialog" until onCreate has created the dialog, which happens only after the
     * binding is built.
     */
    public final com.facebook.login.LoadingDialog getCustomDialog() {
        com.facebook.login.LoadingDialog customProgressDialog = this.customDialog;
        if (customProgressDialog != null) {
            return customProgressDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customDialog");
        throw null;
    }
}
