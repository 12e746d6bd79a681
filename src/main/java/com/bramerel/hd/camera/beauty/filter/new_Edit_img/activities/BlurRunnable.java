/*
 * Runs one of several small UI tasks, chosen by an integer kind fixed at construction. The tasks
 * are: preparing the erase screen after import, stepping the eraser history back or forward,
 * merging brush strokes into the editor bitmap, fitting the editor view to its container, applying
 * a profile frame once, toggling a loading view, and snapping a wheel picker. Kinds 2 and 3 expect
 * a DelayedWorkRunnable whose c field holds the undo or redo click listener. Kind 7 posts a new
 * kind-6 instance that wraps itself, so kind 6 reaches the activity through this.target's own
 * target.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.Display;
import android.widget.RelativeLayout;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.Editor.PhotoEditorView;
import com.bramerel.hd.camera.beauty.filter.utils.WheelViewPicker;

import java.util.ArrayList;
import java.util.Iterator;

import callbacks.ImageLoadCallback;
import drawing.DrawingStroke;
import drawing.DrawingView;
import drawing.PathItem;
import eraser.EraserView;
import imaging.SharedImageHolder;
import app.filter.ui.ImageLoadListener;

/**
 * Runs one posted task chosen by kind. The type expected for target depends on kind, so a wrong
 * pairing fails with ClassCastException at the cast. Kind 1 and any unlisted kind do nothing.
 */
public final class BlurRunnable implements Runnable {
    /**
     * Picks the branch in run(); each branch needs its own target type.
     */
    public final int kind;
    /**
     * The object the chosen branch works on, cast inside run().
     */
    public final Object target;

    /**
     * The argument order is target first, then kind.
     */
    public BlurRunnable(final Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void run() {
        // Each kind runs a different posted task on its target
        switch (this.kind) {
            // Prepares the erase screen for an import: it shows a non-cancelable progress dialog
            // and starts a worker thread (DelayedWorkRunnable kind 20) that holds the dialog. When
            // the dialog is dismissed, ImageEraseDismissListener either builds the eraser UI or
            // reports an import error if isProcessing is true by then.
            case 0: {
                final HD_ImageEraseActivity hD_ImageEraseActivity = (HD_ImageEraseActivity)this.target;
                SharedImageHolder.loadDrawable(hD_ImageEraseActivity, R.drawable.tbg);
                Bitmap bitmap = HD_ImageEraseActivity.originalBitmap;
                // Cleared before the worker starts, because the dismiss listener treats a true
                // value as a failed import.
                hD_ImageEraseActivity.isProcessing = false;
                final ProgressDialog progressDialog = ProgressDialog.show(hD_ImageEraseActivity, "", hD_ImageEraseActivity.getResources().getString(R.string.importing_image), true);
                progressDialog.setCancelable(false);
                new Thread(new androidx.appcompat.widget.DelayedWorkRunnable(20, hD_ImageEraseActivity, progressDialog)).start();
                // The flow continues from here only when the dialog is dismissed.
                progressDialog.setOnDismissListener(new ImageEraseDismissListener(hD_ImageEraseActivity));
                return;
            }
            case 1:
                break;
            case 2: {
                // Undo: step back one entry in the erase history
                final UndoClickListener2 undoClickListener = (UndoClickListener2)((androidx.appcompat.widget.DelayedWorkRunnable)this.target).c;
                final EraserView eraserView = undoClickListener.activity.eraserView;
                eraserView.touchActive = false;
                eraserView.setImageBitmap(eraserView.baseBitmap);
                final ArrayList drawPaths = eraserView.drawPaths;
                drawPaths.size();
                // currentIndex is the last applied history entry, so undo runs only at 0 or above
                // and can lower the index to -1 at most.
                final int index = eraserView.currentIndex;
                if (index >= 0) {
                    eraserView.currentIndex = index - 1;
                    // Example: with 3 saved entries and currentIndex 2, undo moves to 1, so the
                    // listener receives undo count 2 and redo count 3 - 2 = 1.
                    eraserView.restoreHistory();
                    drawPaths.size();
                    if (eraserView.undoRedoListener != null) {
                        ((ImageLoadCallback)eraserView.undoRedoListener).setUndoState(eraserView.currentIndex + 1, true);
                        ((ImageLoadCallback)eraserView.undoRedoListener).setRedoState(eraserView.savedPaths.size() - (eraserView.currentIndex + 1), true);
                    }
                    // At -1 nothing is left to undo, so the undo control is reported with count 0
                    // and false.
                    final int current = eraserView.currentIndex;
                    if (current < 0 && eraserView.undoRedoListener != null) {
                        ((ImageLoadCallback)eraserView.undoRedoListener).setUndoState(current + 1, false);
                    }
                }
                return;
            }
            case 3: {
                // Redo: step forward one entry in the erase history
                final RedoClickListener redoClickListener = (RedoClickListener)((androidx.appcompat.widget.DelayedWorkRunnable)this.target).c;
                final EraserView eraserView = redoClickListener.activity.eraserView;
                eraserView.touchActive = false;
                final ArrayList drawPaths = eraserView.drawPaths;
                drawPaths.size();
                drawPaths.size();
                // Redo needs an entry past currentIndex. For example, 3 paths with index 2 gives 3
                // >= 3, so it returns without touching the image.
                if (eraserView.currentIndex + 1 >= drawPaths.size()) {
                    return;
                }
                eraserView.setImageBitmap(eraserView.baseBitmap);
                eraserView.currentIndex++;
                eraserView.restoreHistory();
                final ArrayList savedPaths = eraserView.savedPaths;
                if (eraserView.undoRedoListener != null) {
                    ((ImageLoadCallback)eraserView.undoRedoListener).setUndoState(eraserView.currentIndex + 1, true);
                    ((ImageLoadCallback)eraserView.undoRedoListener).setRedoState(savedPaths.size() - (eraserView.currentIndex + 1), true);
                }
                // After stepping onto the last entry the redo control is reported false; for
                // example, index 2 with 3 saved entries gives redo count 0.
                if (eraserView.currentIndex + 1 >= drawPaths.size() && eraserView.undoRedoListener != null) {
                    ((ImageLoadCallback)eraserView.undoRedoListener).setRedoState(savedPaths.size() - (eraserView.currentIndex + 1), false);
                }
                return;
            }
            case 4: {
                // Merge the brush strokes into the edited bitmap
                final EditorApplyClickListener editorApplyClickListener = (EditorApplyClickListener)this.target;
                final DrawingView drawingView = editorApplyClickListener.activity.drawingHistoryManager.drawingView;
                if (drawingView != null) {
                    drawingView.setBrushDrawingMode(false);
                }
                editorApplyClickListener.activity.eraserButton.setVisibility(8);
                editorApplyClickListener.activity.slideDown(editorApplyClickListener.activity.paintLayout);
                editorApplyClickListener.activity.slideUp(editorApplyClickListener.activity.toolsRecycler);
                final HD_PhotoEditorActivity activity = editorApplyClickListener.activity;
                final PhotoEditorView photoEditorView = activity.photoEditorView;
                final DrawingView brushDrawingView = activity.drawingHistoryManager.drawingView;
                // The current bitmap is stretched to the drawing view's width and height, so
                // strokes drawn afterwards share the drawing view's pixel grid.
                final Bitmap currentBitmap = photoEditorView.getCurrentBitmap();
                final int width = brushDrawingView.getWidth();
                final int height = brushDrawingView.getHeight();
                final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                final Canvas canvas2 = new Canvas(bitmap);
                canvas2.drawBitmap(currentBitmap, null, new RectF(0.0f, 0.0f, (float)width, (float)height), null);
                final Iterator<DrawingStroke> iterator = (Iterator<DrawingStroke>)brushDrawingView.strokes.iterator();
                while (iterator.hasNext()) {
                    final PathItem pathItem = iterator.next().pathItem;
                    // Strokes without a pathItem are skipped.
                    if (pathItem != null) {
                        canvas2.drawPath(pathItem.path, pathItem.paint);
                    }
                }
                // The merged bitmap becomes the new source before the brush layer is cleared, so
                // the strokes stay in the result.
                photoEditorView.setImageSource(bitmap);
                editorApplyClickListener.activity.drawingHistoryManager.clearBrushDrawing();
                editorApplyClickListener.activity.setLoading(false);
                editorApplyClickListener.activity.refreshEditor();
                return;
            }
            case 5: {
                final Object target = this.target;
                try {
                    final Display defaultDisplay = ((HD_PhotoEditorActivity)target).getWindowManager().getDefaultDisplay();
                    final Point point = new Point();
                    defaultDisplay.getSize(point);
                    final int x = point.x;
                    final int height2 = ((HD_PhotoEditorActivity)target).photoWrapper.getHeight();
                    // The GL render viewport's width and height supply the aspect ratio to
                    // preserve.
                    final int viewportWidth = ((HD_PhotoEditorActivity)target).photoEditorView.getGLSurfaceView().getRenderViewport().width;
                    final float viewportHeight = ((HD_PhotoEditorActivity)target).photoEditorView.getGLSurfaceView().getRenderViewport().height;
                    final float widthF = viewportWidth;
                    // Fit the editor view into the container, keeping the render aspect ratio
                    if ((int)(x * viewportHeight / widthF) <= height2) {
                        // Full width with wrapped height; rule 13 is
                        // RelativeLayout.CENTER_IN_PARENT, which centers the view in its parent.
                        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
                        params.addRule(13);
                        ((HD_PhotoEditorActivity)target).photoEditorView.setLayoutParams(params);
                        ((HD_PhotoEditorActivity)target).photoEditorView.setVisibility(0);
                    }
                    else {
                        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)(height2 * widthF / viewportHeight), -1);
                        params.addRule(13);
                        ((HD_PhotoEditorActivity)target).photoEditorView.setLayoutParams(params);
                        ((HD_PhotoEditorActivity)target).photoEditorView.setVisibility(0);
                    }
                }
                catch (Exception ex) {
                    // Any exception is only printed; the loading state is still cleared after the
                    // try.
                    ex.printStackTrace();
                }
                ((HD_PhotoEditorActivity)target).setLoading(false);
                return;
            }
            case 6: {
                // target here is the kind-7 BlurRunnable that posted this one, so its own target
                // is the frame activity.
                final HD_ProfileFrameActivity hD_ProfileFrameActivity = (HD_ProfileFrameActivity)((BlurRunnable)this.target).target;
                // firstLoad makes the frame apply only once, however many times this task is
                // posted.
                if (hD_ProfileFrameActivity.firstLoad) {
                    hD_ProfileFrameActivity.firstLoad = false;
                    hD_ProfileFrameActivity.applyFrameBitmap();
                }
                return;
            }
            // Posts the kind-6 work to backDripView's queue, so it runs on the UI thread.
            case 7: {
                ((HD_ProfileFrameActivity)this.target).backDripView.post(new BlurRunnable(this, 6));
                return;
            }
            case 8: {
                final ImageLoadListener loadResult = (ImageLoadListener)this.target;
                // requestId 0 hides both the loading view and the frame layout. Any other id hides
                // the loading view but shows the frame layout. The image view is re-enabled in
                // both cases.
                if (loadResult.requestId == 0) {
                    loadResult.owner.loadingView.setVisibility(8);
                    loadResult.owner.frameLayout.setVisibility(8);
                    loadResult.owner.imageView.setEnabled(true);
                    return;
                }
                loadResult.owner.loadingView.setVisibility(8);
                loadResult.owner.frameLayout.setVisibility(0);
                loadResult.owner.imageView.setEnabled(true);
                return;
            }
            case 9: {
                // Snap the wheel to the selected item and clamp the selection to its range
                final WheelViewPicker wheelViewPicker = (WheelViewPicker)this.target;
                // Scrolls so the selected item sits at the center offset; for example, index 4,
                // itemWidth 100 and centerOffset 250 scroll to x 150.
                wheelViewPicker.scrollTo((int)(wheelViewPicker.selectedIndex * wheelViewPicker.itemWidth - wheelViewPicker.centerOffset), 0);
                wheelViewPicker.invalidate();
                // Derives the index back from the scroll position reached; for example, (150 +
                // 250) / 100 gives 4.
                int index = Math.round((int)(wheelViewPicker.getScrollX() + wheelViewPicker.centerOffset) / wheelViewPicker.itemWidth);
                final int minIndex = wheelViewPicker.minIndex;
                // Keeps the index within minIndex..maxIndex before storing it.
                if (index < minIndex) {
                    index = minIndex;
                }
                else {
                    index = Math.min(index, wheelViewPicker.maxIndex);
                }
                if (wheelViewPicker.selectedIndex != index) {
                    wheelViewPicker.selectedIndex = index;
                }
                return;
            }
        }
    }
}
