/*
 * Shows a photo passed in by path and builds tabbed pages of frame categories around it, with save
 * and back buttons. onCreate reads the saved locale, inflates the layout and checks that every
 * required view exists. It stores those views in the static binding and decodes the photo from the
 * "framePath" extra, downsampled to about screen size. Tabs and pager come either straight from
 * ExitActivity's filled lists or, when those are empty, from an observer on ExitActivity.helper's
 * frame data. The static binding, loadingDialog and frameConfig tie this screen to its listeners
 * and save task until onDestroy releases what this instance still owns.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads2.AdManager;
import androidx.viewbinding.ViewBindings;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.EditFrameBinding;
import app.edit.FrameDataObserver;
import app.edit.FrameEditClickListener;
import app.edit.TabPageChangeListener;
import app.frames.FrameImageLoader;
import app.listeners.EmptyCallback;
import kotlin.text.StringsKt;
import imaging.BitmapUtils;
import androidx.core.view.ViewGroupKt;
import app.viewmodel.ItemViewModel;

import adjust.panel.FrameDynamicPagerAdapter;

import com.bumptech.glide.Glide;
import com.facebook.login.LoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Data;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;

import jobs.LocaleHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements FrameImageLoader so other code can hand it a frame path to draw; the static
 * navigateBack reaches the default back handling through the private callSuperOnBackPressed.
 */
public final class EditFrameActivity extends BaseActivity implements FrameImageLoader {
    /**
     * Its kind is read in onCreate to choose which static field gets the new helper, and onDestroy
     * clears its dialog while it is this screen's.
     */
    public static final BitmapUtils frameConfig = new BitmapUtils(17, 0);

    // Lets listeners run the default back handling of the given activity.
    public static void navigateBack(EditFrameActivity activity) {
        // Throws NullPointerException naming the parameter when activity is null, before any back
        // handling runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.callSuperOnBackPressed();
    }

    @Override
    public final void loadImage(String framePath) {
        // Glide loads the path asynchronously, tied to this activity's lifecycle, into ivFrame,
        // which is a separate view from ivPhoto, so the decoded photo is left as it is.
        Glide.with(this)
                .load(framePath)
                .into((ImageView) binding.ivFrame);
    }

    /**
     * Static; onDestroy drops it while it is still this screen's. It is only assigned when kind is 17.
     */
    public static LoadingDialog loadingDialog;

    /**
     * Static and replaced on every onCreate; the last instance to be created owns it, and drops it
     * at onDestroy.
     */
    public static EditFrameBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language code comes from the "language_change" preferences, with an empty string
        // when none has been saved, and is applied before the layout is inflated.
        SharedPreferences sh = getSharedPreferences("language_change", 0);
        String lanPrf = sh.getString("check_language", "");
        sh.getBoolean("checkkk", false);
        LocaleHelper.applyLocale(this, lanPrf);

        View inflate = getLayoutInflater().inflate(R.layout.activity_edit_frame, null, false);

        // i always holds the ID of the view being looked up, so when a lookup fails the exception
        // after the nested checks names that view; if bannerView itself is missing, i still holds
        // its ID.
        int i = R.id.bannerView;
        BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(inflate, R.id.bannerView);
        if (bannerAdView != null) {
            i = R.id.bottom_sheet_parent;
            RelativeLayout bottomSheetParent = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_sheet_parent);
            if (bottomSheetParent != null) {
                i = R.id.frame_tabLayout;
                TabLayout frameTabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.frame_tabLayout);
                if (frameTabLayout != null) {
                    i = R.id.fviewPager;
                    ViewPager fviewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.fviewPager);
                    if (fviewPager != null) {
                        i = R.id.ivEBack;
                        RelativeLayout ivEBack = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ivEBack);
                        if (ivEBack != null) {
                            i = R.id.ivFrame;
                            ImageView ivFrame = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivFrame);
                            if (ivFrame != null) {
                                i = R.id.ivPhoto;
                                ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPhoto);
                                if (ivPhoto != null) {
                                    i = R.id.ivappBar;
                                    RelativeLayout ivappBar = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ivappBar);
                                    if (ivappBar != null) {
                                        i = R.id.relative_bottom1;
                                        FrameLayout relativeBottom1 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.relative_bottom1);
                                        if (relativeBottom1 != null) {
                                            i = R.id.rvScreens;
                                            RelativeLayout rvScreens = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rvScreens);
                                            if (rvScreens != null) {
                                                i = R.id.ryAdss;
                                                RelativeLayout ryAdss = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ryAdss);
                                                if (ryAdss != null) {
                                                    i = R.id.tvSaveFrame;
                                                    TextView tvSaveFrame = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSaveFrame);
                                                    if (tvSaveFrame != null) {
                                                        // Built only after all twelve child views are found;
                                                        // the root passed in is the inflated RelativeLayout
                                                        // itself.
                                                        binding = new EditFrameBinding(
                                                                (RelativeLayout) inflate,
                                                                bannerAdView,
                                                                bottomSheetParent,
                                                                frameTabLayout,
                                                                fviewPager,
                                                                ivEBack,
                                                                ivFrame,
                                                                ivPhoto,
                                                                ivappBar,
                                                                relativeBottom1,
                                                                rvScreens,
                                                                ryAdss,
                                                                tvSaveFrame
                                                        );
                                                        setContentView((RelativeLayout) binding.root);


                                                        // With kind 17 the dialog goes to this screen's
                                                        // loadingDialog. Any other value stores it in
                                                        // FreeStyleActivity.loadingDialog, so this screen's
                                                        // keeps its earlier value.
                                                        switch (frameConfig.kind) {
                                                            case 17:
                                                                loadingDialog = new LoadingDialog(this);
                                                                break;
                                                            default:
                                                                FreeStyleActivity.loadingDialog = new LoadingDialog(this);
                                                                break;
                                                        }
                                                        // The save task and its result handler find the
                                                        // dialog through frameConfig.
                                                        frameConfig.loadingDialog = loadingDialog;

                                                        // Obtains this activity's ItemViewModel so it exists
                                                        // in the activity's ViewModel store; the returned
                                                        // instance is not kept here.
                                                        new ViewModelProvider(this).get(ItemViewModel.class);

                                                        // The intent must carry a "framePath" extra; a null
                                                        // value makes the File constructor throw
                                                        // NullPointerException.
                                                        final String framePath = getIntent().getStringExtra("framePath");
                                                        File imgFile = new File(framePath);

                                                        BitmapFactory.Options options;
                                                        options = new BitmapFactory.Options();
                                                        // This first decode only fills outWidth and
                                                        // outHeight without allocating pixels, so the sample
                                                        // size can be chosen before the real decode.
                                                        options.inJustDecodeBounds = true;
                                                        BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
                                                        int reqW = getResources().getDisplayMetrics().widthPixels;
                                                        int reqH = getResources().getDisplayMetrics().heightPixels;
                                                        int sample = 1;
                                                        // Doubles sample while halving once more still
                                                        // leaves both sides at least screen size. On a
                                                        // 1080x1920 screen with a 4320x7680 image, sample 2
                                                        // gives 2160x3840, 4 gives 1080x1920, and 8 would
                                                        // give 540 wide, so sample stays 4. If the bounds
                                                        // could not be read, the loop does not run and
                                                        // sample stays 1.
                                                        while (options.outWidth / (sample * 2) >= reqW && options.outHeight / (sample * 2) >= reqH) {
                                                            sample *= 2;
                                                        }
                                                        options.inSampleSize = sample;
                                                        options.inJustDecodeBounds = false;
                                                        // The second decode keeps one pixel in every sample
                                                        // along each side, giving the 1080x1920 bitmap in
                                                        // the example above; it returns null when the file
                                                        // cannot be decoded.
                                                        final Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                                                        ((ImageView) binding.ivPhoto).setImageBitmap(bitmap);
                                                        ((TextView) binding.tvSaveFrame).setOnClickListener(new FrameEditClickListener(this, 0));

                                                        ((RelativeLayout) binding.ivEBack).setOnClickListener(new FrameEditClickListener(this, 1));
                                                        ((ViewPager) binding.fviewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.frameTabLayout));
                                                        ((TabLayout) binding.frameTabLayout).addOnTabSelectedListener(new TabPageChangeListener());

                                                        // With ExitActivity.fileList filled, one tab is
                                                        // added per entry in selectedItems, its category
                                                        // name with underscores turned to spaces and passed
                                                        // through BitmapUtils.formatName. The tabs must
                                                        // exist before setupViewPager, because it reads the
                                                        // tab count to size the adapter.
                                                        if (!ExitActivity.fileList.isEmpty()) {
                                                            for (int i2 = 0; i2 < ExitActivity.selectedItems.size(); i2++) {
                                                                String catName = ((Frame_Data) ExitActivity.selectedItems.get(i2)).getCat_name();
                                                                String name = StringsKt.replace(catName, "_", " ", false);
                                                                TabLayout tabLayout = (TabLayout) binding.frameTabLayout;
                                                                TabLayout.Tab tabItem = tabLayout.newTab();
                                                                tabItem.setText(BitmapUtils.formatName(name));
                                                                tabLayout.addTab(tabItem);
                                                            }
                                                            setupViewPager(ExitActivity.fileList);
                                                        } else {
                                                            // With no files yet, a FrameDataObserver holding
                                                            // this activity watches ExitActivity.helper's frame
                                                            // data, bound to this activity's lifecycle.
                                                            ExitActivity.helper.getFrameData().observe(this, new FrameDataObserver(this, 0));
                                                        }
                                                        ((FrameLayout) binding.relativeBottom1).setVisibility(View.VISIBLE);
                                                        // The bottom ad frame is shown first and hidden
                                                        // again without a network; the constant string
                                                        // compared with empty is non-empty, so with a
                                                        // network the banner is requested.
                                                        if (AdManager.isNetworkAvailable(this)) {
                                                            if (!"YOUR_BANNER_AD_UNIT_ID".equals("")) {
                                                                ((BannerAdView) findViewById(R.id.bannerView))
                                                                        .loadBannerAd(this, new EmptyCallback(4));
                                                            } else {
                                                                ((FrameLayout) binding.relativeBottom1).setVisibility(View.GONE);
                                                            }
                                                        } else {
                                                            ((FrameLayout) binding.relativeBottom1).setVisibility(View.GONE);
                                                        }


                                                        return;
                                                    }
                                                    i = R.id.tvSaveFrame;
                                                } else {
                                                    i = R.id.ryAdss;
                                                }
                                            } else {
                                                i = R.id.rvScreens;
                                            }
                                        } else {
                                            i = R.id.relative_bottom1;
                                        }
                                    } else {
                                        i = R.id.ivappBar;
                                    }
                                } else {
                                    i = R.id.ivPhoto;
                                }
                            } else {
                                i = R.id.ivFrame;
                            }
                        } else {
                            i = R.id.ivEBack;
                        }
                    } else {
                        i = R.id.fviewPager;
                    }
                } else {
                    i = R.id.frame_tabLayout;
                }
            } else {
                i = R.id.bottom_sheet_parent;
            }
        }
        // Reached only when a required view is missing; getResourceName turns i into the name
        // shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBackPressed() {
        // Defers entirely to BaseActivity's back handling.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // A newer screen may own the static fields by now; only this screen's views and dialog go.
        if (binding != null && binding.root.getContext() == this) {
            binding = null;
            // frameConfig is shared by every instance, so its dialog is cleared only while it
            // still points at this screen's dialog.
            if (frameConfig.loadingDialog == loadingDialog) {
                frameConfig.loadingDialog = null;
            }
            loadingDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Lets the static navigateBack reach the superclass back handling, which a static method
     * cannot call directly.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Serializes the list to JSON with Gson and passes it, with the current tab count, to
     * FrameDynamicPagerAdapter, so tabs must already exist. An offscreen limit equal to the list
     * size keeps pages alive on each side; with five entries, up to five pages on either side of
     * the current one stay loaded.
     */
    public final void setupViewPager(ArrayList arrayList) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

        RecyclerView recyclerView = null;
        String json = new Gson().toJson(arrayList);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        FrameDynamicPagerAdapter adapter = new FrameDynamicPagerAdapter(supportFragmentManager, ((TabLayout) binding.frameTabLayout).getTabCount(), json, true);
        ((ViewPager) binding.fviewPager).setAdapter(adapter);
        ((ViewPager) binding.fviewPager).setCurrentItem(0);
        ((ViewPager) binding.fviewPager).setOffscreenPageLimit(arrayList.size());

        ViewPager fviewPager;
        fviewPager = (ViewPager) binding.fviewPager;
        Intrinsics.checkNotNullExpressionValue(fviewPager, "fviewPager");
        // Walks only the pager's direct children and stops at the first RecyclerView; nested
        // scrolling is turned off on it, and nothing changes when there is none.
        Iterator<View> children = ViewGroupKt.iterator(fviewPager);
        while (true) {
            if (!children.hasNext()) {
                break;
            }
            View nextChild = children.next();
            if (nextChild instanceof RecyclerView) {
                recyclerView = (RecyclerView) nextChild;
                break;
            }
        }
        View firstChild = recyclerView;
        if (firstChild != null) {
            firstChild.setNestedScrollingEnabled(false);
        }
    }
}
