package listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.valrira.hpcalligraphy.activity.AddAccountActivity;

/**
 * Enables the bind button of the add-account screen while both the account and the real name
 * hold text.
 */
public class TrueNameTextWatcher implements TextWatcher {
    public final AddAccountActivity activity;

    public TrueNameTextWatcher(AddAccountActivity activity) {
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
        activity.tvBindSure.setEnabled(!TextUtils.isEmpty(activity.etAccount.getText())
                && !TextUtils.isEmpty(activity.etTrueName.getText()));
    }
}
