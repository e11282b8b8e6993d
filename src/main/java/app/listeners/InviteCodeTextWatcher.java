/*
 * Only the after-edit callback acts; the before-change and on-change callbacks are left empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.valrira.hpcalligraphy.activity.InviteCodeActivity;

/**
 * Enables the confirm button of the invite-code screen while the code field holds text.
 */
public class InviteCodeTextWatcher implements TextWatcher {
    public final InviteCodeActivity activity;

    public InviteCodeTextWatcher(InviteCodeActivity activity) {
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
        // This is recomputed after every edit, so clearing the field disables the button again.
        // Whitespace-only text counts as non-empty, because TextUtils.isEmpty checks only for null
        // or zero length.
        activity.tvConfirm.setEnabled(!TextUtils.isEmpty(s));
    }
}
