/*
 * Handles one page of cash-back records for CashBackListActivity, in the first-load or load-more
 * mode chosen at construction. Records are appended to the activity's adapter, and the blank
 * placeholder, the no-more label and the list's refresh or load-more state are set to match the
 * result. Errors end the refresh, and the load-more too when in that mode, then show the blank
 * placeholder.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackListActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.CashBackListBean;

import java.util.List;

import retrofit2.Call;

public class CashBackListCallback extends HttpCallback<BaseResponse<CashBackListBean>> {

    public final CashBackListActivity activity;
    /**
     * True when this request fetches a further page; it decides which indicators are updated and
     * which loading state is ended.
     */
    public final boolean loadMore;

    public CashBackListCallback(CashBackListActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(Call<BaseResponse<CashBackListBean>> call, BaseResponse<CashBackListBean> response) {
        CashBackListBean bean = response.getData();
        List<CashBackListBean.ListBean> list = bean.getList();
        if (loadMore) {
            // A null or empty page during load-more means the data has run out, so the no-more
            // label is shown and nothing is appended.
            if (list != null && list.size() != 0) {
                CashBackListActivity.getAdapter(activity).addAll(bean.getList());

                activity.tvNoMore.setVisibility(View.INVISIBLE);
            } else {
                activity.tvNoMore.setVisibility(View.VISIBLE);
            }
            activity.xrvFragmentCashList.stopLoadMore();
        } else {
            // On first load the no-more label is always hidden, and an empty result shows the
            // blank image and text instead of the list.
            activity.tvNoMore.setVisibility(View.INVISIBLE);
            if (list != null && list.size() != 0) {
                activity.ivBlank.setVisibility(View.GONE);
                activity.tvBlank.setVisibility(View.GONE);
                CashBackListActivity.getAdapter(activity).addAll(bean.getList());
            } else {
                activity.ivBlank.setVisibility(View.VISIBLE);
                activity.tvBlank.setVisibility(View.VISIBLE);
            }

            // stopRefresh and dismissLoading run only on the first-load path, not after load-more.
            activity.xrvFragmentCashList.stopRefresh();
            activity.dismissLoading();
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        activity.xrvFragmentCashList.stopRefresh();
        // stopLoadMore runs only for load-more requests, while stopRefresh runs in both modes.
        if (loadMore) activity.xrvFragmentCashList.stopLoadMore();
        activity.tvNoMore.setVisibility(View.INVISIBLE);
        activity.ivBlank.setVisibility(View.VISIBLE);
        activity.tvBlank.setVisibility(View.VISIBLE);

        activity.dismissLoading();
    }
}
