/*
 * Callback for the on-demand video list request. It stores the returned list on the activity,
 * shows the blank placeholder when that list is null or empty and hides it otherwise, then passes
 * the list to the activity's adapter.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MyOndemandListActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.OndemadVideoBean;

import java.util.List;

import retrofit2.Call;

public class OndemandListCallback extends HttpCallback<BaseResponse<List<OndemadVideoBean>>> {
    public final MyOndemandListActivity activity;

    public OndemandListCallback(MyOndemandListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<OndemadVideoBean>>> call, BaseResponse<List<OndemadVideoBean>> response) {
        MyOndemandListActivity.setVideoList(activity, response.getData());
        if (MyOndemandListActivity.getVideoList(activity) != null) {
            if (MyOndemandListActivity.getVideoList(activity).size() <= 0) {
                activity.llBlank.setVisibility(View.VISIBLE);
            } else {
                activity.llBlank.setVisibility(View.GONE);
            }
        } else {
            activity.llBlank.setVisibility(View.VISIBLE);
        }
        // The adapter receives the stored list even when it is null or empty.
        MyOndemandListActivity.getAdapter(activity).upData(MyOndemandListActivity.getVideoList(activity));
    }

    @Override
    public void onError(int code, String errorMsg) {
        // On failure only the placeholder is shown; the stored list and the adapter are left
        // unchanged.
        activity.llBlank.setVisibility(View.VISIBLE);
    }
}
