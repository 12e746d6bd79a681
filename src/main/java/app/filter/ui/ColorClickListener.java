/*
 * Handles a tap on a colour square. It stores the row's position as the ColorAdapter's selection,
 * parses that palette entry, and sets it as the brush colour of the editor's current drawing view.
 */
package app.filter.ui;

import android.graphics.Color;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;
import drawing.DrawingHistoryManager;
import drawing.DrawingView;
import listeners.BrushColorListener;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorViewHolder holder;

    @Override
    public void onClick(View view) {
        ColorViewHolder holder = this.holder;
        ColorAdapter adapter = holder.adapter;

        int adapterPosition = holder.getAdapterPosition();
        // A negative position means the holder is detached from a known position, so the tap is
        // dropped.
        if (adapterPosition < 0) {
            return;
        }
        adapter.selectedIndex = adapterPosition;

        BrushColorListener ctx = adapter.editor;
        int selectedPos = adapter.selectedIndex;
        String colorHex = (String) adapter.colors.get(selectedPos);

        // The adapter's listener must be an HD_PhotoEditorActivity, or this cast throws
        // ClassCastException.
        HD_PhotoEditorActivity editorActivity = (HD_PhotoEditorActivity) ctx;
        int color = Color.parseColor(colorHex);

        DrawingHistoryManager historyManager = editorActivity.drawingHistoryManager;
        DrawingView drawingView = historyManager.drawingView;
        // With no drawing view, only the selection changes and the brush colour is left as it was.
        if (drawingView != null) {
            drawingView.setBrushColor(color);
        }

        // A full rebind moves the selection image from the old row to the new one.
        adapter.notifyDataSetChanged();
    }

    public ColorClickListener(ColorViewHolder holder) {
        this.holder = holder;
    }
}
