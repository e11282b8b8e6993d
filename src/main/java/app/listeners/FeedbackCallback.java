/*
 * Handles the feedback-list response. An error shows the server message in a short toast. A
 * success either fills the adapter with the returned suggestions or reveals the blank placeholder.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.FeedbackActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.FeedbackBean;

import retrofit2.Call;

public class FeedbackCallback extends HttpCallback<BaseResponse<FeedbackBean>> {
    public final FeedbackActivity activity;

    public FeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<FeedbackBean>> call, BaseResponse<FeedbackBean> response) {
        // A count above zero hides the placeholder and replaces the adapter contents wholesale:
        // clear, set, then notify. A count of zero or less only shows the placeholder and leaves
        // whatever rows the adapter already held.
        if (response.getData().getCount() > 0) {
            activity.layoutBlank.setVisibility(View.GONE);
            FeedbackActivity.getFeedbackAdapter(activity).clearData();
            FeedbackActivity.getFeedbackAdapter(activity).setData(response.getData().getSuggest());
            FeedbackActivity.getFeedbackAdapter(activity).notifyDataSetChanged();
        } else {
            activity.layoutBlank.setVisibility(View.VISIBLE);
        }
    }
}
