/*
 * Handles the exercise question response for the online exercise activity. Questions with status 0
 * are added to the activity's question list and those with status 2 to its skipped list. Counters
 * from the response are then stored through the activity's static setters and shown in the header
 * views. Finally the first pending question is shown, or else the first skipped one, or else the
 * result dialog, and the timer is started. When the data payload is null nothing happens, and
 * errors are ignored.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.OnlineExcerciseData;

import java.util.List;

import retrofit2.Call;

    public class OnlineExerciseQuestionsCallback extends HttpCallback<BaseResponse<OnlineExcerciseData>> {
        public final OnlineExerciseWebDisActivity activity;

        public OnlineExerciseQuestionsCallback(OnlineExerciseWebDisActivity activity) {

            this.activity = activity;
        }

        @Override
        public void onSuccess(Call<BaseResponse<OnlineExcerciseData>> call, BaseResponse<OnlineExcerciseData
                > response) {
            OnlineExcerciseData respData = response.getData();
            if (respData != null) {
                List<OnlineExcerciseData.QuestionsBean> qList = respData.getQuestions();
                // Any status other than 0 or 2 is left out of both lists but still counted in the
                // total below; for example, 6 questions with status 0, 3 with status 2 and 1 with
                // status 1 give a total of 10.
                for (OnlineExcerciseData.QuestionsBean q : qList) {
                    if (q.getStatus() == 0) {
                        OnlineExerciseWebDisActivity.getQuestionList(activity).add(q);
                    } else if (q.getStatus() == 2) {
                        OnlineExerciseWebDisActivity.getSkippedList(activity).add(q);
                    }
                }
                OnlineExerciseWebDisActivity.setTotalCount(activity, qList.size());
                OnlineExerciseWebDisActivity.setAnswerStr(activity, respData.getCid());
                OnlineExerciseWebDisActivity.setDoneCount(activity, respData.getAnswered_count());
                OnlineExerciseWebDisActivity.setBonusCount(activity, respData.getTotal_credits());
                // The answered credits are stored through setTimeLimit and shown below as the
                // numerator over total credits, e.g. 12 of 40 reads "12/40".
                OnlineExerciseWebDisActivity.setTimeLimit(activity, respData.getAnswered_credits());
                OnlineExerciseWebDisActivity.setProgressCount(activity, respData.getCorrect_count());
                OnlineExerciseWebDisActivity.setRightRate(activity, respData.getCorrect_rate());
                activity.tvTitlename.setText("当前练习：" + respData.getTitle());
                activity.tvCridits.setText(OnlineExerciseWebDisActivity.getTimeLimit(activity) + "/" + OnlineExerciseWebDisActivity.getBonusCount(activity));
                activity.tvRightrate.setText("正确率" + OnlineExerciseWebDisActivity.getRightRate(activity) + "%");
                activity.tvMaxnum.setText("/" + OnlineExerciseWebDisActivity.getTotalCount(activity));
                // The shown progress is one past the answered count, so 4 answered questions
                // display "5".
                activity.tvProgress.setText("" + (OnlineExerciseWebDisActivity.getDoneCount(activity) + 1));
                // Pending questions take priority over skipped ones, and the result dialog opens
                // only when both lists are empty.
                if (OnlineExerciseWebDisActivity.getQuestionList(activity).size() > 0) {
                    OnlineExcerciseData.QuestionsBean q = OnlineExerciseWebDisActivity.getQuestionList(activity).get(0);
                    OnlineExerciseWebDisActivity.showQuestionFor(activity, q);
                } else if (OnlineExerciseWebDisActivity.getSkippedList(activity).size() > 0) {
                    OnlineExcerciseData.QuestionsBean q = OnlineExerciseWebDisActivity.getSkippedList(activity).get(0);
                    OnlineExerciseWebDisActivity.showQuestionFor(activity, q);
                } else {
                    OnlineExerciseWebDisActivity.showResultDialogFor(activity, true);
                }
                // The timer is started in all three branches, including the one that shows the
                // result dialog.
                OnlineExerciseWebDisActivity.triggerStartTimer(activity);
            }
        }

        /**
         * A failed request leaves the screen unchanged and shows no message.
         */
        @Override
        public void onError(int code, String message) {
        }
    }
