/*
 * Handles a question page response for the question history fragment. On success it appends the
 * returned questions to the fragment's list. When reset is set, it also shows the first question,
 * the progress and the total, or shows webContainer if nothing came back. Both success and error
 * re-enable the search button and hide loading, and an error steps the paging counters back by
 * one.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LookQuestionBean;

import java.util.List;

import retrofit2.Call;

/**
 * 查看问题回调
 */
public class LookQuestionCallback extends HttpCallback<BaseResponse<LookQuestionBean>> {
    public final QuestionHistoryFragment fragment;
    public final boolean reset;

    public LookQuestionCallback(QuestionHistoryFragment practiceFragment, boolean reset) {
        this.fragment = practiceFragment;
        this.reset = reset;
    }

    @Override
    public void onError(int code, String message) {
        // Each counter is decremented only while above its start value, so a failed first load
        // keeps them at their initial values; for example, page 3 goes back to 2 but page 1 stays
        // 1.
        if (fragment.batchIndex != 0) {
            fragment.batchIndex--;
        }
        if (fragment.page != 1) {
            fragment.page--;
        }
        if (fragment.questionIndex != 0) {
            fragment.questionIndex--;
        }
        fragment.hideLoading();
        fragment.searchButton.setEnabled(true);
        Toast.makeText(fragment.mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<LookQuestionBean>> call, BaseResponse<LookQuestionBean> response) {
        LookQuestionBean data = response.getData();
        if (data != null) {
            List<LookQuestionBean.QuestionsBean> questions = data.getQuestions();
            // A null or empty question list counts as no data, and nothing is appended.
            if (questions != null && questions.size() != 0) {
                fragment.questions.addAll(questions);
                // Without reset the new batch is only appended, and the question on screen stays
                // as it is.
                if (reset) {
                    fragment.webContainer.setVisibility(View.GONE);
                    fragment.totalCount = data.getCount();
                    // Index 0 is read after addAll; when the list was emptied before a reset load,
                    // this is the first question of this response.
                    LookQuestionBean.QuestionsBean questionsBean = fragment.questions.get(0);
                    fragment.titleView.setText(questionsBean.getTitle());
                    // The int addition runs before string concatenation, so questionIndex 0 and
                    // totalCount 25 display "1/25".
                    fragment.progressView.setText(fragment.questionIndex + 1 + "/" + fragment.totalCount);
                    fragment.statsView.setText("做对" + questionsBean.getRights() + "次  做错" + questionsBean.getWrongs() + "次  习题完成时间:" + questionsBean.getTime());
                    fragment.jsBridge.setContent(questionsBean.getQuestion(),
                            questionsBean.getOptions().getA(),
                            questionsBean.getOptions().getB(),
                            questionsBean.getOptions().getC(),
                            questionsBean.getOptions().getD(),
                            questionsBean.getDescription());
                }
            } else {
                // webContainer is made visible only on a reset load that returned no questions; a
                // reset load with questions hides it above.
                if (reset) {
                    fragment.webContainer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (reset) {
                fragment.webContainer.setVisibility(View.VISIBLE);
            }
        }
        fragment.searchButton.setEnabled(true);
        fragment.hideLoading();
    }
}
