/*
 * Live character counter for the feedback form: only onTextChanged acts, writing the current
 * length over a fixed 100 into the length label.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

public class FeedbackTextWatcher implements TextWatcher {
    public final SubmitFeedActivity activity;

    public FeedbackTextWatcher(SubmitFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // After typing 37 characters the label reads 37/100; the 100 is display text only and
        // nothing here limits the input.
        activity.tvLength.setText(charSequence.length() + "/100");
    }
}
