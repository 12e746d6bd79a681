/*
 * Holds a NativeAdView, a FrameLayout container, two buttons and a message text. The constructor
 * stores each of these in the field of the same name and performs no view lookup.
 */
package app.camera;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bramerel.hd.camera.beauty.filter.newAds.ads.nativeAds.NativeAdView;

public final class NativeAdDialogBinding  {
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final TextView messageText;

    /**
     * positiveButton and negativeButton share a type, so passing them in swapped order compiles
     * and reverses the two buttons.
     */
    public NativeAdDialogBinding(@NonNull RelativeLayout rootView,
                                 @NonNull NativeAdView adView,
                                 @NonNull FrameLayout adContainer,
                                 @NonNull Button positiveButton,
                                 @NonNull Button negativeButton,
                                 @NonNull TextView messageText,
                                 int variant) {
        this.adView = adView;
        this.adContainer = adContainer;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

}
