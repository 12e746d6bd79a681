/*
 * Shows template categories as tabs over a ViewPager. If ExitActivity already holds pending items,
 * onCreate takes them as posterList, adds one tab for each entry of ExitActivity.tempItems and
 * calls setupViewPager at once; otherwise it observes ExitActivity.helper's data through a
 * FrameDataObserver bound to this activity. setupViewPager serializes posterList to JSON for a
 * TemplatePagerAdapter sized by the tab count and opens the page stored in AppState.templateIndex,
 * which onBackPressed resets to 0. The screen width is written to the static AppState, and the
 * banner area is shown or hidden depending on network availability.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import actions.ObserverAction;

import app.viewmodel.SimpleViewModel;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;


import com.facebook.appevents.AppState;
import com.facebook.internal.ScreenClickListener;
import com.facebook.login.LoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.modelClass.Poster_Data;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;

import imaging.BitmapUtils;

import app.listeners.EmptyCallback;

import kotlin.text.StringsKt;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.BaseActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.edit.FrameDataObserver;
import app.edit.LiveDataObserver;

import widgets.TemplateBinding;

import adjust.panel.TemplatePagerAdapter;

import androidx.viewbinding.ViewBindings;

import tabs.TabSelectListener;

import app.ads2.AdManager;

public final class TemplateCatActivity extends BaseActivity {

    /**
     * Set in onCreate once every required view is found; onCreate and setupViewPager throw an
     * uninitialized-property error if it is read while still null.
     */
    public TemplateBinding templateBinding;
    public SimpleViewModel viewModel;
    /**
     * onCreate replaces this with the ExitActivity.pendingItems reference itself, so both names
     * refer to one list.
     */
    public ArrayList posterList = new ArrayList();


    public LoadingDialog loadingDialog;
    public static final int defaultTabIndex;

    static {
        defaultTabIndex = 0;
    }

    /**
     * AppState.templateIndex is reset to 0 so the next setupViewPager, which passes it to setCurrentItem, starts on
     * the first page.
     */
    @Override
    public final void onBackPressed() {
        int width = AppState.screenWidth;
        AppState.templateIndex = 0;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_template_cat, null, false);
        // i holds the ID under lookup so the final throw names the missing view; for example, a
        // missing tabLayout leaves i at R.id.tabLayout.
        int i = R.id.appBar;
        RelativeLayout findChildViewById = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.appBar);
        if (findChildViewById != null) {
            i = R.id.bannerView;
            BannerAdView findChildViewById2 = (BannerAdView) ViewBindings.findChildViewById(inflate, R.id.bannerView);
            if (findChildViewById2 != null) {
                i = R.id.ivBack;
                RelativeLayout findChildViewById3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                if (findChildViewById3 != null) {
                    i = R.id.iv_back;
                    ImageView findChildViewById4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
                    if (findChildViewById4 != null) {
                        i = R.id.relative_bottom1;
                        FrameLayout findChildViewById5 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.relative_bottom1);
                        if (findChildViewById5 != null) {
                            i = R.id.ryAdss;
                            RelativeLayout findChildViewById6 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ryAdss);
                            if (findChildViewById6 != null) {
                                i = R.id.tabLayout;
                                TabLayout findChildViewById7 = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                                if (findChildViewById7 != null) {
                                    i = R.id.tvToolbarName;
                                    TextView findChildViewById8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvToolbarName);
                                    if (findChildViewById8 != null) {
                                        i = R.id.viewPager;
                                        ViewPager findChildViewById9 = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                        if (findChildViewById9 != null) {
                                            // Built only when all nine views exist; the trailing 3
                                            // also selects the switch below, where the case and
                                            // the default share a single body.
                                            TemplateBinding templateBindingBinding = new TemplateBinding((RelativeLayout) inflate, (RelativeLayout) findChildViewById, (BannerAdView) findChildViewById2, (RelativeLayout) findChildViewById3, (ImageView) findChildViewById4, (FrameLayout) findChildViewById5, (RelativeLayout) findChildViewById6, (TabLayout) findChildViewById7, (TextView) findChildViewById8, (ViewPager) findChildViewById9, 3);
                                            this.templateBinding = templateBindingBinding;
                                            TemplateBinding templateBinding = templateBindingBinding;
                                            switch (3) {
                                                case 3:
                                                default:
                                                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                    setContentView(relativeLayout);

                                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                                    int i10 = displayMetrics.widthPixels;
                                                    // The width in pixels goes into the static AppState,
                                                    // where it can be read outside this activity.
                                                    AppState.screenWidth = i10;
                                                    // Scoped to this activity, so the same
                                                    // SimpleViewModel survives configuration changes.
                                                    this.viewModel = (SimpleViewModel) new ViewModelProvider(this).get(SimpleViewModel.class);
                                                    this.loadingDialog = new LoadingDialog(this);
                                                    TemplateBinding binding = templateBinding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedProperty("templateBinding");
                                                        throw null;
                                                    }
                                                    ((RelativeLayout) binding.backButton).setOnClickListener(new ScreenClickListener(this, 9));
                                                    TemplateBinding binding2 = templateBinding;
                                                    if (binding2 == null) {
                                                        Intrinsics.throwUninitializedProperty("templateBinding");
                                                        throw null;
                                                    }
                                                    ((ViewPager) binding2.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding2.tabLayout));
                                                    TemplateBinding binding3 = templateBinding;
                                                    if (binding3 == null) {
                                                        Intrinsics.throwUninitializedProperty("templateBinding");
                                                        throw null;
                                                    }
                                                    ((TabLayout) binding3.tabLayout).addOnTabSelectedListener(new TabSelectListener(this, 3));


                                                    // posterList takes the pendingItems reference; if
                                                    // that list has entries, tabs are built now from
                                                    // tempItems and the pager is set up right away. The
                                                    // adapter's page count comes from the number of tabs
                                                    // added here, which follows tempItems rather than
                                                    // posterList.
                                                    if (!(posterList = ExitActivity.pendingItems).isEmpty()) {
                                                        int size = ExitActivity.tempItems.size();
                                                        for (int i12 = 0; i12 < size; i12++) {
                                                            // Each category name has every underscore replaced
                                                            // by a space before it is passed to createTitle; for
                                                            // example, "new_year" is passed as "new year".
                                                            TabLayout.Tab htab = ((TabLayout) templateBinding.tabLayout).newTab();
                                                            htab.setText(BitmapUtils.createTitle(StringsKt.replace(((Poster_Data) ExitActivity.tempItems.get(i12)).getCat_name(), "_", " ", false)));
                                                            ((TabLayout) templateBinding.tabLayout).addTab(htab);
                                                        }
                                                        // Called only after the tabs are added, because
                                                        // setupViewPager reads getTabCount to size the
                                                        // adapter.
                                                        setupViewPager();

                                                    } else {
                                                        // With no pending items the pager is not built here;
                                                        // the observer bound to this activity receives the
                                                        // helper's data later.
                                                        ExitActivity.helper.getData().observe(this, new FrameDataObserver(this, 4));
                                                    }

                                                    SimpleViewModel viewModel3 = this.viewModel;
                                                    if (viewModel3 != null) {
                                                        // Status changes are observed for as long as this
                                                        // activity's lifecycle lasts.
                                                        viewModel3.status.observe(this, new LiveDataObserver(2, new ObserverAction(this, 2)));

                                                        // Without a network connection no banner is
                                                        // requested and its container is hidden.
                                                        if (AdManager.isNetworkAvailable(this)) {
                                                            // Compares a fixed string literal with an empty one;
                                                            // when they differ the banner loads with an
                                                            // EmptyCallback, otherwise the container is hidden.
                                                            // Each branch returns, so the final throw is reached
                                                            // only from a failed lookup.
                                                            if (!Intrinsics.areEqual("ca-app-pub-0000000000000000/0000000000", "")) {
                                                                ((BannerAdView) findViewById(R.id.bannerView)).loadBannerAd(this, new EmptyCallback(9));
                                                                return;
                                                            } else {
                                                                TemplateBinding binding6 = templateBinding;
                                                                if (binding6 != null) {
                                                                    ((FrameLayout) binding6.adContainer).setVisibility(View.GONE);
                                                                    return;
                                                                } else {
                                                                    Intrinsics.throwUninitializedProperty("templateBinding");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            TemplateBinding binding7 = templateBinding;
                                                            if (binding7 != null) {
                                                                ((FrameLayout) binding7.adContainer).setVisibility(View.GONE);
                                                                return;
                                                            } else {
                                                                Intrinsics.throwUninitializedProperty("templateBinding");
                                                                throw null;
                                                            }
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedProperty("viewModel");
                                                        throw null;
                                                    }
                                            }
                                        }
                                        i = R.id.viewPager;
                                    } else {
                                        i = R.id.tvToolbarName;
                                    }
                                } else {
                                    i = R.id.tabLayout;
                                }
                            } else {
                                i = R.id.ryAdss;
                            }
                        } else {
                            i = R.id.relative_bottom1;
                        }
                    } else {
                        i = R.id.iv_back;
                    }
                } else {
                    i = R.id.ivBack;
                }
            } else {
                i = R.id.bannerView;
            }
        }

        // Reached only when a required view is missing; getResourceName turns the ID in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Creates a new TemplatePagerAdapter on each call, replacing any adapter set before. Tabs must
     * already be added, since their count becomes the page count, and templateBinding must be set
     * or the method throws.
     */
    public final void setupViewPager() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        TemplateBinding binding = templateBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedProperty("templateBinding");
            throw null;
        }
        // Gson serializes posterList when this line runs, so later changes to the list do not
        // reach this adapter.
        TemplatePagerAdapter adapter = new TemplatePagerAdapter(supportFragmentManager, ((TabLayout) binding.tabLayout).getTabCount(), new Gson().toJson(this.posterList));
        TemplateBinding binding2 = templateBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedProperty("templateBinding");
            throw null;
        }
        ((ViewPager) binding2.viewPager).setAdapter(adapter);
        TemplateBinding binding3 = templateBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedProperty("templateBinding");
            throw null;
        }
        ViewPager viewPager = (ViewPager) binding3.viewPager;
        int i = AppState.templateIndex;
        // AppState.templateIndex selects the opening page; ViewPager clamps an index past the last
        // page to a valid one.
        viewPager.setCurrentItem(i);
        TemplateBinding binding4 = templateBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedProperty("templateBinding");
            throw null;
        }
        ((ViewPager) binding4.viewPager).setOffscreenPageLimit(ExitActivity.pendingItems.size());
    }
}
