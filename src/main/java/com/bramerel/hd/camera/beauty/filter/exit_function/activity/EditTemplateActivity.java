/*
 * Sets up the template editing screen: it inflates the layout, checks that each required child
 * view exists, builds an EditTemplateBinding from them and wires the back and save views to
 * TemplateClickListener. When the launching intent carries a "passValue" extra, it marks the
 * StatusViewModel as loading, enqueues a data request for that value through the shared API
 * client, and observes the view model's data with a FrameDataObserver bound to this activity. The
 * save-progress Dialog and the LoadingDialog live in static fields, so they are shared by every
 * instance, and onDestroy dismisses the dialog only when this instance owns it. The banner
 * container is then shown or hidden depending on network availability.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import android.app.Dialog;
import android.widget.ProgressBar;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.BaseActivity;
import app.viewmodel.StatusViewModel;
import app.viewmodel.ViewModelCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import observers.ObserverFunctions;

import com.facebook.login.LoadingDialog;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.retrofit.APIClient;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.listeners.EmptyCallback;

import jobs.LocaleHelper;

import java.util.ArrayList;

import app.multifit.MultiFitManager;

import bindings.EditTemplateBinding;

import kotlin.jvm.internal.Intrinsics;

import app.edit.FrameDataObserver;
import app.edit.LiveDataObserver;
import app.edit.TemplateClickListener;
import app.edit.TemplateResultListener;

import androidx.viewbinding.ViewBindings;

import app.ads2.AdManager;

public final class EditTemplateActivity extends BaseActivity {

    /**
     * Set once in onCreate after every required view is found; each later read checks it for null
     * and raises an uninitialized-property error, so nothing that uses it may run before onCreate
     * has got this far.
     */
    public EditTemplateBinding editTempBinding;
    public String passValue = "";
    public final ArrayList tabItems = new ArrayList();
    public final ArrayList frameItems = new ArrayList();
    public final ArrayList imageItems = new ArrayList();
    public final ArrayList<ImageView> textItems = new ArrayList();
    public final ArrayList stickerItems = new ArrayList();

    /**
     * Filled in onCreate from the default display's width in pixels; null until then.
     */
    public Integer screenWidth;
    public Integer screenHeight;
    public StatusViewModel viewModel;
    /**
     * These are static, so each new instance's onCreate replaces the previous dialogs, and a
     * dialog held here keeps its activity reachable until the field is cleared.
     */
    public static LoadingDialog loadingDialog;
    public static Dialog customDialog;

    /**
     * Registered as a field initializer, which runs before onCreate; the activity-result API
     * requires registration before the activity reaches STARTED. Results are handed to
     * TemplateResultListener together with this activity.
     */
    public final ActivityResultLauncher resultLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TemplateResultListener(this));

    static {
        new MultiFitManager(17, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The saved language is applied before the layout is inflated, so string resources in the
        // new views resolve in that locale; if nothing was saved, the getString default is passed
        // to setLocale.
        SharedPreferences myPrefs = this.getSharedPreferences("language_change", MODE_PRIVATE);
        String nLanguage = myPrefs.getString("check_language", "");
        myPrefs.getBoolean("checkkk", false);
        LocaleHelper.setLocale(this, nLanguage);

        // Inflated without a parent so the whole tree can become the content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_edit_template, null, false);

        // i always holds the ID currently being looked up, and any null lookup falls through to
        // the throw at the end, which names that ID; for example, if ivappBar is missing, i is
        // R.id.ivappBar when the exception is built.
        int i = R.id.bannerView;
        BannerAdView findChildViewById = (BannerAdView) ViewBindings.findChildViewById(inflate, R.id.bannerView);
        if (findChildViewById != null) {
            i = R.id.ivEBack;
            RelativeLayout findChildViewById2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ivEBack);
            if (findChildViewById2 != null) {
                i = R.id.ivappBar;
                RelativeLayout findChildViewById3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ivappBar);
                if (findChildViewById3 != null) {
                    i = R.id.lyScreenShot;
                    RelativeLayout findChildViewById4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.lyScreenShot);
                    if (findChildViewById4 != null) {
                        i = R.id.relative_bottom1;
                        FrameLayout findChildViewById5 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.relative_bottom1);
                        if (findChildViewById5 != null) {
                            i = R.id.rvMain;
                            RelativeLayout findChildViewById6 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rvMain);
                            if (findChildViewById6 != null) {
                                i = R.id.ryAdss;
                                RelativeLayout findChildViewById7 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ryAdss);
                                if (findChildViewById7 != null) {
                                    i = R.id.tvSave;
                                    TextView findChildViewById8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSave);
                                    if (findChildViewById8 != null) {
                                        // Reached only when all eight views exist; the trailing 5
                                        // is passed to the binding and also picks the switch case
                                        // below, and both arms take the binding's root as the
                                        // content view.
                                        EditTemplateBinding editTempBinding2 = new EditTemplateBinding((RelativeLayout) inflate, (BannerAdView) findChildViewById, (RelativeLayout) findChildViewById2, (RelativeLayout) findChildViewById3, (RelativeLayout) findChildViewById4, (FrameLayout) findChildViewById5, (RelativeLayout) findChildViewById6, (RelativeLayout) findChildViewById7, (TextView) findChildViewById8, 5);
                                        this.editTempBinding = editTempBinding2;
                                        EditTemplateBinding editTemplateBinding = editTempBinding2;
                                        switch (5) {
                                            case 5:
                                                inflate = (RelativeLayout) editTemplateBinding.root;
                                                break;
                                            default:
                                                inflate = (RelativeLayout) editTemplateBinding.root;
                                                break;
                                        }
                                        setContentView(inflate);
                                        // The progress dialog shown while the poster is saved.
                                        customDialog = new Dialog(this);
                                        customDialog.setContentView(new ProgressBar(this));
                                        // Not cancelable, so pressing back or touching outside the
                                        // dialog cannot dismiss it while a save is running.
                                        customDialog.setCancelable(false);
                                        // The owner is recorded so that onDestroy can tell whether
                                        // this instance created the dialog now held in the static
                                        // field.
                                        customDialog.setOwnerActivity(this);

                                        // The provider is scoped to this activity, so a recreated
                                        // activity gets the same StatusViewModel and the loading
                                        // and data values already set on it.
                                        viewModel = (StatusViewModel) new ViewModelProvider(this).get(StatusViewModel.class);
                                        loadingDialog = new LoadingDialog(this);
                                        EditTemplateBinding editTemplateBinding2 = editTempBinding;
                                        if (editTemplateBinding2 == null) {
                                            Intrinsics.throwUninitializedProperty("editTempBinding");
                                            throw null;
                                        }
                                        ((RelativeLayout) editTemplateBinding2.backButton).setOnClickListener(new TemplateClickListener(this, 0));
                                        EditTemplateBinding editTemplateBinding3 = editTempBinding;
                                        if (editTemplateBinding3 == null) {
                                            Intrinsics.throwUninitializedProperty("editTempBinding");
                                            throw null;
                                        }
                                        ((TextView) editTemplateBinding3.saveButton).setOnClickListener(new TemplateClickListener(this, 1));
                                        // The extra decides whether any request is made; without
                                        // it the loading observer is still attached, but nothing
                                        // here sets loading.
                                        String stringExtra = getIntent().getStringExtra("passValue");
                                        DisplayMetrics displayMetrics = new DisplayMetrics();
                                        // getMetrics fills displayMetrics for the default display;
                                        // only its width in pixels is kept.
                                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                        int i2 = displayMetrics.widthPixels;
                                        this.screenWidth = i2;
                                        if (stringExtra != null) {
                                            StatusViewModel viewModel2 = this.viewModel;
                                            if (viewModel2 != null) {
                                                // Loading is set to true before the request is
                                                // enqueued; enqueue runs the call asynchronously and
                                                // passes the response to ViewModelCallback with this
                                                // view model.
                                                viewModel2.loading.setValue(true);
                                                APIClient.INSTANCE.getApi().getData(stringExtra).enqueue(new ViewModelCallback(viewModel2, 0));
                                                // Attaching the observer after enqueue loses
                                                // nothing: LiveData hands its latest value to a new
                                                // observer once the lifecycle is started, and the
                                                // observer is removed when the activity is
                                                // destroyed.
                                                viewModel2.data.observe(this, new FrameDataObserver(this, 1));
                                            } else {
                                                Intrinsics.throwUninitializedProperty("viewModel");
                                                throw null;
                                            }
                                        }

                                        StatusViewModel viewModel3 = this.viewModel;

                                        if (viewModel3 != null) {
                                            // Bound to this activity's lifecycle; it receives each
                                            // change to loading, including the true set above.
                                            viewModel3.loading.observe(this, new LiveDataObserver(0,
                                                    ObserverFunctions.INSTANCE));
                                        } else {
                                            Intrinsics.throwUninitializedProperty("viewModel");
                                            throw null;
                                        }

                                        EditTemplateBinding editTemplateBinding5 = editTempBinding;
                                        if (editTemplateBinding5 == null) {
                                            Intrinsics.throwUninitializedProperty("editTempBinding");
                                            throw null;
                                        }

                                        ((FrameLayout) editTemplateBinding5.adContainer).setVisibility(View.VISIBLE);
                                        // Without a network connection no banner is requested and
                                        // the container is hidden.
                                        if (AdManager.isNetworkAvailable(this)) {
                                            // Compares a fixed string literal with an empty one;
                                            // when they differ the banner view loads with an
                                            // EmptyCallback, otherwise the container is hidden.
                                            // Every branch returns, so the final throw is reached
                                            // only from a failed view lookup.
                                            if (!Intrinsics.areEqual("ca-app-pub-0000000000000000/0000000000", "")) {
                                                ((BannerAdView) findViewById(R.id.bannerView)).loadBannerAd(this, new EmptyCallback(6));
                                                return;
                                            } else {
                                                EditTemplateBinding binding4 = editTempBinding;
                                                if (binding4 != null) {
                                                    ((FrameLayout) binding4.adContainer).setVisibility(View.GONE);
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedProperty("editTempBinding");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            EditTemplateBinding binding5 = editTempBinding;
                                            if (binding5 != null) {
                                                ((FrameLayout) binding5.adContainer).setVisibility(View.GONE);
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedProperty("editTempBinding");
                                                throw null;
                                            }
                                        }
                                    }
                                } else {
                                    i = R.id.ryAdss;
                                }
                            } else {
                                i = R.id.rvMain;
                            }
                        } else {
                            i = R.id.relative_bottom1;
                        }
                    } else {
                        i = R.id.lyScreenShot;
                    }
                }
            }
        }

        // Reached only when a required view is missing; getResourceName turns the ID left in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    protected void onDestroy() {
        // The static dialog may already belong to a newer instance; checking the owner keeps this
        // instance from dismissing a dialog that another activity is showing, and clearing the
        // field drops the reference to this activity.
        if (customDialog != null && customDialog.getOwnerActivity() == this) {
            customDialog.dismiss();
            customDialog = null;
        }
        super.onDestroy();
    }
}
