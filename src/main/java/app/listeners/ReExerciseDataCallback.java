/*
 * Loads a re-exercise set into the activity: on success it appends the returned questions, updates
 * the counters and title labels, and pushes the first question with its four options and
 * description into the web bridge. Null data leaves the screen unchanged; errors only show a
 * toast.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ReExerciseActivity2;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.OnlineExcerciseData;

import retrofit2.Call;

public class ReExerciseDataCallback extends HttpCallback<BaseResponse<OnlineExcerciseData>> {

    public final ReExerciseActivity2 activity;

    public ReExerciseDataCallback(ReExerciseActivity2 reExerciseActivity2) {
        this.activity = reExerciseActivity2;
    }

    @Override
    public void onSuccess(Call<BaseResponse<OnlineExcerciseData>> call, BaseResponse<OnlineExcerciseData> response) {
        OnlineExcerciseData mExercise = response.getData();
        if (mExercise != null) {
            // addAll appends, so the count stored next is the whole list size after the append,
            // not just this response's questions.
            ReExerciseActivity2.getQuestions(activity).addAll(mExercise.getQuestions());
            ReExerciseActivity2.setQuestionCount(activity, ReExerciseActivity2.getQuestions(activity).size());
            ReExerciseActivity2.setLastAnswer(activity, mExercise.getCid());
            ReExerciseActivity2.getTvTitle(activity).setText("当前练习：" + mExercise.getTitle());
            ReExerciseActivity2.getTvSubtitle(activity).setText("/" + ReExerciseActivity2.getQuestionCount(activity));
            // The int addition runs before the string concatenation: index 0 shows "1", not "01".
            ReExerciseActivity2.getTvIndex(activity).setText(ReExerciseActivity2.getCurrentIndex(activity) + 1 + "");
            ReExerciseActivity2.getTvHard(activity).setText(ReExerciseActivity2.getQuestions(activity).get(0).getHard());
            // The content always comes from element 0, whatever the current index is.
            ReExerciseActivity2.getWebBridge(activity).setContent(ReExerciseActivity2.getQuestions(activity).get(0).getQuestion(), ReExerciseActivity2.getQuestions(activity).get(0).getOptions().getA(),
                    ReExerciseActivity2.getQuestions(activity).get(0).getOptions().getB(), ReExerciseActivity2.getQuestions(activity).get(0).getOptions().getC(), ReExerciseActivity2.getQuestions(activity).get(0).getOptions().getD(),
                    ReExerciseActivity2.getQuestions(activity).get(0).getDescription());
        }
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }
}
