/*
 * Holds the text dialog given through setTextFragment and checks the back key in onKeyPreIme,
 * before the input method handles it.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import app.editor.dialogs.TextEditFragment;

/**
 * The text dialog's input field. The back key, which the keyboard would otherwise take, closes
 * the text dialog it belongs to.
 */
public class P_EditText extends AppCompatEditText {
    /**
     * Null until setTextFragment; until then the back key takes the default path.
     */
    private TextEditFragment textFragment;

    public P_EditText(Context context) {
        super(context);
    }

    public P_EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public P_EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextFragment(TextEditFragment textFragment) {
        this.textFragment = textFragment;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Acts only on key up; the key down falls through to super. Returning true keeps the back
        // event from going any further.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && textFragment != null) {
            textFragment.dismiss();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
