/*
 * Closes the reply bar that AnswerDetailReplyItemClickListener opens. It hides that bar and the
 * face container, empties the input so the next reply starts blank, and drops the keyboard.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;

/**
 * 点击监听：隐藏 getNoAnswersView 与 getFaceContainer 对应的视图、清空 getContentEdit 的文本，
 * 拿到 Activity 当前获得焦点的 View 并调
 * {@code AnswerDetailActivity#hideSoftInput(AnswerDetailActivity, IBinder)} 收起软键盘。
 */
public class AnswerDetailCloseReplyClickListener implements View.OnClickListener {

    private final AnswerDetailActivity activity;

    public AnswerDetailCloseReplyClickListener(AnswerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AnswerDetailActivity.getNoAnswersView(activity).setVisibility(View.GONE);
        AnswerDetailActivity.getFaceContainer(activity).setVisibility(View.GONE);
        AnswerDetailActivity.getContentEdit(activity).setText("");
        // getCurrentFocus returns null when no view in the window has focus. In that case the
        // clicked view's window token is used, and it belongs to the same activity window.
        View v2 = activity.getCurrentFocus();
        AnswerDetailActivity.hideSoftInput(activity, (v2 != null ? v2 : v).getWindowToken());//隐藏软键盘
    }
}
