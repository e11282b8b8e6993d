/*
 * Checks the typed nickname on click and, if it passes, marks the confirm button as submitting and
 * hands off to the activity's nickname update.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.NickSettingActivity;

import app.util.InputValidator;

//昵称提交点击监听器
public class NickSubmitClickListener implements View.OnClickListener {
    public final NickSettingActivity activity;

    public NickSubmitClickListener(NickSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Invalid input leaves the button and its text unchanged.
        if (InputValidator.getInstance().isValidNickname(NickSettingActivity.getNickInput(activity).getText().toString(), activity)) {
            //填写了合法的信息，提交到服务器
            //改变按钮上的文字，暂停用户对该按钮的操作
            NickSettingActivity.getConfirmButton(activity).setText("提交中…");
            // Making the button unclickable blocks repeat submissions while the update runs; this
            // listener never makes it clickable again.
            NickSettingActivity.getConfirmButton(activity).setClickable(false);

            NickSettingActivity.updateNick(activity);
        }
    }
}
