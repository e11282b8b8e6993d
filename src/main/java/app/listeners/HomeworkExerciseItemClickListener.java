/*
 * Lets the answer card jump to a question. The tapped cell's label is turned into a zero-based
 * question index, the popup is closed, and the activity moves to that index.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

import java.util.List;

/**
 * 答题卡的 {@link AdapterView.OnItemClickListener}：
 * 根据 titleStrs[position]-1 解析目标题目下标，dismiss 掉 answerCardPopup，
 * 跳转到对应题目（复用 HomeworkExerciseActivity.selectToTag）。
 */
public class HomeworkExerciseItemClickListener implements AdapterView.OnItemClickListener {

    private final HomeworkExerciseActivity activity;
    private final List titleStrs;

    public HomeworkExerciseItemClickListener(HomeworkExerciseActivity activity, List titleStrs) {
        this.activity = activity;
        this.titleStrs = titleStrs;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Labels are one-based number strings: "3" at any position gives target 2, so the label,
        // not the position, decides the question.
        int target = Integer.parseInt(((String) titleStrs.get(position))) - 1;
        HomeworkExerciseActivity.getAnswerCardPopup(activity).dismiss();
        HomeworkExerciseActivity.selectToTag(activity, target);
    }
}
