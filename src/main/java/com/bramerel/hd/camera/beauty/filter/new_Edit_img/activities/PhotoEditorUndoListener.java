/*
 * On click, moves the last stroke group from the drawing view's redoStack to its undoStack,
 * removes those strokes from strokes and redraws. This mirrors PhotoEditorRedoListener, which
 * moves groups back. It then takes the last entry off the history manager's views list and records
 * it in removedViews. That entry is also detached from the container unless it is the DrawingView
 * itself. Nothing runs without a drawing view. The views step still runs when redoStack is empty.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import drawing.DrawMode;
import drawing.DrawingCallback;
import drawing.DrawingHistoryManager;
import drawing.DrawingListener;
import drawing.DrawingStroke;
import drawing.DrawingView;

public final class PhotoEditorUndoListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    public PhotoEditorUndoListener(HD_PhotoEditorActivity hD_PhotoEditorActivity) {
        this.activity = hD_PhotoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        DrawingView drawingView = this.activity.drawingHistoryManager.drawingView;
        if (drawingView != null) {
            Stack<List<DrawingStroke>> stack = drawingView.redoStack;
            if (!stack.empty()) {
                List<DrawingStroke> pop = stack.pop();
                drawingView.undoStack.push(pop);
                // removeAll drops every element equal to one in the group. A stroke that appears
                // twice in strokes is removed both times.
                drawingView.strokes.removeAll(pop);
                drawingView.invalidate();
            }
            DrawingListener drawingListener = drawingView.listener;
            if (drawingListener != null) {
                // The cast assumes the view's listener is a DrawingHistoryManager; any other
                // listener type raises a ClassCastException.
                DrawingHistoryManager drawingHistoryManager = (DrawingHistoryManager) drawingListener;
                ArrayList<View> arrayList = drawingHistoryManager.views;
                // An empty views list is left untouched. With three views, the one at index 2 is
                // removed.
                if (arrayList.size() > 0) {
                    View remove = arrayList.remove(arrayList.size() - 1);
                    // The DrawingView stays attached to the container and only other views are
                    // detached, yet both kinds are added to removedViews.
                    if (!(remove instanceof DrawingView)) {
                        drawingHistoryManager.container.removeView(remove);
                    }
                    drawingHistoryManager.removedViews.add(remove);
                }
                if (drawingHistoryManager.callback != null) {
                    arrayList.size();
                    DrawingCallback drawingCallback = drawingHistoryManager.callback;
                    DrawMode drawMode = DrawMode.BRUSH_DRAWING;
                    arrayList.size();
                    ((HD_PhotoEditorActivity) drawingCallback).getClass();
                    Objects.toString(drawMode);
                }
            }
            stack.empty();
        }
    }
}
