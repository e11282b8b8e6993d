/*
 * Handles one page of the credits store gift list. The first page clears the adapter and shows the
 * user's credits and address count. Every page that has products appends them and redraws the
 * list. Both outcomes post a delayed runnable one second later, which gets this callback; on
 * success it also gets the reply data.
 */
package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CreditsStoreActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.CreditsGiftBean;

import java.util.Map;

import retrofit2.Call;

public class CreditsStoreCallback extends HttpCallback<BaseResponse<CreditsGiftBean>> {

    public final CreditsStoreActivity activity;
    /**
     * This holds the request parameters. Only "page" is read, and it must hold an Integer.
     */
    public final Map params;

    public CreditsStoreCallback(CreditsStoreActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onError(int i, String s) {
        // The Handler binds to the calling thread's Looper, so CreditsStoreErrorFinishRefreshRunnable runs one second
        // later on that thread.
        new Handler().postDelayed(new CreditsStoreErrorFinishRefreshRunnable(this), 1000);
        Toast.makeText(activity.context, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<CreditsGiftBean>> call, BaseResponse<CreditsGiftBean> baseResponse) {
        // A null data object skips all view updates but still reaches the delayed runnable below.
        CreditsGiftBean dataBean = baseResponse.getData();
        if (dataBean != null) {
            // The first page replaces the gifts shown and gives the credits and address count.
            if ((Integer) params.get("page") == 1) {
                CreditsStoreActivity.getCreditsAdapter(activity).clearData();
                CreditsStoreActivity.setSortOrder(activity,dataBean.getCredits());
                activity.tvCanExchangeCredits.setText(CreditsStoreActivity.getSortOrder(activity) + "");
                activity.tvAddrsNum.setText(dataBean.getAddress_counts()+ "");
            }
            // A null or empty product list leaves the adapter untouched, so no redraw happens.
            if (dataBean.getProducts() != null && dataBean.getProducts().size() != 0) {
                CreditsStoreActivity.getCreditsAdapter(activity).getItems().addAll(baseResponse.getData().getProducts());
                CreditsStoreActivity.getCreditsAdapter(activity).notifyDataSetChanged();
            }
        }

        // The runnable gets dataBean even when it is null. It runs on the calling thread's Looper
        // after one second.
        new Handler().postDelayed(new CreditsGiftRunnable(this, dataBean), 1000);
    }
}
