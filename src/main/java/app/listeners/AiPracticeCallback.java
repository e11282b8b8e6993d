/*
 * Receives the AI practice question response and stores the practice bean, its question id and its
 * question on the activity. It then reveals the exercise view through ShowExerciseRunnable no
 * sooner than 2000 ms after startTime. When the data payload is null or the call fails, nothing is
 * stored and the runnable is never posted.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.AIPracticesBean;

import retrofit2.Call;

/**
 * AI练习API回调
 * 处理获取AI测评题目成功或失败的响应
 */
public class AiPracticeCallback extends HttpCallback<BaseResponse<AIPracticesBean>> {

    /** Activity实例 */
    public final AIPracticeMatchActivity activity;
    /** 请求开始时间 */
    public final long startTime;

    /**
     * 构造函数
     * 
     * @param activity Activity实例
     * @param startTime 请求开始时间
     */
    public AiPracticeCallback(AIPracticeMatchActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void onSuccess(Call<BaseResponse<AIPracticesBean>> call, BaseResponse<AIPracticesBean> response) {
        AIPracticesBean data = response.getData();
        if (data != null) {
            AIPracticeMatchActivity.setPracticesBean(activity, data);
            AIPracticeMatchActivity.setPracticeId(activity, data.getQs_id());
            AIPracticeMatchActivity.setCurrentQuestion(activity, data.getQuestion());
            // startTime must come from System.currentTimeMillis for this difference to be elapsed
            // time. For example, a reply 700 ms after the start is posted with a 1300 ms delay,
            // and one after 2500 ms is posted at once.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed < 2000) {
                AIPracticeMatchActivity.getHandler(activity).postDelayed(new ShowExerciseRunnable(this), 2000 - elapsed);
            } else {
                AIPracticeMatchActivity.getHandler(activity).post(new ShowExerciseRunnable(this));
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
    }
}
