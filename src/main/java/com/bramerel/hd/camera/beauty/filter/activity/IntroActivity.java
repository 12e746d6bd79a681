/*
 * Intro screen with a native ad area and two buttons. onCreate colours the system bars, inflates
 * the layout, checks each required child view in turn and builds a NativeAdDialogBinding from some
 * of them, throwing when one is missing. It then wires both buttons to IntroClickListener with
 * modes 0 and 1 and shows the ad area only when online: a cached AdManager.nativeAd is shown
 * directly, otherwise one is loaded into the view. Pressing back ends the whole process.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import app.ads2.AdManager;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.nativeAds.NativeAdView;

import app.camera.NativeAdDialogBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.EmptyCallback;
import app.listeners.IntroClickListener;

import androidx.viewbinding.ViewBindings;

public final class IntroActivity extends AppCompatActivity {
    public NativeAdDialogBinding binding;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finishAffinity closes the task's activities below this one, then System.exit ends the
        // process.
        finishAffinity();
        System.exit(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        // Both the status bar and the navigation bar get the black colour resource.
        window.setStatusBarColor(getResources().getColor(R.color.black));
        window.setNavigationBarColor(getResources().getColor(R.color.black));
        // Inflated with no parent and without attaching, so root is the layout's own top view,
        // later cast to RelativeLayout.
        View root = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        // Every required child view is looked up in turn; the first one missing is reported
        NativeAdDialogBinding inflate = null;
        // missingId is set before each lookup so that it names the lookup that failed, e.g. a
        // missing lyTxt leaves it at R.id.lyTxt.
        int missingId = R.id.destinyNativeAds;
        NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(root, R.id.destinyNativeAds);
        if (nativeAdView != null) {
            missingId = R.id.first;
            // Some views are only checked for presence and never passed to the binding.
            if (ViewBindings.findChildViewById(root, R.id.first) != null) {
                missingId = R.id.ltLottie;
                if (ViewBindings.findChildViewById(root, R.id.ltLottie) != null) {
                    missingId = R.id.lyTxt;
                    if (ViewBindings.findChildViewById(root, R.id.lyTxt) != null) {
                        missingId = R.id.relative_ads_views;
                        if (ViewBindings.findChildViewById(root, R.id.relative_ads_views) != null) {
                            missingId = R.id.relative_bottom1;
                            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.relative_bottom1);
                            if (adContainer != null) {
                                missingId = R.id.send;
                                Button sendButton = (Button) ViewBindings.findChildViewById(root, R.id.send);
                                if (sendButton != null) {
                                    missingId = R.id.skip;
                                    Button skipButton = (Button) ViewBindings.findChildViewById(root, R.id.skip);
                                    if (skipButton != null) {
                                        missingId = R.id.txt_details;
                                        if (ViewBindings.findChildViewById(root, R.id.txt_details) != null) {
                                            missingId = R.id.txt_info;
                                            TextView infoText = (TextView) ViewBindings.findChildViewById(root, R.id.txt_info);
                                            if (infoText != null) {
                                                inflate = new NativeAdDialogBinding((RelativeLayout) root,
                                                        nativeAdView, adContainer, sendButton, skipButton, infoText, 0);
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
        if (inflate == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        this.binding = inflate;
        setContentView(root);

        NativeAdDialogBinding nativeAdDialogBinding = this.binding;
        // A TextView must be selected for marquee scrolling to run.
        nativeAdDialogBinding.messageText.setSelected(true);
        NativeAdDialogBinding nativeAdDialogBinding2 = this.binding;
        nativeAdDialogBinding2.positiveButton.setOnClickListener(new IntroClickListener(this, 0));
        NativeAdDialogBinding nativeAdDialogBinding3 = this.binding;
        nativeAdDialogBinding3.negativeButton.setOnClickListener(new IntroClickListener(this, 1));
        if (AdManager.isNetworkAvailable(this)) {
            if (!"YOUR_NATIVE_AD_UNIT_ID".equals("")) {
                NativeAdDialogBinding nativeAdDialogBinding4 = this.binding;
                nativeAdDialogBinding4.adContainer.setVisibility(View.VISIBLE);
                // A cached native ad is reused when present; otherwise a new load starts with an
                // EmptyCallback.
                NativeAd nativeAd = AdManager.nativeAd;
                if (nativeAd == null) {
                    NativeAdDialogBinding nativeAdDialogBinding5 = this.binding;
                    nativeAdDialogBinding5.adView.loadAd(this, new EmptyCallback(0));
                } else {
                    NativeAdDialogBinding nativeAdDialogBinding6 = this.binding;
                    nativeAdDialogBinding6.adView.showNativeAd(this, nativeAd);
                }
            } else {
                NativeAdDialogBinding nativeAdDialogBinding7 = this.binding;
                nativeAdDialogBinding7.adContainer.setVisibility(View.GONE);
            }
        } else {
            NativeAdDialogBinding nativeAdDialogBinding8 = this.binding;
            nativeAdDialogBinding8.adContainer.setVisibility(View.GONE);
        }
    }
}
