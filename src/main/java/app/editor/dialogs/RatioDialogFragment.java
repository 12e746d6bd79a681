/*
 * Hosts a full-screen dialog that fits the photo into an aspect-ratio frame with background, color
 * and border options. onCreateView builds four horizontal lists and starts the frame as a
 * screen-wide square. It also wires the tab, close and save buttons to small listener classes that
 * work through this fragment's public fields. Picking a ratio calls onSelected, which resizes and
 * re-centers the frame.
 */
package app.editor.dialogs;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ModeAdapter;
import androidx.constraintlayout.widget.ConstraintSet;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.BlurRunnable;
import dialogs.DialogResultListener;
import app.listeners.SeekBarListener;
import app.media.Ratio;
import app.filter.ui.BackgroundListener;
import app.filter.ui.BorderListener;
import app.filter.ui.ColorListener;
import app.filter.ui.RatioAdapter;
import app.filter.ui.SelectionListener;

import com.bramerel.hd.camera.beauty.filter.R;

import java.util.Objects;

public class RatioDialogFragment extends DialogFragment implements SelectionListener, BackgroundListener, ColorListener, BorderListener {

    /**
     * Overlay toggled by setLoading; it starts hidden when the view is built.
     */
    public RelativeLayout loadingLayout;

    public ImageView ratioImage;
    public ImageView blurImage;

    /**
     * The tab click listeners show one of these lists and hide the rest.
     */
    public RecyclerView ratioList;
    public RecyclerView backgroundList;
    public RecyclerView colorList;
    public RecyclerView borderList;

    public BlurRunnable blurRunnable;

    /**
     * The photo editor, which takes the framed photo when Save is tapped.
     */
    public DialogResultListener ratioAdapter;

    /**
     * Tab buttons: the active tab's listener gives its button the selected background and the
     * others the unselected one.
     */
    public ImageView cropButton;
    public ImageView gradientButton;
    public ImageView borderButton;
    public ImageView colorButton;

    /**
     * ratioLayout bounds the frame's height, and wrapperLayout is the frame itself, which
     * onSelected resizes and SaveClickListener captures.
     */
    public ConstraintLayout ratioLayout;
    public FrameLayout wrapperLayout;
    public TextView valueText;

    /**
     * Read in onCreateView for the two image views, so they should be set before the view is
     * created.
     */
    public Bitmap originalBitmap;
    public Bitmap blurBitmap;

    /**
     * Blocks touches on the host activity's window and shows the loading overlay, or undoes both;
     * a true call left without a matching false keeps the activity untouchable.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the frame to the largest box with the picked ratio that fits the screen width and the
     * ratio layout's height, treating fraction() as width over height. Example: 3:4 with fraction
     * 0.75, a 1600 px layout and a 1080 px screen gives a width of 1200 from the height, which is
     * too wide, so the frame becomes 1080 by 1440.
     */
    @Override
    public final void onSelected(Ratio ratio) {
        int width = ratio.numerator;
        int height = ratio.denominator;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int[] finalSize = new int[2];

        // The ratio layout must already be laid out; a height of 0 makes both branches produce a
        // zero-size frame.
        int maxHeight = ratioLayout.getHeight();
        // Taller-than-wide ratios start from the full height and fall back to the screen width;
        // square and wide ratios start from the screen width and fall back to the height.
        if (height > width) {
            int imageWidth = (int) (maxHeight * ratio.fraction());
            if (imageWidth < screenSize.x) {
                finalSize[0] = imageWidth;
                finalSize[1] = maxHeight;
            } else {
                finalSize[0] = screenSize.x;
                finalSize[1] = (int) (finalSize[0] / ratio.fraction());
            }
        } else {
            // Example: 16:9 with a fraction of about 1.78 on a 1080 px screen gives a height of
            // 607, which fits under 1600, so the frame is 1080 by 607.
            int imageHeight = (int) (screenSize.x / ratio.fraction());
            if (imageHeight > maxHeight) {
                finalSize[0] = (int) (maxHeight * ratio.fraction());
                finalSize[1] = maxHeight;
            } else {
                finalSize[0] = screenSize.x;
                finalSize[1] = imageHeight;
            }
        }

// Set the wrapper layout size
        wrapperLayout.setLayoutParams(new ConstraintLayout.LayoutParams(finalSize[0], finalSize[1]));
        // Fresh layout params carry no constraints, so the frame's top, left, bottom and right are
        // pinned to the ratio layout again to keep it centered.
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(ratioLayout);
        constraints.connect(wrapperLayout.getId(), 3, ratioLayout.getId(), 3);
        constraints.connect(wrapperLayout.getId(), 1, ratioLayout.getId(), 1);
        constraints.connect(wrapperLayout.getId(), 4, ratioLayout.getId(), 4);
        constraints.connect(wrapperLayout.getId(), 2, ratioLayout.getId(), 2);
        constraints.applyTo(ratioLayout);


    }

    /**
     * Sets the dialog window's animation style; this throws if there is no dialog or window yet.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow());
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.DialogAnimation;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);

        // The retained instance keeps its fields across configuration changes, so onDestroy runs
        // only when the fragment is really removed.
        setRetainInstance(true);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_ratio, container, false);



        // ratio adapter.
        final RatioAdapter ratioAdapter = new RatioAdapter(0);
        // This local adapter shadows the ratioAdapter field, which is left untouched here; this
        // fragment serves as its SelectionListener.
        ratioAdapter.listener = this;
        loadingLayout = view.findViewById(R.id.relative_layout_loading);
        loadingLayout.setVisibility(View.GONE);
        ratioList = view.findViewById(R.id.recycler_view_ratio);
        ratioList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ratioList.setAdapter(ratioAdapter);

        // background adapter.
        backgroundList = view.findViewById(R.id.recycler_view_background);
        backgroundList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // One ModeAdapter class backs the background, color and border lists; the interface cast
        // picks the constructor overload, and so the callback, each list uses.
        backgroundList.setAdapter(new ModeAdapter(getContext(), (BackgroundListener) this));

        colorList = view.findViewById(R.id.recycler_view_color);
        colorList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        colorList.setAdapter(new ModeAdapter(getContext(), (ColorListener) this));

        valueText = view.findViewById(R.id.textViewValue);

        cropButton = view.findViewById(R.id.imageViewCrop);
        gradientButton = view.findViewById(R.id.imageViewGradient);
        borderList = view.findViewById(R.id.recycler_vew_border);
        borderButton = view.findViewById(R.id.imageViewBorder);
        colorButton = view.findViewById(R.id.imageViewColor);

        // The tab listeners receive this fragment and work through its public list and button
        // fields, so all of them are assigned before any click.
        cropButton.setOnClickListener(new FirstTabClickListener(this));
        gradientButton.setOnClickListener(new SecondTabClickListener(this));
        borderButton.setOnClickListener(new BorderClickListener(this));
        colorButton.setOnClickListener(new ColorClickListener(this));

        borderList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        borderList.setHasFixedSize(true);
        borderList.setAdapter(new ModeAdapter(getContext(), (BorderListener) this));



        SeekBar seekBar = view.findViewById(R.id.seekbarPadding);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this,5));

        ratioImage = view.findViewById(R.id.image_view_ratio);
        // This shows whatever originalBitmap holds at this moment; a bitmap assigned later is not
        // picked up.
        ratioImage.setImageBitmap(this.originalBitmap);
        ratioImage.setAdjustViewBounds(true);





        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);

        ratioLayout = view.findViewById(R.id.constraint_layout_ratio);

        blurImage = view.findViewById(R.id.image_view_blur);
        blurImage.setImageBitmap(this.blurBitmap);
        wrapperLayout = view.findViewById(R.id.frame_layout_wrapper);
        // Until a ratio is chosen, the frame is a square as wide as the screen, centered the same
        // way as in onSelected.
        wrapperLayout.setLayoutParams(new ConstraintLayout.LayoutParams(screenSize.x, screenSize.x));
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(ratioLayout);
        constraints.connect(wrapperLayout.getId(), 3, ratioLayout.getId(), 3);
        constraints.connect(wrapperLayout.getId(), 1, ratioLayout.getId(), 1);
        constraints.connect(wrapperLayout.getId(), 4, ratioLayout.getId(), 4);
        constraints.connect(wrapperLayout.getId(), 2, ratioLayout.getId(), 2);
        constraints.applyTo(ratioLayout);

        view.findViewById(R.id.image_view_close).setOnClickListener(new CloseClickListener(this));
        view.findViewById(R.id.image_view_save).setOnClickListener(new SaveClickListener(this));

        return view;
    }




    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.blurBitmap != null) {
            // The pixels are freed once the fragment itself is destroyed, so views recreated
            // after a configuration change still show the blur.
            this.blurBitmap.recycle();
            this.blurBitmap = null;
        }

        // originalBitmap is only dropped, not recycled, because this fragment does not allocate
        // it.
        this.originalBitmap = null;
    }

    /**
     * Each start makes the dialog fill the screen on a black background; a null dialog is skipped.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
    }


}
