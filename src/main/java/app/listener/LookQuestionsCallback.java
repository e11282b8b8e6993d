/*
 * Handles one page of review questions for LookQuestionFragment. A non-empty page is appended to
 * the fragment's question list. On the first load, it also records the total, hides the content
 * container and renders list element 0 directly. An empty or missing first page shows that
 * container instead. Success and error both end by re-enabling the next button and dismissing the
 * loading indicator started by fetchLookQuestions.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LookQuestionBean;

import java.util.List;

import retrofit2.Call;

public class LookQuestionsCallback extends HttpCallback<BaseResponse<LookQuestionBean>> {

    public final LookQuestionFragment fragment;
    public final boolean firstLoad;

    public LookQuestionsCallback(LookQuestionFragment fragment, boolean firstLoad) {
        this.fragment = fragment;
        this.firstLoad = firstLoad;
    }

    @Override
    public void onError(int code, String msg) {
        fragment.dismissLoading();
        // Re-enabling the button lets the user retry after a failed fetch.
        LookQuestionFragment.getNextButton(fragment).setEnabled(true);
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<LookQuestionBean>> call, BaseResponse<LookQuestionBean> response) {
        LookQuestionBean data = response.getData();

        if (data != null) {

            List<LookQuestionBean.QuestionsBean> questions = data.getQuestions();

            if (questions != null && questions.size() != 0) {

                // Appending instead of replacing keeps earlier pages, so a question's list index
                // matches its overall position.
                LookQuestionFragment.getQuestions(this.fragment).addAll(questions);

                if (firstLoad) {

                    LookQuestionFragment.getContentContainer(fragment).setVisibility(View.GONE);

                    LookQuestionFragment.setTotalCount(this.fragment, data.getCount());
                    // The first-load view shows list element 0, not whatever questionIndex holds.
                    LookQuestionBean.QuestionsBean bean = LookQuestionFragment.getQuestions(this.fragment).get(0);

                    LookQuestionFragment.getTitleView(this.fragment).setText(bean.getTitle());

                    // This shows questionIndex + 1 over the new total, for example 1/25 when the
                    // index is 0.
                    LookQuestionFragment.getProgressView(this.fragment).setText(
                            LookQuestionFragment.getQuestionIndex(fragment) + 1 + "/" + LookQuestionFragment.getTotalCount(fragment));

                    LookQuestionFragment.getStatsView(this.fragment).setText("做对" + bean.getRights() + "次  做错" + bean.getWrongs()
                            + "次  习题完成时间:" + bean.getTime());

                    LookQuestionFragment.getJsBridge(this.fragment).setContent(bean.getQuestion(), bean.getOptions().getA(), bean.getOptions().getB(), bean.getOptions().getC(),
                            bean.getOptions().getD(), bean.getDescription(), bean.getAnswer(), bean.getTrue_answer());
                }
            } else {

                // A later page that comes back empty changes nothing on screen. Only a first load
                // switches the container to visible.
                if (firstLoad) {
                    LookQuestionFragment.getContentContainer(fragment).setVisibility(View.VISIBLE);
                }
            }
        } else {

            if (firstLoad) {
                LookQuestionFragment.getContentContainer(fragment).setVisibility(View.VISIBLE);
            }
        }

        // This runs on every success path, including empty and null data, so the button is never
        // left disabled.
        LookQuestionFragment.getNextButton(this.fragment).setEnabled(true);
        this.fragment.dismissLoading();
    }
}
