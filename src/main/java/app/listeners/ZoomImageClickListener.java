/*
 * On click, shows the activity's imagePath in a dialog with no title bar, a transparent window
 * background and a 0.95 dim behind it. The dialog is not cancelable, so the back key and outside
 * taps don't close it; only the ivClose button does, through DismissDialogListener.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.ShareActivity1;

public final class ZoomImageClickListener implements View.OnClickListener {
    public final ShareActivity1 activity;

    public ZoomImageClickListener(ShareActivity1 shareActivity1) {
        this.activity = shareActivity1;
    }

    public final void onClick(View view) {
        final Dialog dialog = new Dialog(this.activity);
        view = LayoutInflater.from(this.activity).inflate(R.layout.activity_zoom_image1, null);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView
        // below.
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setDimAmount(0.95f);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        Glide.with(this.activity.getApplicationContext()).load(this.activity.imagePath).into((ImageView) dialog.findViewById(R.id.ivzoomImage));
        ((ImageView) dialog.findViewById(R.id.ivClose)).setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }
}
