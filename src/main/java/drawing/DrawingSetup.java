package drawing;

import android.content.Context;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.Editor.PhotoEditorView;

/**
 * What a DrawingHistoryManager works on: the editor view with its brush and GL layers.
 */
public final class DrawingSetup {
    public final Context context;
    public final PhotoEditorView photoEditorView;

    public DrawingSetup(Context context, PhotoEditorView photoEditorView) {
        this.context = context;
        this.photoEditorView = photoEditorView;
    }
}
