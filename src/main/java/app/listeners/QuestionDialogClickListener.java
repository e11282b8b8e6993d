/*
 * Opens the question input on the older video detail screen, but only for users who have bought
 * the video. It shows the input layout, sets the hint, focuses the field and toggles the soft
 * keyboard. It then installs a new QuestionSubmitListener on the send button, replacing any
 * listener set there before. Other users only get a toast.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class QuestionDialogClickListener implements View.OnClickListener {
    public final VideoDetailActivityOld activity;

    public QuestionDialogClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (VideoDetailActivityOld.isPurchased(activity)) {
            VideoDetailActivityOld.getInputLayout(activity).setVisibility(View.VISIBLE);
            VideoDetailActivityOld.getInputEditText(activity).setHint("说说你的看法");
            VideoDetailActivityOld.getInputEditText(activity).requestFocus();//获取焦点 输入
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard state: it shows the keyboard if hidden and hides
            // it if already shown.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            //评论提交监听
            VideoDetailActivityOld.getSendButton(activity).setOnClickListener(new QuestionSubmitListener(this));
        } else {
            Toast.makeText(activity.context, "购买了才可以提问哦，快去购买吧", Toast.LENGTH_SHORT).show();
        }
    }
}
