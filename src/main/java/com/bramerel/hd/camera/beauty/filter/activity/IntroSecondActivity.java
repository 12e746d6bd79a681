/*
 * Builds the second intro screen and fills its native ad slot. onCreate inflates the layout and
 * verifies every required child view, keeping only some of them in a NativeAdDialogBinding. It
 * then wires two buttons to IntroSecondClickListener instances that differ only by selector. The
 * ad step depends on network state and on the shared AdManager: a cached native ad is shown
 * directly, otherwise a fresh load is started. Every path through onCreate either ends in exactly
 * one ad decision or throws.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.nativeAds.NativeAdView;

import app.ads2.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import app.camera.NativeAdDialogBinding;

import app.listeners.EmptyCallback;
import app.listeners.IntroSecondClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class IntroSecondActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /**
     * Assigned once in onCreate after every required view is found. Each later read is guarded so
     * that a null field throws UninitializedPropertyAccessException naming "binding".
     */
    public NativeAdDialogBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Same window setup as the other intro screen. Flags change first, then both the status
        // bar and the navigation bar are painted R.color.black.
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(getResources().getColor(R.color.black));
        window.setNavigationBarColor(getResources().getColor(R.color.black));
        // Inflated detached. setContentView later attaches this same root.
        View inflate = getLayoutInflater().inflate(R.layout.activity_intro_second, null, false);
        // i tracks the ID being looked up so the final throw can name the first missing view. For
        // example, a layout without R.id.skip ends with a message containing its resource name.
        int i = R.id.destinyNativeAds;
        NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(inflate, R.id.destinyNativeAds);
        if (nativeAdView != null) {
            i = R.id.first;
            // first, ltLottie, lyTxt, relative_ads_views and txt_details are only checked for
            // presence and are never stored. Removing any of them from the layout still makes
            // onCreate throw.
            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.first)) != null) {
                i = R.id.ltLottie;
                if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.ltLottie)) != null) {
                    i = R.id.lyTxt;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyTxt)) != null) {
                        i = R.id.relative_ads_views;
                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.relative_ads_views)) != null) {
                            i = R.id.relative_bottom1;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.relative_bottom1);
                            if (frameLayout != null) {
                                i = R.id.send;
                                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.send);
                                if (button != null) {
                                    i = R.id.skip;
                                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.skip);
                                    if (button2 != null) {
                                        i = R.id.txt_details;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txt_details)) != null) {
                                            i = R.id.txt_info;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_info);
                                            if (textView != null) {
                                                // Only the root, the ad view, the bottom frame, both
                                                // buttons and the info text go into the binding; the
                                                // 1 is passed as given. The code below reaches them
                                                // through the binding names messageText,
                                                // positiveButton, negativeButton, adContainer and
                                                // adView.
                                                this.binding = new NativeAdDialogBinding((RelativeLayout) inflate, nativeAdView, frameLayout, button, button2, textView, 1);
                                                setContentView(inflate);
                                                NativeAdDialogBinding nativeAdDialogBinding = this.binding;
                                                if (nativeAdDialogBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Puts messageText into the selected state, which a
                                                // marquee-ellipsized TextView needs before it
                                                // scrolls.
                                                nativeAdDialogBinding.messageText.setSelected(true);
                                                NativeAdDialogBinding nativeAdDialogBinding2 = this.binding;
                                                if (nativeAdDialogBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Both buttons use the same listener class with this
                                                // activity. The second argument, 0 here and 1 below,
                                                // is all that tells the two handlers apart.
                                                nativeAdDialogBinding2.positiveButton.setOnClickListener(new IntroSecondClickListener(this, 0));
                                                NativeAdDialogBinding nativeAdDialogBinding3 = this.binding;
                                                if (nativeAdDialogBinding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                nativeAdDialogBinding3.negativeButton.setOnClickListener(new IntroSecondClickListener(this, 1));
                                                // The ad decision runs only with a network
                                                // connection. Without one, control jumps to the
                                                // block at the end that hides adContainer.
                                                if (AdManager.isNetworkAvailable(this)) {
                                                    // The ad container is shown only when the ad unit id
                                                    // literal is non-empty. When it is empty, the block
                                                    // after this if hides the container instead.
                                                    if (!Intrinsics.areEqual("ca-app-pub-0000000000000000/0000000000", "")) {
                                                        NativeAdDialogBinding nativeAdDialogBinding4 = this.binding;
                                                        if (nativeAdDialogBinding4 != null) {
                                                            // Makes the container visible before any ad content
                                                            // is known, so it appears even while a load is still
                                                            // pending.
                                                            nativeAdDialogBinding4.adContainer.setVisibility(0);
                                                            // Reads the native ad AdManager holds at class
                                                            // level. A non-null value is displayed immediately
                                                            // instead of being requested again.
                                                            NativeAd nativeAd = AdManager.nativeAd;
                                                            if (nativeAd == null) {
                                                                NativeAdDialogBinding nativeAdDialogBinding5 = this.binding;
                                                                if (nativeAdDialogBinding5 != null) {
                                                                    // Nothing is cached, so a load is started on the ad
                                                                    // view with an EmptyCallback built from selector 1.
                                                                    // onCreate returns without waiting for the result.
                                                                    nativeAdDialogBinding5.adView.loadAd(this, new EmptyCallback(1));
                                                                    return;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                            NativeAdDialogBinding nativeAdDialogBinding6 = this.binding;
                                                            if (nativeAdDialogBinding6 != null) {
                                                                // Shows the cached ad in the ad view. onCreate
                                                                // returns at once.
                                                                nativeAdDialogBinding6.adView.showNativeAd(this, nativeAd);
                                                                return;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Reached only when the ad unit id literal is empty:
                                                    // the container is hidden and creation ends.
                                                    NativeAdDialogBinding nativeAdDialogBinding7 = this.binding;
                                                    if (nativeAdDialogBinding7 != null) {
                                                        nativeAdDialogBinding7.adContainer.setVisibility(8);
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                                // Offline path: the container is hidden, so no ad
                                                // space is left on screen.
                                                NativeAdDialogBinding nativeAdDialogBinding8 = this.binding;
                                                if (nativeAdDialogBinding8 != null) {
                                                    nativeAdDialogBinding8.adContainer.setVisibility(8);
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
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
        // Reached only when a lookup above returned null. The message ends with the resource name
        // of the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBackPressed() {
        // Back navigation is left to AppCompatActivity.
        super.onBackPressed();
    }
}
