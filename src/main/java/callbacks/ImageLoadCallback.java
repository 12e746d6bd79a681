package callbacks;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_ImageEraseActivity;

/**
 * Callbacks built as new ImageLoadCallback(target, kind). Kind 14: the erase screen's undo/redo
 * listener, set on its EraserView; each count says how many steps are left, and the button is
 * enabled (full alpha) or dimmed with it.
 */
public final class ImageLoadCallback {
    public final Object target;
    public final int kind;

    public ImageLoadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void setUndoState(int count, boolean enabled) {
        if (this.kind == 14) {
            show(((HD_ImageEraseActivity) this.target).undoButton, enabled);
        }
    }

    public void setRedoState(int count, boolean enabled) {
        if (this.kind == 14) {
            show(((HD_ImageEraseActivity) this.target).redoButton, enabled);
        }
    }

    private static void show(View button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1.0f : 0.3f);
    }
}
