/*
 * Click handler for the phone binding screen. It checks the entered number with InputValidator,
 * and only when the number passes does it lock the confirm button and start the bind request
 * through the activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.PhoneSettingActivity;

import app.util.InputValidator;

/**
 * 绑定/变更手机页面确认绑定按钮的监听器
 */
public class PhoneSubmitListener implements View.OnClickListener {
    public final PhoneSettingActivity activity;

    public PhoneSubmitListener(PhoneSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 检查手机号码格式
        String tel = PhoneSettingActivity.getNewPhoneInput(activity).getText().toString();
        boolean t = InputValidator.getInstance().isValidPhoneWithToast(tel, activity);
        if (t) {
            // 按钮显示等待文字，并禁止点击
            PhoneSettingActivity.getBtnConfirm(activity).setText("提交中…");
            // Making the button unclickable keeps further taps from sending another bind request
            // while this one is pending.
            PhoneSettingActivity.getBtnConfirm(activity).setClickable(false);
            // 提交绑定手机
            PhoneSettingActivity.callRequestBindPhone(activity);
        }
    }
}
