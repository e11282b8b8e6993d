/*
 * Closes the feedback dialog that ExerciseWebFragment.getFeedbackDialog returns for the stored
 * fragment; ExerciseSubmitCallback closes the same dialog after a successful submit.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;

// 关闭反馈对话框的点击监听类
public class DismissSubmitDialogListener implements View.OnClickListener {

    // 承载点击事件的外层Fragment
    public final ExerciseWebFragment fragment;

    //构造方法
    public DismissSubmitDialogListener(ExerciseWebFragment exerciseWebFragment) {
        this.fragment = exerciseWebFragment;
    }

    //点击事件
    @Override
    public void onClick(View v) {
        ExerciseWebFragment.getFeedbackDialog(this.fragment).dismiss();
    }
}
