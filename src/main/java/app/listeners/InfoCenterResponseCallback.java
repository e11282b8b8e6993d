/*
 * Loads a page of notices into the info center: success records the server's current page, stops
 * the pull-to-refresh after one second and appends the returned items, while failure stops
 * refreshing at once.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.InfoCenterActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.InfomationBean;

import java.util.List;

import retrofit2.Call;

public class InfoCenterResponseCallback extends HttpCallback<BaseResponse<InfomationBean.DataBeanX>> {
    public final InfoCenterActivity activity;

    public InfoCenterResponseCallback(InfoCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        activity.refreshView.stopRefresh();
        // Load-more is re-enabled on both outcomes so the user can pull again.
        activity.refreshView.setPullLoadEnable(true);
    }

    @Override
    public void onSuccess(Call<BaseResponse<InfomationBean.DataBeanX>> call, BaseResponse<InfomationBean.DataBeanX> response) {
        List<InfomationBean.DataBeanX.DataBean> data = response.getData().getData();
        // The page number is taken from the response rather than counted locally.
        InfoCenterActivity.setPage(activity, response.getData().getCurrent_page());
        activity.refreshView.stopRefreshDelayed(1000L);
        // An empty page adds nothing and leaves the existing items as they were.
        if (data.size() != 0) {
            InfoCenterActivity.getInfoAdapter(activity).addItems(data);
        }
        activity.refreshView.setPullLoadEnable(true);

    }
}
