/*
 * On click, validates the new phone number entered on the phone settings screen. If it is valid,
 * it requests an SMS code for the activity's action type, shows a sending label and makes the
 * button unclickable.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.PhoneSettingActivity;

import app.util.InputValidator;

/**
 * Click listener that validates the phone number and requests a verification code.
 */
public class PhoneSendClickListener implements View.OnClickListener{

    public final PhoneSettingActivity activity;

    public PhoneSendClickListener(PhoneSettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        String newPhone = PhoneSettingActivity.getNewPhoneInput(activity).getText().toString();
        // An invalid number sends no request and leaves the button as it was.
        if(InputValidator.getInstance().isValidPhoneWithToast(newPhone, activity)){
            PhoneSettingActivity.callRequestSmsCode(activity, PhoneSettingActivity.getActionType(activity));
            // The button stays unclickable after the request starts, which blocks a second request
            // until other code makes it clickable again.
            PhoneSettingActivity.getBtnGetCode(activity).setText("发送中…");
            PhoneSettingActivity.getBtnGetCode(activity).setClickable(false);
        }
    }
}
