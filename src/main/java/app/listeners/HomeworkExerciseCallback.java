/*
 * Receives the homework exercise from the server and stores its questions in the activity. It
 * copies already-tested answers into each question, sets the total counter and shows the first
 * question; on error it shows the server message.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.HomeworkExerciseBean;

import android.widget.Toast;

import retrofit2.Call;

public class HomeworkExerciseCallback extends HttpCallback<BaseResponse<HomeworkExerciseBean>> {
    public final HomeworkExerciseActivity activity;
    public HomeworkExerciseCallback(HomeworkExerciseActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(Call<BaseResponse<HomeworkExerciseBean>> call, BaseResponse<HomeworkExerciseBean> response) {

        HomeworkExerciseBean exerciseBean = response.getData();
        HomeworkExerciseActivity.setQuestions(activity,exerciseBean.getQuestions());
        for (HomeworkExerciseBean.QuestionsBean questionsBean : HomeworkExerciseActivity.getQuestions(activity)) {
            // Questions the user has already tested get their saved answer copied in, so the first
            // display reflects earlier work.
            if (questionsBean.getUser_answer().isTested()) {
                questionsBean.setAnswer(questionsBean.getUser_answer().getAnswer());
            }
        }

        // The pending index is set to the question count, which the counter label then shows as
        // the total. An empty list would make the get(0) below throw.
        HomeworkExerciseActivity.setPendingIndex(activity,HomeworkExerciseActivity.getQuestions(activity).size());

        //设置开始为这个id
        HomeworkExerciseActivity.setPendingAnswer(activity,HomeworkExerciseActivity.getQuestions(activity).get(0).getCid());

        // The title and the "/total" counter are set from the same response before the first
        // question is shown.
        activity.tvTitlename.setText("当前练习："+exerciseBean.getVideo_title());
        activity.tvMaxnum.setText("/"+HomeworkExerciseActivity.getPendingIndex(activity));

        // Shows index 0, the same question whose id was set as the pending answer above.
        HomeworkExerciseActivity.showQuestionAt(activity,0);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
    }
}
