/*
 * Builds one web fragment per daily exercise question, then saves the question list and today's
 * date, keyed by user ID, to shared preferences. Nothing happens unless both the question map and
 * the question list exist. currentPage ends as the count of questions already done, and a UI
 * update task is posted once per question.
 */
package app.listeners;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;
import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;
import com.obvimex.libhttp.model.QuestionBean;
import prefs.SpUtils;

public class ExerciseOnceDayLoader implements Runnable {
    public final ExerciseOnceDayActivity activity;

    public ExerciseOnceDayLoader(ExerciseOnceDayActivity exerciseOnceDayActivity) {
        this.activity = exerciseOnceDayActivity;
    }

    @Override
    public void run() {
        if (ExerciseOnceDayActivity.getQuestionMap(activity) == null || ExerciseOnceDayActivity.getQuestions(activity) == null) {
            return;
        }
        // currentPage is reset and then increased once per question marked done; for example, done
        // flags true, true, false leave it at 2.
        ExerciseOnceDayActivity.setCurrentPage(activity, 0);
        for (int i = 0; i < ExerciseOnceDayActivity.getQuestions(activity).size(); i++) {
            QuestionBean question = ExerciseOnceDayActivity.getQuestions(activity).get(i);
            Log.e("ID", "" + question.getId());
            if (question.isdo()) {
                ExerciseOnceDayActivity.incrementCurrentPage(activity);
            }
            Fragment webItem = new ExerciseWebFragment();
            Bundle args = new Bundle();
            args.putSerializable("exercise", question);
            args.putInt("position", i);
            webItem.setArguments(args);
            ExerciseOnceDayActivity.getFragments(activity).add(webItem);
            //回到UI线程更新界面
            activity.runOnUiThread(new ExerciseOnceDayUpdateTask(this));
        }
        // Both maps are stored under the same user ID, which keeps the questions paired with their
        // date. Each map is saved whole, so entries for other user IDs are kept.
        ExerciseOnceDayActivity.getQuestionMap(activity).put(ExerciseOnceDayActivity.getUserId(activity), ExerciseOnceDayActivity.getQuestions(activity));
        ExerciseOnceDayActivity.getDateMap(activity).put(ExerciseOnceDayActivity.getUserId(activity), ExerciseOnceDayActivity.getToday(activity));
        SpUtils.put(activity.context, "EXERCISE_ONCEDAY_QUESTION_MAP", ExerciseOnceDayActivity.getQuestionMap(activity));
        SpUtils.put(activity.context, "EXERCISE_ONCEDAY_DATE_MAP", ExerciseOnceDayActivity.getDateMap(activity));
    }
}
