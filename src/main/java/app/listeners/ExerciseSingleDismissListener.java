/*
 * Dismisses the single-exercise activity's feedback dialog on click. The dialog is looked up at
 * click time, so it must already exist when the button is pressed.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseSingleActivity;

/**
 * 关闭反馈弹窗按钮的点击监听：
 * 调用 ExerciseSingleActivity.getFeedbackDialog(activity).dismiss() 关闭反馈结果 dialog。
 */
public class ExerciseSingleDismissListener implements View.OnClickListener {

    private final ExerciseSingleActivity activity;

    public ExerciseSingleDismissListener(ExerciseSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExerciseSingleActivity.getFeedbackDialog(activity).dismiss();
    }
}
