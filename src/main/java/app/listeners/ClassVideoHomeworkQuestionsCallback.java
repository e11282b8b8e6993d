/*
 * Loads a video's homework questions into HomeworkExerciseActivity. It stores the list, restores
 * the answers of questions already tested, and records the count and the first question's cid. It
 * then fills the title and total labels and shows question 0. On error it only shows the server
 * message in a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.HomeworkExerciseBean;

import retrofit2.Call;

/**
 * 作业练习题目的网络请求回调，包含练习页面相关操作
 */
public class ClassVideoHomeworkQuestionsCallback extends HttpCallback<BaseResponse<HomeworkExerciseBean>> {
    public final HomeworkExerciseActivity activity;
    public ClassVideoHomeworkQuestionsCallback(HomeworkExerciseActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(Call<BaseResponse<HomeworkExerciseBean>> call, BaseResponse<HomeworkExerciseBean> response) {
        HomeworkExerciseBean data = response.getData();
        //获取题目
        HomeworkExerciseActivity.setQuestions(activity, data.getQuestions());
        //已作答的题目，恢复用户的答案
        for(HomeworkExerciseBean.QuestionsBean question:HomeworkExerciseActivity.getQuestions(activity)){
            // Each tested question gets its saved user_answer copied into answer, so earlier
            // answers are in place before the first question is shown.
            if(question.getUser_answer().isTested()){
                question.setAnswer(question.getUser_answer().getAnswer());
            }
        }
        //设置题目数量
        int ps = HomeworkExerciseActivity.getQuestions(activity).size();
        // pendingIndex receives the count, not a position. With 12 questions it is 12 and the
        // total label reads "/12". The list must hold at least one question, because get(0) on the
        // next step reads the first cid.
        HomeworkExerciseActivity.setPendingIndex(activity, ps);
        //设置pendingAnswer
        HomeworkExerciseActivity.setPendingAnswer(activity, HomeworkExerciseActivity.getQuestions(activity).get(0).getCid());
        //显示视频名字
        activity.tvTitlename.setText("当前练习：" + data.getVideo_title());
        //设置题目总数目
        activity.tvMaxnum.setText("/" + HomeworkExerciseActivity.getPendingIndex(activity));
        //显示第一题
        HomeworkExerciseActivity.showQuestionAt(activity, 0);

    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();

    }
}
