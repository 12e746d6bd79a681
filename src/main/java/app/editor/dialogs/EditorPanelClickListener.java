/*
 * Handles clicks in the text-editing dialog, with one listener class serving many buttons: the int
 * given at construction picks the branch in onClick. Action 0 turns the typed text into a
 * TextSticker on the editor's photo view. Action 1 hides the keyboard and dismisses the dialog.
 * Action 2 brings keyboard input back, and the other actions switch which tool list and option row
 * of the dialog's binding is shown. Every branch reads or writes the dialog's public fields
 * (textStyle, binding, inputMethodManager, editorActivity), so those must be set before any click
 * arrives.
 */
package app.editor.dialogs;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.Editor.PhotoEditorView;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;

import app.sticker.TextSticker;
import textstyle.TextStyle;

public final class EditorPanelClickListener implements View.OnClickListener
        {
        /**
         * Picks the branch in onClick: values 0 to 8 have their own cases, and any other value
         * falls to the default case.
         */
        public final int action;
public final TextEditFragment dialog;

public EditorPanelClickListener(TextEditFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
        }

@Override
public void onClick(View view) {
        switch (action) {
        case 0: {
        TextStyle textStyle = dialog.textStyle;
        // Only non-empty text becomes a sticker. Null or empty text skips this block and takes the
        // path after it, which closes the dialog without adding anything.
        if (textStyle.text != null && textStyle.text.length() != 0) {
        // The preview label's measured width is stored in the style before that style is handed to
        // the TextSticker constructor below.
        textStyle.textWidth = dialog.binding.label5.getMeasuredWidth();
        dialog.binding.label5.getMeasuredHeight();
        // Uses the clicked view's window token to hide the keyboard before the dialog goes away.
        dialog.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        HD_PhotoEditorActivity activity = dialog.editorActivity.activity;
        PhotoEditorView editorView = activity.photoEditorView;
        TextSticker sticker = new TextSticker(activity.getApplicationContext(), dialog.textStyle);
        // add right away when the view is laid out, otherwise once it is
        if (editorView.isLaidOut()) {
        editorView.addStickerNow(sticker, 1);
        } else {
        editorView.post(() -> editorView.addStickerNow(sticker, 1));
        }
        dialog.dismiss();
        dialog.dismiss();
        // Returning here keeps the empty-text path below from also running after a sticker was
        // added.
        return;
        }
        // Reached only with empty text. Nothing is added, and if the editor's view holds no
        // stickers at all, a back press is passed to the editor activity before the dialog closes.
        dialog.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        HD_PhotoEditorActivity activity = dialog.editorActivity.activity;
        if (activity.photoEditorView.getStickers().isEmpty()) {
        activity.onBackPressed();
        }
        dialog.dismiss();
        dialog.dismiss();
        break;
        }
        case 1: {
        // Same empty-editor check as the empty-text path of action 0, but here the back press is
        // sent before the keyboard is hidden.
        HD_PhotoEditorActivity activity = dialog.editorActivity.activity;
        if (activity.photoEditorView.getStickers().isEmpty()) {
        activity.onBackPressed();
        }
        dialog.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        dialog.dismiss();
        break;
        }
        case 2:
        // Forces the keyboard up and makes the text input focusable and clickable again, while
        // toolList1 and toolItem4 are hidden.
        dialog.inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        dialog.binding.toolItem5.setVisibility(View.VISIBLE);
        dialog.binding.textInput.requestFocus();
        dialog.binding.textInput.setFocusable(true);
        dialog.binding.textInput.setFocusableInTouchMode(true);
        dialog.binding.textInput.setClickable(true);
        dialog.binding.toolList1.setVisibility(View.GONE);
        dialog.binding.toolItem4.setVisibility(View.GONE);
        break;
        case 3:
        // Hides the keyboard and leaves toolItem4 as the only visible row among toolList1,
        // toolItem4, toolItem8, toolItem2 and toolItem5.
        dialog.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        dialog.binding.toolList1.setVisibility(View.GONE);
        dialog.binding.toolItem4.setVisibility(View.VISIBLE);
        dialog.binding.toolItem8.setVisibility(View.GONE);
        dialog.binding.toolItem2.setVisibility(View.GONE);
        dialog.binding.toolItem5.setVisibility(View.GONE);
        break;
        case 4:
        // Same as the previous case, except toolList1 is the row left visible.
        dialog.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        dialog.binding.toolList1.setVisibility(View.VISIBLE);
        dialog.binding.toolItem4.setVisibility(View.GONE);
        dialog.binding.toolItem8.setVisibility(View.GONE);
        dialog.binding.toolItem2.setVisibility(View.GONE);
        dialog.binding.toolItem5.setVisibility(View.GONE);
        break;
        case 5:
        // Shows toolItem2 and hides both tool lists and toolItems 4 and 8; the keyboard and
        // toolItem5 are left as they were.
        dialog.binding.toolList1.setVisibility(View.GONE);
        dialog.binding.toolList3.setVisibility(View.GONE);
        dialog.binding.toolItem4.setVisibility(View.GONE);
        dialog.binding.toolItem8.setVisibility(View.GONE);
        dialog.binding.toolItem2.setVisibility(View.VISIBLE);
        break;
        case 6: {
        // Cases 6, 7, 8 and default share one pattern: show one of toolList3, toolList4, toolList2
        // or toolItem8 and hide the other three, call disableTextOptions, then mark the chosen tab
        // with its divider and white label text. The marking comes after that call, so whatever it
        // changes on these views is overridden for the chosen tab.
        dialog.binding.toolList3.setVisibility(View.VISIBLE);
        dialog.binding.toolList4.setVisibility(View.GONE);
        dialog.binding.toolList2.setVisibility(View.GONE);
        dialog.binding.toolItem8.setVisibility(View.GONE);
        dialog.disableTextOptions();
        dialog.binding.divider4.setVisibility(View.VISIBLE);
        // requireContext throws if the fragment is no longer attached when the click arrives.
        int color = ContextCompat.getColor(dialog.requireContext(), R.color.white);
        dialog.binding.value4.setTextColor(color);
        break;
        }
        case 7: {
        dialog.binding.toolList3.setVisibility(View.GONE);
        dialog.binding.toolList4.setVisibility(View.VISIBLE);
        dialog.binding.toolList2.setVisibility(View.GONE);
        dialog.binding.toolItem8.setVisibility(View.GONE);
        dialog.disableTextOptions();
        dialog.binding.divider3.setVisibility(View.VISIBLE);
        int color = ContextCompat.getColor(dialog.requireContext(), R.color.white);
        dialog.binding.value3.setTextColor(color);
        break;
        }
        case 8: {
        dialog.binding.toolList3.setVisibility(View.GONE);
        dialog.binding.toolList4.setVisibility(View.GONE);
        dialog.binding.toolList2.setVisibility(View.VISIBLE);
        dialog.binding.toolItem8.setVisibility(View.GONE);
        dialog.disableTextOptions();
        dialog.binding.divider1.setVisibility(View.VISIBLE);
        int color = ContextCompat.getColor(dialog.requireContext(), R.color.white);
        dialog.binding.value1.setTextColor(color);
        break;
        }
        default: {
        dialog.binding.toolList3.setVisibility(View.GONE);
        dialog.binding.toolList4.setVisibility(View.GONE);
        dialog.binding.toolList2.setVisibility(View.GONE);
        dialog.binding.toolItem8.setVisibility(View.VISIBLE);
        dialog.disableTextOptions();
        dialog.binding.divider2.setVisibility(View.VISIBLE);
        int color = ContextCompat.getColor(dialog.requireContext(), R.color.white);
        dialog.binding.value2.setTextColor(color);
        break;
        }
        }
        }
        }
