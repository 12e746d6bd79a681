/*
 * Applies seek-bar changes from the text-editing dialog both to its preview label and to the
 * shared TextStyle, with the mode given at construction choosing which bar is served. Mode 0 sets
 * text opacity, mode 1 sets background opacity on a rounded background, and any other mode sets
 * the text size. Each mode also writes the raw progress into its number label.
 */
package app.editor.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.SeekBar;

import app.util.ColorRepository;

public final class EditorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public final int mode;
public final TextEditFragment dialog;

public EditorSeekBarListener(TextEditFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        }

@Override
public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
        case 0: {
        dialog.binding.label2.setText(String.valueOf(progress));
        // the bar sets transparency, so the alpha is its inverse
        int alpha = 255 - progress;
        dialog.textStyle.textAlpha = alpha;
        int red = Color.red(dialog.textStyle.textColor);
        int green = Color.green(dialog.textStyle.textColor);
        // The color is rebuilt from the stored RGB channels with the new alpha, so any alpha
        // already in textColor is ignored.
        int argb = Color.argb(alpha, red, green, Color.blue(dialog.textStyle.textColor));
        dialog.binding.label5.setTextColor(argb);
        break;
        }
        case 1: {
        dialog.binding.label1.setText(String.valueOf(progress));
        dialog.textStyle.backgroundAlpha = 255 - progress;
        int red = Color.red(dialog.textStyle.backgroundColor);
        int green = Color.green(dialog.textStyle.backgroundColor);
        int blue = Color.blue(dialog.textStyle.backgroundColor);
        // A new drawable is made on every change, keeping the corner radius from backgroundRadius
        // converted from dp to pixels.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.argb(dialog.textStyle.backgroundAlpha, red, green, blue));
        Context context = dialog.requireContext();
        drawable.setCornerRadius(ColorRepository.dpToPx(context, dialog.textStyle.backgroundRadius));
        dialog.binding.label5.setBackground(drawable);
        break;
        }
        default: {
        dialog.binding.label6.setText(String.valueOf(progress));
        // Sets a floor of 15: progress 8 gives 15 and progress 30 gives 30. setTextSize with one
        // argument takes the value in sp.
        int textSize = progress < 15 ? 15 : progress;
        dialog.binding.label5.setTextSize(textSize);
        break;
        }
        }
        }

@Override
public void onStartTrackingTouch(SeekBar seekBar) {
        }

@Override
public void onStopTrackingTouch(SeekBar seekBar) {
        }
        }
