/*
 * Seek bar handler for the eraser screen, with a mode fixed at construction. Modes 0 to 2 move the
 * eraser offset and differ only in which label shows the value. Mode 3 sets the brush radius. Any
 * other mode sets a threshold when the drag ends and starts a ThresholdTask on the original image.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.widget.SeekBar;

import eraser.EraserView;
import eraser.ThresholdTask;

public final class EraseSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final HD_ImageEraseActivity activity;
    public final int mode;

    public EraseSeekBarListener(HD_ImageEraseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int mode = this.mode;
        HD_ImageEraseActivity activity = this.activity;

        switch (mode) {
            case 0: {
                // Each case skips both the view and its label while eraserView is null.
                if (activity.eraserView != null) {
                    // The offset is centred on 150: progress 150 gives 0, progress 0 gives -150
                    // and progress 200 gives 50. The label shows the raw progress.
                    activity.eraserView.setOffset(progress - 150);
                    activity.eraserView.invalidate();
                    activity.brushOffsetText.setText(String.valueOf(progress));
                }
                break;
            }
            case 1: {
                if (activity.eraserView != null) {
                    activity.eraserView.setOffset(progress - 150);
                    activity.eraserView.invalidate();
                    activity.offsetText.setText(String.valueOf(progress));
                }
                break;
            }
            case 2: {
                if (activity.eraserView != null) {
                    activity.eraserView.setOffset(progress - 150);
                    activity.eraserView.invalidate();
                    activity.extractOffsetText.setText(String.valueOf(progress));
                }
                break;
            }
            case 3: {
                if (activity.eraserView != null) {
                    // Radius is progress + 2, so progress 0 still gives radius 2.
                    activity.eraserView.setRadius(progress + 2);
                    activity.eraserView.invalidate();
                    activity.brushSizeText.setText(String.valueOf(progress));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int mode = this.mode;

        // Modes 0 to 3 act during the drag, so they need nothing here.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default:
                HD_ImageEraseActivity activity = this.activity;
                if (activity.eraserView != null) {
                    // Threshold is progress + 10, so 40 gives 50. It is stored even when no task
                    // starts below.
                    int threshold = seekBar.getProgress() + 10;
                    activity.eraserView.setThreshold(threshold);
                    EraserView eraserView = activity.eraserView;
                    // isProcessing is set before the task starts, so a drag that ends while the
                    // flag is true only stores the threshold. Nothing in this listener clears the
                    // flag.
                    if (eraserView.currentImage != null && !eraserView.isProcessing) {
                        eraserView.isProcessing = true;
                        new ThresholdTask(eraserView, EraserView.originalImage, 0).execute(new Void[0]);
                    }
                }
                break;
        }
    }
}
