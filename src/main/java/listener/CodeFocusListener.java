package listener;

import android.view.View;

import com.obvimex.libraryzxing.view.SingleEditTextViewGroup;

/**
 * Puts the cursor after the box's character when it gains focus, so the next character typed
 * follows it and replaces it.
 */
public class CodeFocusListener implements View.OnFocusChangeListener {
    public final SingleEditTextViewGroup.CodeEditText editText;

    public CodeFocusListener(SingleEditTextViewGroup.CodeEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            editText.setSelection(editText.getText().length());
        }
    }
}
