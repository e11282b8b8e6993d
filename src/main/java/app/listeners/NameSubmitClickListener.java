/*
 * Checks the typed nickname with the shared InputValidator, and only if it passes, locks the save
 * button with a submitting label before asking the activity to submit.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.NamesettingActivity;

import app.util.InputValidator;

/**
 * 昵称提交按钮点击回调。
 * 校验昵称合法后启动提交链：getSaveButton→"提交中…"→submitNameFrom。
 */
public class NameSubmitClickListener implements View.OnClickListener {

    public final NamesettingActivity activity;

    public NameSubmitClickListener(NamesettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (InputValidator.getInstance().isValidName(
                NamesettingActivity.getNameEdit(activity).getText().toString(), activity)) {
            NamesettingActivity.getSaveButton(activity).setText("提交中…");
            // Making the button unclickable before submitting blocks repeat taps; nothing in this
            // class makes it clickable again.
            NamesettingActivity.getSaveButton(activity).setClickable(false);
            NamesettingActivity.submitNameFrom(activity);
        }
    }
}
