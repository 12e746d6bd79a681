/*
 * On click, takes the last stroke group off the drawing view's undoStack. Each stroke in that
 * group goes back onto strokes, the group goes onto redoStack, and the view redraws. The history
 * manager listener is then told that the history changed. Nothing runs when the manager has no
 * drawing view. With an empty undoStack, only the notification is sent.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import drawing.DrawingHistoryManager;
import drawing.DrawingListener;
import drawing.DrawingStroke;
import drawing.DrawingView;

public final class PhotoEditorRedoListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    public PhotoEditorRedoListener(HD_PhotoEditorActivity hD_PhotoEditorActivity) {
        this.activity = hD_PhotoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        DrawingView drawingView = this.activity.drawingHistoryManager.drawingView;
        if (drawingView != null) {
            Stack<List<DrawingStroke>> stack = drawingView.undoStack;
            if (!stack.empty()) {
                List<DrawingStroke> pop = stack.pop();
                Iterator<DrawingStroke> it = pop.iterator();
                while (it.hasNext()) {
                    // Strokes are pushed in the group's list order, so the group's last stroke
                    // ends up on top of strokes.
                    drawingView.strokes.push(it.next());
                }
                drawingView.redoStack.push(pop);
                drawingView.invalidate();
            }
            DrawingListener drawingListener = drawingView.listener;
            // The listener is cast to DrawingHistoryManager, so any other DrawingListener
            // implementation set on the view would raise a ClassCastException here.
            if (drawingListener != null) {
                ((DrawingHistoryManager) drawingListener).notifyHistoryChanged(drawingView);
            }
            stack.empty();
        }
    }
}
