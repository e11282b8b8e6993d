/*
 * Handles the daily exercise response for ExerciseOnceDayActivity in one of two modes fixed at
 * construction. With updateStats true, it restores today's answering state and fills the count,
 * credits and rank views and their initial copies. For the answering state it uses cached
 * questions keyed by user id when the saved date is today. With updateStats false, it stores the
 * returned data and opens the reward dialog. Errors only show the server's message.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ExerciseOnceDayData;

import retrofit2.Call;

    public class ExerciseOnceDayCallback extends HttpCallback<BaseResponse<ExerciseOnceDayData>> {
        public final ExerciseOnceDayActivity activity;
        public final boolean updateStats;
        public ExerciseOnceDayCallback(ExerciseOnceDayActivity activity, boolean updateStats) {
            this.activity = activity;
            this.updateStats = updateStats;
        }
        @Override
        public void onError(int code, String message) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onSuccess(Call<BaseResponse<ExerciseOnceDayData>> call, BaseResponse<ExerciseOnceDayData> response) {
            ExerciseOnceDayData resp = response.getData();
            if (updateStats) {
                ExerciseOnceDayActivity.setState(activity, resp.getIs_done());
                // Only a server state of 0 leads to the local cache; any other value leaves the
                // progress view at zero answered.
                if (ExerciseOnceDayActivity.getState(activity) == 0) {
                    if (ExerciseOnceDayActivity.getToday(activity).equals(ExerciseOnceDayActivity.getSavedDate(activity))) {
                        // -1 marks the state as taken from the cache. It becomes 1 only when the
                        // answered count equals the number of cached questions, e.g. 5 of 5; with
                        // 3 of 5 it stays -1.
                        ExerciseOnceDayActivity.setState(activity, -1);
                        ExerciseOnceDayActivity.setQuestions(activity, ExerciseOnceDayActivity.getQuestionMap(activity).get(ExerciseOnceDayActivity.getUserId(activity)));
                        ExerciseOnceDayActivity.getHandler(activity).post(ExerciseOnceDayActivity.getStateRunnable(activity));
                        Log.e("TAG", "获取缓存已做：" + ExerciseOnceDayActivity.countAnswered(activity));
                        if (ExerciseOnceDayActivity.countAnswered(activity) == ExerciseOnceDayActivity.getQuestions(activity).size()) {
                            ExerciseOnceDayActivity.setState(activity, 1);
                        }
                        activity.updateStateView(ExerciseOnceDayActivity.countAnswered(activity));
                    } else {
                        // A cache saved on another day is ignored, so progress shows zero.
                        activity.updateStateView(0);
                    }
                } else {
                    activity.updateStateView(0);
                }
                ExerciseOnceDayActivity.setInitialCounts(activity, resp.getCounts());
                ExerciseOnceDayActivity.setInitialRank(activity, resp.getRank());
                ExerciseOnceDayActivity.setInitialCredits(activity, resp.getCredits());
                activity.tvCount.setText(resp.getCounts());
                activity.tvCredits.setText(resp.getCredits());
                activity.tvRank.setText(resp.getRank());
            } else {
                ExerciseOnceDayActivity.setExerciseData(activity, response.getData());
                ExerciseOnceDayActivity.showRewardDialog(activity);
            }
        }
    }
