/*
 * Shows the images whose paths arrive in the "KEY_DATA_RESULT" intent extra and shares them to one
 * named app on request. onCreate checks every required view in the inflated layout, keeps the root
 * and eight child views in a NativeAdListBinding, and fills the RecyclerView through
 * MultiTypeAdapter. The four share buttons and the home image each get a ShareClickListener with
 * its own kind. shareToApp reads the imagePaths that onCreate stored, so it needs onCreate to have
 * run; it sends every path as a content URI to the given package, or shows a toast when that app
 * is not installed. A native ad is shown under the list when a network is available.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.ads2.AdManager;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import app.camera.NativeAdListBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.edit.ShareClickListener;
import app.listeners.EmptyCallback;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.nativeAds.NativeAdView;

import jobs.LocaleHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class EditShareActivity extends AppCompatActivity {
    public long lastTapTime;
    /**
     * Set from the intent in onCreate; shareToApp requires it to be non-null and turns each entry
     * into a content URI.
     */
    public ArrayList imagePaths;
    /**
     * Assigned once in onCreate after all lookups pass; read through getBinding, which throws
     * while it is still null.
     */
    public NativeAdListBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        // As in EditFrameActivity, the saved language code, or an empty string when none exists,
        // is applied before inflation.
        SharedPreferences sh = getSharedPreferences("language_change", 0);
        Intrinsics.checkNotNullExpressionValue(sh, "getSharedPreferences(...)");
        String lanPrf = sh.getString("check_language", "");
        sh.getBoolean("checkkk", false);
        LocaleHelper.applyLocale(this, lanPrf);

        View inflate = getLayoutInflater(). inflate(R.layout.activity_edit_share, null, false);
        // i tracks the ID being looked up so the exception names the first missing view; views
        // such as appBar, frml and tv_path are only checked for presence and are not kept in the
        // binding.
        int i = R.id.appBar;
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.appBar)) != null) {
            i = R.id.btnShareFace;
            LinearLayout sectionTwo = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnShareFace);
            if (sectionTwo != null) {
                i = R.id.btnShareInsta;
                LinearLayout sectionThree = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnShareInsta);
                if (sectionThree != null) {
                    i = R.id.btnShareMore;
                    LinearLayout sectionFour = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnShareMore);
                    if (sectionFour != null) {
                        i = R.id.btnShareWhatsApp;
                        LinearLayout sectionOne = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnShareWhatsApp);
                        if (sectionOne != null) {
                            i = R.id.destinyNativeAds;
                            NativeAdView adView = (NativeAdView) ViewBindings.findChildViewById(inflate, R.id.destinyNativeAds);
                            if (adView != null) {
                                i = R.id.frml;
                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.frml)) != null) {
                                    i = R.id.ivBack;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ivBack)) != null) {
                                        i = R.id.iv_back;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back)) != null) {
                                            i = R.id.iv_home;
                                            ImageView adImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_home);
                                            if (adImage != null) {
                                                i = R.id.lyAddss;
                                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.lyAddss)) != null) {
                                                    i = R.id.lyPath;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyPath)) != null) {
                                                        i = R.id.lySharetools;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lySharetools)) != null) {
                                                            i = R.id.relative_bottom1;
                                                            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.relative_bottom1);
                                                            if (adContainer != null) {
                                                                i = R.id.rvMultifit;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvMultifit);
                                                                if (recyclerView != null) {
                                                                    i = R.id.tv_path;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_path)) != null) {
                                                                        i = R.id.tvToolbarName;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvToolbarName)) != null) {
                                                                            RelativeLayout rootLayout = (RelativeLayout) inflate;

                                                                            // Fields are named by role, not by ID: sectionOne is
                                                                            // btnShareWhatsApp, sectionTwo btnShareFace,
                                                                            // sectionThree btnShareInsta, sectionFour
                                                                            // btnShareMore, adImage iv_home and adContainer
                                                                            // relative_bottom1.
                                                                            binding = new NativeAdListBinding(
                                                                                    rootLayout,
                                                                                    sectionOne,
                                                                                    sectionTwo,
                                                                                    sectionThree,
                                                                                    sectionFour,
                                                                                    adView,
                                                                                    adImage,
                                                                                    adContainer,
                                                                                    recyclerView);

                                                                            setContentView(getBinding().rootLayout);


                                                                            // The list is stored before the null check, and
                                                                            // checkNotNull throws when the extra is missing, so
                                                                            // the adapter is never built with null.
                                                                            ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("KEY_DATA_RESULT");
                                                                            this.imagePaths = stringArrayListExtra;
                                                                            Intrinsics.checkNotNull(stringArrayListExtra);
                                                                            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(1, this, stringArrayListExtra);
                                                                            getBinding().recyclerView.setAdapter(multiTypeAdapter);

                                                                            // Listener kinds by button: WhatsApp 0, Insta 1,
                                                                            // Face 2, More 3 and the home image 4; the kinds
                                                                            // follow that order, not the section numbering.
                                                                            getBinding().sectionOne.setOnClickListener(new ShareClickListener(this, 0));
                                                                            getBinding().sectionThree.setOnClickListener(new ShareClickListener(this, 1));
                                                                            getBinding().sectionTwo.setOnClickListener(new ShareClickListener(this, 2));
                                                                            getBinding().sectionFour.setOnClickListener(new ShareClickListener(this, 3));

                                                                            getBinding().adImage.setOnClickListener(new ShareClickListener(this, 4));

                                                                            // The ad frame is hidden without a network;
                                                                            // otherwise the constant string compared with empty
                                                                            // is non-empty, so the frame is shown and an ad is
                                                                            // placed in it.
                                                                            if (AdManager.isNetworkAvailable(this)) {
                                                                                if (!"YOUR_NATIVE_AD_UNIT_ID".equals("")) {
                                                                                    getBinding().adContainer.setVisibility(View.VISIBLE);
                                                                                    // A native ad already held in AdManager.nativeAd is
                                                                                    // shown directly; only when none is held does the
                                                                                    // view load a new one.
                                                                                    if (AdManager.nativeAd == null) {
                                                                                        getBinding().adView.loadAd(this, new EmptyCallback(5));
                                                                                    } else {
                                                                                        getBinding().adView.showNativeAd(this, AdManager.nativeAd);
                                                                                    }
                                                                                } else {
                                                                                    getBinding().adContainer.setVisibility(View.GONE);
                                                                                }
                                                                            } else {
                                                                                getBinding().adContainer.setVisibility(View.GONE);
                                                                            }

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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Throws UninitializedPropertyAccessException naming "binding" when called before onCreate
     * sets it; the trailing throw is never reached because the call before it always throws.
     */
    public final NativeAdListBinding getBinding() {
        NativeAdListBinding nativeAdListBinding = this.binding;
        if (nativeAdListBinding != null) {
            return nativeAdListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    /**
     * The package lookup decides the path: NameNotFoundException means packageName is not
     * installed, which leads to the toast naming appName, and an installed app gets a
     * SEND_MULTIPLE intent carrying all images.
     */
    public final void shareToApp(String packageName, String appName) {
        boolean isAppInstalled = false;
        try {
            getPackageManager().getPackageInfo(packageName, 1);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (isAppInstalled) {
            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
            intent.setType("image/*");
            // The share text ends with a store link built from this app's own package name.
            String shareLinkText = "HD Camera for Android" + "Try it Now https://play.google.com/store/apps/details?id=" + getPackageName();
            intent.putExtra("android.intent.extra.TEXT", shareLinkText);

            ArrayList imageUris = new ArrayList();
            // imagePaths must have been set by onCreate; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(imagePaths);
            Iterator it = imagePaths.iterator();
            while (it.hasNext()) {
                File file = new File((String) it.next());
                // Each path becomes a content URI from FileProvider under this package name plus
                // ".provider", which must match a provider declared for the app; getUriForFile
                // throws IllegalArgumentException for a file outside that provider's configured
                // paths.
                imageUris.add(FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", file));
            }
            // setPackage limits the chooser to activities of the app that was just checked.
            intent.setPackage(packageName);
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", imageUris);
            startActivity(Intent.createChooser(intent, "Share to"));
            return;
        }
        // Length value 1 is Toast.LENGTH_LONG; the message is the please_install string, a space
        // and appName.
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_install) + " " + appName, 1).show();
    }

    public static final int REQUEST_FLAG = 0;


}
