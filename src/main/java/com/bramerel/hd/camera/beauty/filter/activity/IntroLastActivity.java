/*
 * Builds the final intro screen. It inflates the layout, checks that each required child view
 * exists, wraps them all in a TemplateBinding and makes the root the content view. After that it
 * puts the info text into the selected state and attaches a ScreenClickListener to the send
 * button, which is the only input hook onCreate sets. Each view lookup is one level of a nested
 * null-check chain, and the first view that is missing aborts creation with an exception naming
 * it.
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
import com.facebook.internal.ScreenClickListener;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.nativeAds.NativeAdView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import templates.TemplateBinding;

import androidx.viewbinding.ViewBindings;

public final class IntroLastActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /**
     * Assigned once in onCreate, only after every lookup succeeds. Later reads go through guards
     * that throw UninitializedPropertyAccessException naming "binding" instead of letting a plain
     * NullPointerException escape.
     */
    public TemplateBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window flags are adjusted before the bar colours are set. Both the status bar and the
        // navigation bar get R.color.black from resources.
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(getResources().getColor(R.color.black));
        window.setNavigationBarColor(getResources().getColor(R.color.black));
        // Inflated with no parent and without attaching, so the root stays standalone until
        // setContentView installs it further down.
        View inflate = getLayoutInflater().inflate(R.layout.activity_intro_last, null, false);
        // i always holds the ID of the lookup in progress, so a null result falls through every
        // enclosing if to the throw at the end. For example, if R.id.send is absent, i is
        // R.id.send and the message ends with its resource name in package:id/send form.
        int i = R.id.destinyNativeAds;
        NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(inflate, R.id.destinyNativeAds);
        if (nativeAdView != null) {
            i = R.id.first;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.first);
            if (relativeLayout != null) {
                i = R.id.ltLottie;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.ltLottie);
                if (lottieAnimationView != null) {
                    i = R.id.lyTxt;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyTxt);
                    if (linearLayout != null) {
                        i = R.id.relative_ads_views;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.relative_ads_views);
                        if (relativeLayout2 != null) {
                            i = R.id.relative_bottom1;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.relative_bottom1);
                            if (frameLayout != null) {
                                i = R.id.send;
                                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.send);
                                if (button != null) {
                                    i = R.id.txt_details;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_details);
                                    if (textView != null) {
                                        i = R.id.txt_info;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_info);
                                        if (textView2 != null) {
                                            // Receives the root cast to RelativeLayout plus every
                                            // view found above, in lookup order. The trailing 2 is
                                            // passed through as given.
                                            this.binding = new TemplateBinding((RelativeLayout) inflate, nativeAdView, relativeLayout, lottieAnimationView, linearLayout, relativeLayout2, frameLayout, button, textView, textView2, 2);
                                            setContentView(inflate);
                                            // Reads the field back behind a guard and then selects
                                            // the info TextView. The selected state is what a
                                            // TextView set to marquee ellipsizing needs before it
                                            // scrolls.
                                            TemplateBinding templateBinding = this.binding;
                                            if (templateBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((TextView) templateBinding.txtInfo).setSelected(true);
                                            // The send button gets a ScreenClickListener built
                                            // from this activity and the selector 6, and onCreate
                                            // ends right there.
                                            TemplateBinding templateBinding2 = this.binding;
                                            if (templateBinding2 != null) {
                                                ((Button) templateBinding2.send).setOnClickListener(new ScreenClickListener(this, 6));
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
        // Reached only when a lookup above returned null. i names the first view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
