/*
 * On click, checks the account field and then the password field with InputValidator, passing the
 * activity to each check. Only when both checks pass does it call loginWithUsername with the
 * fragment's login type, access token and open id.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.HaveAccountBindFragment;

import app.util.InputValidator;

public class LoginClickListener implements View.OnClickListener {

    public final HaveAccountBindFragment fragment;

    public LoginClickListener(HaveAccountBindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Because && short-circuits, the password check runs only after the account check passes.
        if (InputValidator.getInstance().
                isValidAccount(fragment.editPhonenum.getText().toString(), fragment.getActivity())
                && InputValidator.getInstance().
                isValidPassword(fragment.editPassword.getText().toString(), fragment.getActivity())
                ) {
            fragment.loginWithUsername(HaveAccountBindFragment.getLoginType(fragment), HaveAccountBindFragment.getAccessToken(fragment), HaveAccountBindFragment.getOpenId(fragment));
        }
    }
}
