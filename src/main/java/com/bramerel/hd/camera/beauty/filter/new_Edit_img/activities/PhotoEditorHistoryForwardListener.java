/*
 * Steps the photo editor view forward one entry in its bitmap history. It shows that bitmap
 * through setImageSourceUndoRedo, and does nothing when the view is already at the newest entry.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.graphics.Bitmap;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.Editor.PhotoEditorView;

import java.util.ArrayList;

public final class PhotoEditorHistoryForwardListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    public PhotoEditorHistoryForwardListener(HD_PhotoEditorActivity hD_PhotoEditorActivity) {
        this.activity = hD_PhotoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        PhotoEditorView photoEditorView = this.activity.photoEditorView;
        int i = photoEditorView.historyIndex + 1;
        ArrayList arrayList = photoEditorView.historyBitmaps;
        // The index is only advanced when the next slot exists. With historyIndex 2 and four
        // bitmaps, i is 3 and bitmap 3 is shown. At index 3, i is 4, which is not less than 4, so
        // nothing changes.
        if (i < arrayList.size()) {
            photoEditorView.setImageSourceUndoRedo((Bitmap) arrayList.get(++photoEditorView.historyIndex));
        }
    }
}
