/*
 * Turns a tap on an answer row into a reply target. It picks the thread id, shows the reply bar
 * with a "回复<nick>" hint, focuses the input and toggles the keyboard.
 * AnswerDetailCloseReplyClickListener hides the bar and clears the text again.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;

//答疑列表项点击监听器2：设置回复目标并将焦点移到回复输入框
public class AnswerDetailReplyItemClickListener implements AdapterView.OnItemClickListener {
    public final AnswerDetailActivity activity;

    public AnswerDetailReplyItemClickListener(AnswerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //如果回复的是主问题，设置answerId为回复的id，如果不是主问题，设置answerId为回复的主问题的id
        if (AnswerDetailActivity.getAnswers(activity).get(position).isComment == 0) {
            AnswerDetailActivity.setAnswerId(activity, AnswerDetailActivity.getAnswers(activity).get(position).id);
        } else {
            AnswerDetailActivity.setAnswerId(activity, AnswerDetailActivity.getAnswers(activity).get(position).answerId);
        }
        String replyName = AnswerDetailActivity.getAnswers(activity).get(position).nick;

        AnswerDetailActivity.getNoAnswersView(activity).setVisibility(View.VISIBLE);
        AnswerDetailActivity.getContentEdit(activity).setHint("回复" + replyName);

        AnswerDetailActivity.getContentEdit(activity).requestFocus();

        //获取InputMethodManager
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        //显示或隐藏键盘
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
