package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MineFragment;

import app.util.InputValidator;

/**
 * Queries the entered class code in the mine fragment once it passes validation.
 */
public class MineBindClickListener implements View.OnClickListener {
    /**
     * The fragment is held strongly for the listener's lifetime.
     */
    public final MineFragment fragment;

    public MineBindClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Nothing is queried unless the text passes the validator; the validator also shows the
        // toast.
        if (InputValidator.getInstance().isValidPhoneWithToast(MineFragment.getClassCodeInput(fragment).getText().toString(), fragment.context)) {
            MineFragment.invokeQueryClassInfo(fragment);
        }
    }
}
