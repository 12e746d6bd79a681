/*
 * Undo handler for the photo editor. It steps PhotoEditorView.historyIndex back by one and shows
 * the bitmap stored at that position in historyBitmaps.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.graphics.Bitmap;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.Editor.PhotoEditorView;

import java.util.ArrayList;

public final class UndoClickListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    @Override
    public void onClick(View view) {
        PhotoEditorView photoEditorView = activity.photoEditorView;
        int historyIndex = photoEditorView.historyIndex;
        // At index 0 there is no earlier state and the tap does nothing. Otherwise index 3, for
        // example, becomes 2 and historyBitmaps.get(2) is shown.
        if (historyIndex > 0) {
            ArrayList bitmapHistory = photoEditorView.historyBitmaps;
            historyIndex--;
            // The lowered index is written back before the image changes, so the view's index and
            // the shown bitmap match.
            photoEditorView.historyIndex = historyIndex;
            photoEditorView.setImageSourceUndoRedo((Bitmap) bitmapHistory.get(historyIndex));
        }
    }

    public UndoClickListener(HD_PhotoEditorActivity activity) {
        this.activity = activity;
    }
}
