/*
 * Handles the next-question response for the practice activity. Loading is dismissed on both
 * success and error. A returned bean replaces the activity's stored practice data and current
 * question.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.AIPracticesBean;

import retrofit2.Call;

public class AIPracticeNextQuestionCallback extends HttpCallback<BaseResponse<AIPracticesBean>> {

    public final AIPracticeMatchActivity activity;

    public AIPracticeNextQuestionCallback(AIPracticeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<AIPracticesBean>> call, BaseResponse<AIPracticesBean> response) {
        activity.dismissLoading();
        AIPracticesBean data = response.getData();
        if (data != null) {
            AIPracticeMatchActivity.setPracticesBean(activity, data);
            AIPracticeMatchActivity.setCurrentQuestion(activity, data.getQuestion());
            // A bean with no question still replaces the stored bean and clears the current
            // question, but nothing is shown. A null bean changes nothing.
            if (AIPracticeMatchActivity.getCurrentQuestion(activity) != null) {
                AIPracticeMatchActivity.triggerShowQuestion(activity);
            }
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        activity.dismissLoading();
    }
}
