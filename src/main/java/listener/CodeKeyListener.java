package listener;

import android.view.KeyEvent;
import android.view.View;

import com.obvimex.libraryzxing.view.SingleEditTextViewGroup;

/**
 * Delete pressed in an empty box tells the box's listener, which moves back to the box before.
 */
public class CodeKeyListener implements View.OnKeyListener {
    public final SingleEditTextViewGroup.CodeEditText editText;

    public CodeKeyListener(SingleEditTextViewGroup.CodeEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && editText.getText().length() == 0) {
            editText.listener.onDelete();
            return true;
        }
        return false;
    }
}
