/*
 * Send-code button handler for password recovery. When the phone field passes InputValidator,
 * which shows its own toast on failure, it requests an SMS code of type "forgot" and makes the
 * button unclickable while sending.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.GetPasswordBack;

import app.util.InputValidator;

    public class GetPasswordBackClickListener implements View.OnClickListener {
        public final GetPasswordBack back;

        public GetPasswordBackClickListener(GetPasswordBack back) {

            this.back = back;
        }

        @Override
        public void onClick(View v) {
            if (InputValidator.getInstance().isValidPhoneWithToast(GetPasswordBack.getEtPhone(back).getText().toString(), back)) {
                GetPasswordBack.sendSmsCode(back, "forgot");
                GetPasswordBack.getBtnGetCode(back).setText("发送中…");
                GetPasswordBack.getBtnGetCode(back).setClickable(false);
            }
        }
    }
