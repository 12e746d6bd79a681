/*
 * Full-screen white crop dialog built around a CropImageView, with a ratio list, rotate and flip
 * buttons, a save button and a close button. The caller sets sourceBitmap before the view exists.
 * onViewCreated hands it to the crop view after onCreateView has put the view in free mode. Ratio
 * taps come back through onSelected. setLoading blocks touches and shows a progress layout while a
 * save runs.
 */
package app.editor.dialogs;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.isseiaoki.simplecropview.CropImageView;
import com.bramerel.hd.camera.beauty.filter.R;

import com.isseiaoki.simplecropview.CropImageView.CropMode;
import app.filter.ui.RatioAdapter;
import app.filter.ui.SelectionListener;
import app.media.Ratio;

public class CropDialogFragment extends DialogFragment implements SelectionListener {
    public CropImageView cropView;
    public Bitmap sourceBitmap;
    public RelativeLayout loadingLayout;
    public int width;
    public int height;
    public BitmapCallback2 callback;


    /**
     * Flag 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, so while loading the window
     * ignores touches; visibility 0 is VISIBLE and 8 is GONE.
     */
    public final void setLoading(boolean z) {
        if (z) {
            getActivity().getWindow().setFlags(16, 16);
            this.loadingLayout.setVisibility(0);
            return;
        }
        getActivity().getWindow().clearFlags(16);
        this.loadingLayout.setVisibility(8);
    }


    @Override
    public final void onSelected(Ratio ratio) {
        int numerator = ratio.numerator;
        int denominator = ratio.denominator;
        // A 10:10 ratio stands for free cropping
        if (numerator == 10 && denominator == 10) {
            this.cropView.setCropMode(CropMode.FREE);
            return;
        }
        CropImageView cropImageView = this.cropView;
        cropImageView.setCustomRatio(numerator, denominator);
    }


    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after onCreateView, so the bitmap is set on the same view that was already switched
        // to free mode.
        this.cropView = view.findViewById(R.id.crop_image_view);
        this.cropView.setImageBitmap(this.sourceBitmap);
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is STYLE_NO_TITLE, so the dialog has no title bar.
        setStyle(1, R.style.AppTheme);
        // Keeps sourceBitmap and the other fields across configuration changes.
        setRetainInstance(true);
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_cropper, viewGroup, false);
        RatioAdapter ratioAdapter = new RatioAdapter();
        // The adapter reports each tapped ratio back to onSelected.
        ratioAdapter.listener = this;
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view_ratio);
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(ratioAdapter);
        this.cropView = (CropImageView) inflate.findViewById(R.id.crop_image_view);
        // Cropping starts in free mode until a ratio is picked.
        this.cropView.setCropMode(CropMode.FREE);
        inflate.findViewById(R.id.imageViewRotateLeft).setOnClickListener(new RotateLeftListener(this));
        inflate.findViewById(R.id.imageViewRotateRight).setOnClickListener(new RotateRightListener(this));
        inflate.findViewById(R.id.imageViewFlipV).setOnClickListener(new FlipVerticalListener(this));
        inflate.findViewById(R.id.imageViewFlipH).setOnClickListener(new FlipHorizontalListener(this));
        inflate.findViewById(R.id.imageViewSaveCrop).setOnClickListener(new SaveCropListener(this));
        this.loadingLayout = (RelativeLayout) inflate.findViewById(R.id.relative_layout_loading);
        // The loading layout starts hidden; setLoading(true) shows it.
        this.loadingLayout.setVisibility(8);
        inflate.findViewById(R.id.imageViewCloseCrop).setOnClickListener(new CloseCropListener(this));
        return inflate;
    }


    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT; the values are stored in width and height and also applied to
            // the window.
            this.width = -1;
            this.height = -1;
            dialog.getWindow().setLayout(this.width, this.height);
            // ColorDrawable(-1) is opaque white, matching the white status bar set next.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
            dialog.getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        }
    }
}
