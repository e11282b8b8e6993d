package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

/**
 * Chat input of the live room: the IME action reads "send" only while there is text to send.
 */
public class DiscussTextWatcher implements TextWatcher {
    public final LiveCourseCenterActivity activity;

    public DiscussTextWatcher(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.etDiscuss.setImeOptions(TextUtils.isEmpty(s.toString().trim())
                ? android.view.inputmethod.EditorInfo.IME_ACTION_NONE : android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
    }
}
