/*
 * Shows the ad-loading layout in a dialog with no title and a transparent window background.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.bramerel.hd.camera.beauty.filter.R;

/**
 * The "loading ad" dialog shown while a full-screen ad is loaded or about to show.
 */
public final class AdConfig extends Dialog {
    public AdConfig(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which fixes the window's features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading_ad);
        Window window = getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
