/*
 * Seek bar handler for the photo editor whose mode, fixed at construction, picks what the progress
 * drives: eraser size (0), brush size (1), the current sticker's alpha (2), the selected
 * adjustment filter's intensity (3), or the overall filter intensity (4 and any other value). Only
 * mode 0 acts when the drag ends, where it calls resetDrawing on the drawing history manager.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.widget.SeekBar;

import java.util.List;

import app.adapter.FilterAdapter;
import app.filter.ui.AdjustItem2;
import drawing.DrawingHistoryManager;
import drawing.DrawingView;
import org.wysaid.view.ImageGLSurfaceView;
import sticker.DrawableLayer;

public final class EditorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final HD_PhotoEditorActivity activity;
    /**
     * Set by the creator; values outside 0 to 3 behave like 4.
     */
    public final int mode;

    public EditorSeekBarListener(HD_PhotoEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int mode = this.mode;
        HD_PhotoEditorActivity activity = this.activity;

        switch (mode) {
            case 0: {
                // Eraser size takes the raw progress, so the label and the size match.
                float brushEraserSize = progress;
                DrawingView drawingView = activity.drawingHistoryManager.drawingView;
                if (drawingView != null) {
                    drawingView.setBrushEraserSize(brushEraserSize);
                }
                activity.eraserValueText.setText(String.valueOf(progress));
                break;
            }
            case 1: {
                // Brush size is offset by 10 while the label shows the raw progress, so progress 0
                // sets size 10.
                float brushSize = progress + 10;
                DrawingView drawingView = activity.drawingHistoryManager.drawingView;
                if (drawingView != null) {
                    drawingView.setBrushSize(brushSize);
                }
                activity.sizeValueText.setText(String.valueOf(progress));
                break;
            }
            case 2: {
                DrawableLayer currentSticker = activity.photoEditorView.getCurrentSticker();
                // With no sticker selected, the move has no effect.
                if (currentSticker != null) {
                    currentSticker.setAlpha(progress);
                    break;
                }
                break;
            }
            case 3: {
                FilterAdapter filterAdapter = activity.filterAdapter;
                // The adjusted item is the one at the adapter's selected position; amount is the
                // fraction of the bar, so 30 of 100 gives 0.3.
                AdjustItem2 item = ((List<AdjustItem2>) filterAdapter.toolList).get(filterAdapter.selectedPosition);
                float amount = (float) progress / seekBar.getMax();
                if (activity.drawingHistoryManager != null) {
                    // item.progress keeps the fraction only when a history manager exists;
                    // otherwise the move is ignored.
                    item.progress = amount;
                    // Piecewise-linear mapping: 0 -> min, 0.5 -> middle, 1 -> max.
                    float value = item.minValue;
                    // Here the low end is minValue, the middle is the item's maxValue and the top
                    // is stepValue. With 0, 1 and 2, amount 0.25 gives 0.5 and amount 0.75 gives
                    // 1.5.
                    if (!(amount <= 0.0F)) {
                        float maxValue = item.stepValue;
                        if (amount >= 1.0F) {
                            value = maxValue;
                        } else {
                            float middleValue = item.maxValue;
                            if (0.5F >= amount) {
                                value += (middleValue - value) * amount * 2.0F;
                            } else {
                                value = (1.0F - amount) * (middleValue - maxValue) * 2.0F + maxValue;
                            }
                        }
                    }

                    DrawingHistoryManager drawingHistory = activity.drawingHistoryManager;
                    int filterId = item.itemId;
                    ImageGLSurfaceView renderer = drawingHistory.glImageView;
                    // The update is queued on the GL thread only while no earlier one is
                    // still pending.
                    renderer.setFilterIntensityForIndex(value, filterId);
                    return;
                }
                return;
            }
            case 4: {
                // Progress is scaled to a fraction, so 50 gives 0.5.
                float intensity = progress / 100.0F;
                activity.photoEditorView.setFilterIntensity(intensity);
                break;
            }
            default: {
                float intensity = progress / 100.0F;
                activity.photoEditorView.setFilterIntensity(intensity);
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int mode = this.mode;

        switch (mode) {
            case 0:
                // Runs once per drag, when the finger lifts, not on each progress step.
                activity.drawingHistoryManager.resetDrawing();
                break;
            default:
                break;
        }
    }
}
