/*
 * Sends the request for an SMS code on the password settings screen and locks the send button
 * while the request is in flight.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.PassWordSetting;

/**
 * Description:密码设置界面发送验证码的点击事件的监听器
 */
public class PassWordSettingClickListener implements View.OnClickListener {

    public final PassWordSetting activity;

    public PassWordSettingClickListener(PassWordSetting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The request starts first; the label then changes to "发送中…" and the button is made
        // unclickable until other code in the activity resets it.
        PassWordSetting.callRequestSmsCode(activity);
        activity.tvSendCaptcha.setText("发送中…");
        activity.tvSendCaptcha.setClickable(false);
    }


}
