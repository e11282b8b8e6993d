/*
 * Handles the server's reply to posting a comment on an answer page. Both outcomes reset the input
 * area the same way: they hide the empty-answers view and the face panel, clear the text box and
 * close the soft keyboard. A failure then shows the server's message. A success logs an analytics
 * event and reloads the answers for the page's question.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;

public class AnswerCommentCallback extends HttpCallback<BaseResponse> {

    public final AnswerDetailActivity activity;

    public AnswerCommentCallback(AnswerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        AnswerDetailActivity.getNoAnswersView(activity).setVisibility(View.GONE);
        AnswerDetailActivity.getFaceContainer(activity).setVisibility(View.GONE);
        AnswerDetailActivity.getContentEdit(activity).setText("");
        // getCurrentFocus returns null when nothing in the window has focus, so the keyboard is
        // hidden only when a focused view can give a window token.
        View view = activity.getCurrentFocus();
        if (view != null) {
            AnswerDetailActivity.hideSoftInput(activity, view.getWindowToken());
        }
        Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse bean) {
        MobclickAgent.onEvent(activity, "commont_success");
        AnswerDetailActivity.getNoAnswersView(activity).setVisibility(View.GONE);
        AnswerDetailActivity.getFaceContainer(activity).setVisibility(View.GONE);
        AnswerDetailActivity.getContentEdit(activity).setText("");
        View view = activity.getCurrentFocus();
        if (view != null) {
            AnswerDetailActivity.hideSoftInput(activity, view.getWindowToken());
        }
        AnswerDetailActivity.loadAnswers(activity, AnswerDetailActivity.getQuestionId(activity));
    }
}
