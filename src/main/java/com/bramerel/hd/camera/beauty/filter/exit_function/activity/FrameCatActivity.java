/*
 * Builds the frame category screen, where a ViewPager and a TabLayout are linked so that swiping
 * pages moves the selected tab and tab selections go to TabSelectListener. Once the binding is
 * checked and set, it marks ItemViewModel as loading, enqueues a frame-data request with a fixed
 * parameter map, and observes the view model's data and loading values with observers bound to
 * this activity. frameList is static, so it is shared by every instance.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import app.viewmodel.ItemViewModel;
import app.viewmodel.ViewModelCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import tabs.TabSelectListener;

import com.facebook.internal.ScreenClickListener;
import com.facebook.login.LoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.retrofit.APIClient;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.BaseActivity;

import jobs.LocaleHelper;

import java.util.ArrayList;
import java.util.HashMap;

import screens.FrameCatBinding;

import app.edit.FrameDataObserver;
import app.edit.LiveDataObserver;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import actions.ObserverAction;

public final class FrameCatActivity extends BaseActivity {

    public FrameCatBinding frameCatBinding;
    public ItemViewModel viewModel;
    public LoadingDialog loadingDialog;

    public static final ArrayList frameList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The saved language is applied before inflation so the inflated views pick up resources
        // for that locale.
        SharedPreferences myPrefs = this.getSharedPreferences("language_change", MODE_PRIVATE);
        String nLanguage = myPrefs.getString("check_language", "");
        myPrefs.getBoolean("checkkk", false);
        LocaleHelper.setLocale(this, nLanguage);

        View inflate = getLayoutInflater().inflate(R.layout.activity_frame_cat, null, false);
        // i tracks the view being looked up so the final throw can name the missing one; for
        // example, a missing fappBar leaves i at R.id.fappBar.
        int i = R.id.f_viewPager;
        ViewPager findChildViewById = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.f_viewPager);
        if (findChildViewById != null) {
            i = R.id.fappBar;
            RelativeLayout findChildViewById2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.fappBar);
            if (findChildViewById2 != null) {
                i = R.id.frame_tabLayout;
                TabLayout findChildViewById3 = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.frame_tabLayout);
                if (findChildViewById3 != null) {
                    i = R.id.ivFBack;
                    RelativeLayout findChildViewById4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ivFBack);
                    if (findChildViewById4 != null) {
                        // Built only after all four lookups succeed.
                        FrameCatBinding frameCatBinding2 = new FrameCatBinding((ConstraintLayout) inflate, (ViewPager) findChildViewById, (RelativeLayout) findChildViewById2, (TabLayout) findChildViewById3, (RelativeLayout) findChildViewById4);
                        this.frameCatBinding = frameCatBinding2;
                        setContentView((ConstraintLayout) frameCatBinding2.root);

                        viewModel = (ItemViewModel) new ViewModelProvider(this).get(ItemViewModel.class);
                        loadingDialog = new LoadingDialog(this);
                        FrameCatBinding frameCatBinding1 = frameCatBinding;
                        if (frameCatBinding1 == null) {
                            Intrinsics.throwUninitializedProperty("frameCatBinding");
                            throw null;
                        }
                        ((RelativeLayout) frameCatBinding1.backButton).setOnClickListener(new ScreenClickListener(this, 8));

                        FrameCatBinding viewBind1 = frameCatBinding;
                        if (viewBind1 == null) {
                            Intrinsics.throwUninitializedProperty("frameCatBinding");
                            throw null;
                        }
                        ((ViewPager) viewBind1.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) viewBind1.tabLayout));

                        FrameCatBinding viewBind = frameCatBinding;
                        if (viewBind == null) {
                            Intrinsics.throwUninitializedProperty("frameCatBinding");
                            throw null;
                        }
                        ((TabLayout) viewBind.tabLayout).addOnTabSelectedListener(new TabSelectListener(this, 1));
                        ItemViewModel itemViewModel = viewModel;
                        if (itemViewModel == null) {
                            Intrinsics.throwUninitializedProperty("viewModel");
                            throw null;
                        }
                        // Loading is set to true before the request so the loading observer
                        // attached below sees true first; ViewModelCallback receives the response
                        // when it arrives.
                        itemViewModel.loading.setValue(true);
                        // These parameters are passed to getFrameData as a map, with each key and
                        // value sent as written.
                        HashMap hashMap = new HashMap();
                        hashMap.put("appkey", "YOUR_APP_KEY");
                        hashMap.put("device", "apple");
                        hashMap.put("os", "ios");
                        hashMap.put("version", "15");
                        APIClient.INSTANCE.getApi().getFrameData(hashMap).enqueue(new ViewModelCallback(itemViewModel, 1));
                        // Both observers are tied to this activity's lifecycle, so they stop
                        // receiving updates once it is destroyed.
                        itemViewModel.data.observe(this, new FrameDataObserver(this, 2));
                        viewModel.loading.observe(this, new LiveDataObserver(1, new ObserverAction(this, 1)));
                        return;
                    }
                }
            }
        }

        // Reached only when a lookup failed; the message names the resource held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    static {
        ArrayList arrayList = new ArrayList();
    }
}
