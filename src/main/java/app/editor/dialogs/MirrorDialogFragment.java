/*
 * A full-screen dialog that shows the source bitmap in mirrored layouts: a two-layer arrangement,
 * shown at start, and a four-layer one in squareLayout3, hidden at start. The two halves of the
 * two-layer layout are wired to each other through touch listeners, and the four four-layer views
 * are passed to each other in a ring through setupTouch. The close and save icons get
 * MirrorCloseListener and MirrorSaveListener, which act on this fragment's fields. A horizontal
 * RecyclerView lists thumbnails through BlurThumbAdapter, with this fragment as its listener.
 * sourceBitmap must be set before onCreateView, because every preview takes it there.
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
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.mirror.Mirror3D_2Layer;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.mirror.Mirror3D_4Layer;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.views.SquareLayout;

import app.filter.ui.BlurThumbAdapter;
import app.filter.ui.MirrorAdapterListener;
import app.mirror.MirrorTouchListener;

public class MirrorDialogFragment extends DialogFragment implements MirrorAdapterListener {
        public RecyclerView recyclerView;
/**
 * All six previews show sourceBitmap: 1 and 2 sit beside the two-layer drag views, and 3 to 6
 * beside the four-layer ones.
 */
public ImageView preview1,preview2,preview3,preview4,preview5,preview6;
/**
 * sourceBitmap is assigned from outside and only its reference is dropped, in onDestroy;
 * cachedBitmap is recycled here, in onDestroyView.
 */
public Bitmap sourceBitmap,cachedBitmap;
/**
 * mirrorWrapperFrame is the view that MirrorSaveListener draws into a bitmap when saving.
 */
public FrameLayout mirrorWrapperFrame,mirrorFrame;
public Mirror3D_2Layer mirror2Left,mirror2Right;
public Mirror3D_4Layer mirror4Layer1,mirror4Layer2,mirror4Layer3,mirror4Layer4;

public RadioGroupCheckedListener adapter;
/**
 * The visibility of these two decides which mirror layout is on screen; onCreateView starts with
 * squareLayout1 shown and squareLayout3 gone.
 */
public SquareLayout squareLayout1,squareLayout3;

@Override
public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window animation is set here, once the dialog and its window exist, rather than in
        // onCreate.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

@Override
public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // No title bar, using the app theme. setRetainInstance keeps this instance and its bitmap
        // fields across configuration changes, which is why onDestroyView and onDestroy release
        // different things.
        setStyle(STYLE_NO_TITLE,R.style.AppTheme);
        setRetainInstance(true);
        }

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_mirrors, container, false);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        mirrorWrapperFrame = (FrameLayout) view.findViewById(R.id.frameLayoutWrapper);
        mirrorFrame = (FrameLayout) view.findViewById(R.id.frameLayout3D_1);


        View closeIcon = view.findViewById(R.id.imageViewCloseMirror);
        MirrorCloseListener closeAction = new MirrorCloseListener(MirrorDialogFragment.this);
        closeIcon.setOnClickListener(closeAction);

        View saveIcon = view.findViewById(R.id.imageViewSaveMirror);
        MirrorSaveListener saveAction = new MirrorSaveListener(MirrorDialogFragment.this);
        saveIcon.setOnClickListener(saveAction);

        recyclerView=(RecyclerView)view.findViewById(R.id.recyclerViewMirror);
        // The list scrolls horizontally, with items in normal (not reversed) order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new BlurThumbAdapter(getContext(),this));
        recyclerView.setVisibility(View.VISIBLE);

        squareLayout1 = (SquareLayout) view.findViewById(R.id.squareLayout3d_1);
        squareLayout1.setVisibility(View.VISIBLE);

        squareLayout3 = (SquareLayout) view.findViewById(R.id.squareLayout3d_3);
        squareLayout3.setVisibility(View.GONE);
        mirrorFrame.setVisibility(View.VISIBLE);


        mirror2Left = (Mirror3D_2Layer) view.findViewById(R.id.drag3D_1);
        mirror2Right = (Mirror3D_2Layer) view.findViewById(R.id.drag3D_2);

        // each half scales itself and mirrors its moves onto the other half
        ScaleGestureDetector leftScaleDetector = new ScaleGestureDetector(getContext(), mirror2Left);
        mirror2Left.setOnTouchListener(new MirrorTouchListener(mirror2Left, leftScaleDetector, mirror2Right, 0));
        ScaleGestureDetector rightScaleDetector = new ScaleGestureDetector(getContext(), mirror2Right);
        mirror2Right.setOnTouchListener(new MirrorTouchListener(mirror2Right, rightScaleDetector, mirror2Left, 0));

        mirror2Left.init();
        mirror2Right.init();

        preview1 = (ImageView) view.findViewById(R.id.imageView3D_1);
        // setAdjustViewBounds lets each ImageView resize to keep the bitmap's aspect ratio. A null
        // sourceBitmap leaves the previews empty.
        preview1.setImageBitmap(sourceBitmap);
        preview1.setAdjustViewBounds(true);

        preview2 = (ImageView) view.findViewById(R.id.imageView3D_2);
        preview2.setImageBitmap(sourceBitmap);
        preview2.setAdjustViewBounds(true);


        mirror4Layer1 = (Mirror3D_4Layer) view.findViewById(R.id.drag3D_3);
        mirror4Layer2 = (Mirror3D_4Layer) view.findViewById(R.id.drag3D_4);
        mirror4Layer3 = (Mirror3D_4Layer) view.findViewById(R.id.drag3D_5);
        mirror4Layer4 = (Mirror3D_4Layer) view.findViewById(R.id.drag3D_6);

        // Each four-layer view is given the next one in a ring, 1 to 2 to 3 to 4 and back to 1.
        mirror4Layer1.setupTouch(getContext(), mirror4Layer2);
        mirror4Layer2.setupTouch(getContext(), mirror4Layer3);
        mirror4Layer3.setupTouch(getContext(), mirror4Layer4);
        mirror4Layer4.setupTouch(getContext(), mirror4Layer1);

        mirror4Layer1.init();
        mirror4Layer2.init();
        mirror4Layer3.init();
        mirror4Layer4.init();

        preview3 = (ImageView) view.findViewById(R.id.imageView3D_3);
        preview3.setImageBitmap(sourceBitmap);
        preview3.setAdjustViewBounds(true);


        preview4 = (ImageView) view.findViewById(R.id.imageView3D_4);
        preview4.setImageBitmap(sourceBitmap);
        preview4.setAdjustViewBounds(true);

        preview5 = (ImageView) view.findViewById(R.id.imageView3D_5);
        preview5.setImageBitmap(sourceBitmap);
        preview5.setAdjustViewBounds(true);

        preview6 = (ImageView) view.findViewById(R.id.imageView3D_6);
        preview6.setImageBitmap(sourceBitmap);
        preview6.setAdjustViewBounds(true);

        return view;
        }

@Override
public void onDestroyView() {
        super.onDestroyView();
        // The cached bitmap is recycled and dropped together with the view. sourceBitmap is kept
        // for a recreated view; its reference is cleared in onDestroy.
        if (cachedBitmap != null) {
        cachedBitmap.recycle();
        cachedBitmap = null;
        }
        }

@Override
public void onDestroy() {
        super.onDestroy();
        // Only the reference is cleared; unlike cachedBitmap, sourceBitmap is never recycled in
        // this class.
        sourceBitmap = null;
        }

@Override
public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, so the window is
        // styled only when a dialog exists.
        if (dialog != null) {
        int width=ViewGroup.LayoutParams.MATCH_PARENT;
        int height=ViewGroup.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT in both directions makes the dialog fill the screen, and the white
        // background and white status bar then cover the whole window.
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        int statusBarColor = Color.parseColor("#ffffff");
        dialog.getWindow().setStatusBarColor(statusBarColor);
        }
        }

@Override
public void onStop()
        {
        super.onStop();
        }
        }
