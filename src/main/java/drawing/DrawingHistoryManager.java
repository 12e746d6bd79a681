package drawing;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.Editor.PhotoEditorView;

import org.wysaid.view.ImageGLSurfaceView;

import callbacks.EditorCallback;

import java.util.ArrayList;

/**
 * Drives the editor view's brush layer and keeps the list of views added to it (the brush layer
 * once per stroke), which undo and redo walk.
 */
public final class DrawingHistoryManager implements DrawingListener {
    public final DrawingView drawingView;
    public final ImageGLSurfaceView glImageView;
    public final PhotoEditorView filterController;
    public final ViewGroup container;
    public final ArrayList<View> views = new ArrayList<>();
    public final ArrayList<View> removedViews = new ArrayList<>();
    public DrawingCallback callback;

    public DrawingHistoryManager(DrawingSetup setup) {
        PhotoEditorView editorView = setup.photoEditorView;
        this.container = editorView;
        this.filterController = editorView;
        this.glImageView = editorView.getGLSurfaceView();
        this.drawingView = editorView.getDrawingView();
        this.drawingView.listener = this;
    }

    @Override
    public void notifyHistoryChanged(DrawingView view) {
        if (removedViews.size() > 0) {
            removedViews.remove(removedViews.size() - 1);
        }
        views.add(view);
    }

    /**
     * Turns the brush into the eraser; brush drawing stays as it is.
     */
    public void resetDrawing() {
        if (drawingView != null) {
            drawingView.brushEraser();
        }
    }

    public void clearBrushDrawing() {
        if (drawingView != null) {
            drawingView.clearAll();
        }
        views.clear();
        removedViews.clear();
    }

    /**
     * Hands the photo with the stickers merged in to {@code callback}, on this thread.
     */
    public void captureBitmap(EditorCallback callback) {
        Bitmap bitmap = filterController.getBitmapWithStickers();
        if (bitmap != null) {
            callback.get(bitmap);
        }
    }
}
