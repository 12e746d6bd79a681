/*
 * Flattens the blur dialog's edit into one bitmap and hands it to the photo editor. On click it
 * draws the square view's base image plus either its splash layer or its stored paths. It lays
 * that over the mask bitmap and installs the result in the editor activity. Then it dismisses the
 * dialog and removes the overlay fragment held in the activity's static field.
 */
package app.editor.dialogs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.square.SquareView;

import drawing.PathItem;
import sticker.DrawableLayer;

import java.util.Stack;

public final class ApplyClickListener implements View.OnClickListener {
    public final BlurDialogFragment fragment;

    public ApplyClickListener(BlurDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final EditorCallback listener = fragment.listener;
        final SquareView squareView = fragment.squareView;
        final Bitmap maskBitmap = fragment.maskBitmap;

        // The target takes the view's current on-screen size, so the view must be laid out with a
        // non-zero width and height or createBitmap throws.
        Bitmap canvasSource = Bitmap.createBitmap(squareView.getWidth(), squareView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasSource);
        canvas.drawBitmap(squareView.bitmap, null, new RectF(0, 0, squareView.getWidth(), squareView.getHeight()), null);
        // Mode 0 draws the splash layer, but only when it exists and is visible; any other mode
        // replays every stored path with its own paint, in stack order.
        if (squareView.splashMode == 0) {
            DrawableLayer drawableLayer = squareView.splashLayer;
            if (drawableLayer != null && drawableLayer.visible) {
                drawableLayer.draw(canvas);
            }
            squareView.invalidate();
        } else {
            for (PathItem pathItem : (Stack<PathItem>) squareView.paths) {
                canvas.drawPath(pathItem.path, pathItem.paint);
            }
        }
        Bitmap alphaSource = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(alphaSource);
        canvas2.drawBitmap(maskBitmap, null, new RectF(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight()), null);
        // The composite is stretched to the mask's size and drawn after it, so it lies on top of
        // the mask.
        canvas2.drawBitmap(canvasSource, null, new RectF(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight()), null);
        // The listener must be the editor activity itself, or this cast throws.
        HD_PhotoEditorActivity activity = (HD_PhotoEditorActivity) listener;
        activity.photoEditorView.setImageSource(alphaSource);
        activity.editMode = 1;
        fragment.dismiss();
        if (HD_PhotoEditorActivity.overlayFragment != null) {
            FragmentManager manager = fragment.getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(HD_PhotoEditorActivity.overlayFragment);
            transaction.commit();
            HD_PhotoEditorActivity.overlayFragment = null;
        }
    }
}
