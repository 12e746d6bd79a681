package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.editor.dialogs.TextEditFragment;

/**
 * Text watchers, chosen by kind: 1 the text dialog's input field, whose text goes into the
 * preview and into the text style as it is typed.
 */
public final class TextInputWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public TextInputWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextEditFragment fragment = (TextEditFragment) target;
        if (fragment.binding != null) {
            fragment.binding.label5.setText(s.toString());
        }
        if (fragment.textStyle != null) {
            fragment.textStyle.text = s.toString();
        }
    }
}
