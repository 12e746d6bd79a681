/*
 * Full-screen dialog that shows an image over a blurred background, with a strip of blur
 * thumbnails, a brush seek bar and reset, apply and close buttons. The caller must set maskBitmap,
 * originalBitmap and hasBlur before the view is created, because onCreateView reads them once.
 * Every click and seek listener gets this fragment and acts on its public fields. BlurImageTask
 * reads maskBitmap and writes its result into squareView. onDestroy releases both bitmaps.
 */
package app.editor.dialogs;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.square.SquareView;

import imaging.SharedImageHolder;
import blur.BlurMaskFrame;
import app.filter.ui.BlurListener;
import app.filter.ui.BlurThumbAdapter;
import app.listeners.SeekBarListener;

public class BlurDialogFragment extends DialogFragment implements BlurListener {
    /**
     * Shown as the background image and used by BlurImageTask as the blur source; onDestroy only
     * drops it and never recycles it.
     */
    public Bitmap maskBitmap;
    /**
     * Put into squareView only when hasBlur is set; onDestroy recycles it, so any other holder of
     * the same Bitmap sees a recycled bitmap after that.
     */
    public Bitmap originalBitmap;
    public ViewGroup container;
    public EditorCallback listener;
    /**
     * Gates both the image setup and the mask-frame setup in onCreateView; if it is false,
     * squareView starts with no image and no frame.
     */
    public boolean hasBlur;
    public TextView valueText;
    public RecyclerView recyclerView;
    public TextView titleText;
    public SquareView squareView;
    public ImageView backgroundImage;
    public FrameLayout loadingLayout;


    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The window animation is set here because getDialog() only returns a dialog once it has
        // been created.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so the dialog has no title bar and uses the
        // app theme.
        setStyle(1, R.style.AppTheme);
        // Keeps this instance, and so its bitmap fields, across configuration changes instead of
        // rebuilding it empty.
        setRetainInstance(true);
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_square, viewGroup, false);
        this.container = viewGroup;
        this.backgroundImage = inflate.findViewById(R.id.image_view_background);
        this.squareView = (SquareView) inflate.findViewById(R.id.splash_view);
        this.loadingLayout = inflate.findViewById(R.id.frame_layout);
        this.valueText = inflate.findViewById(R.id.textViewValue);
        this.backgroundImage.setImageBitmap(this.maskBitmap);
        this.titleText = (TextView) inflate.findViewById(R.id.textViewTitle);
        // Only a fragment that has blur gets the original image in the square view.
        if (this.hasBlur) {
            this.squareView.setImageBitmap(this.originalBitmap);
        }
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view_splash);
        getContext();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.recyclerView.setHasFixedSize(true);
        // The adapter calls back into this fragment through BlurListener when a thumbnail is
        // chosen.
        this.recyclerView.setAdapter(new BlurThumbAdapter(getContext(), this));
        if (this.hasBlur) {

            // Both mask and frame assets are decoded again each time the view is created.
            final BlurMaskFrame blurMaskFrame = new BlurMaskFrame(SharedImageHolder.loadAsset(getContext(), "blur/image_mask_1.webp"), SharedImageHolder.loadAsset(getContext(), "blur/image_frame_1.webp"));
            this.squareView.setBlurMaskFrame(blurMaskFrame);
        }
        ((SeekBar) inflate.findViewById(R.id.seekbar_brush)).setOnSeekBarChangeListener(new SeekBarListener(this, 6));
        this.squareView.refreshDrawableState();
        // Layer type 2 is View.LAYER_TYPE_HARDWARE, which renders the square view into a hardware
        // layer.
        this.squareView.setLayerType(2, null);
        this.titleText.setOnClickListener(new ResetSplashListener(this));
        inflate.findViewById(R.id.image_view_save).setOnClickListener(new ApplyClickListener(this));
        inflate.findViewById(R.id.image_view_close).setOnClickListener(new DismissClickListener(this));
        return inflate;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Read into a local so the null check and the recycle act on the same reference.
        Bitmap bitmap = this.originalBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        this.originalBitmap = null;
        // The mask is dropped without recycling, unlike the original bitmap above.
        this.maskBitmap = null;
    }


    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT in both directions, so the dialog fills the screen over an opaque
            // black background.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ViewCompat.MEASURED_STATE_MASK));
        }
    }
}
