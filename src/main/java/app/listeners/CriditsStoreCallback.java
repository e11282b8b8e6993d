/*
 * Retrofit callback that loads the credits store. On success it shows and stores the credit
 * balance, replaces the contents of the hot and new goods adapters, and may schedule a delayed
 * refresh task. Both success and error hide the loading container.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsStoreMainActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.CriditsStoreBean;

import retrofit2.Call;

public class CriditsStoreCallback extends HttpCallback<BaseResponse<CriditsStoreBean>>{
    public final CriditsStoreMainActivity activity;
    /**
     * When true, a successful load posts a CreditsStoreRefreshTask one second later.
     */
    public final boolean scroll;

    public CriditsStoreCallback(CriditsStoreMainActivity criditsStoreMainActivity, boolean b) {
        this.activity=criditsStoreMainActivity;
        this.scroll=b;
    }

    @Override
    public void onError(int code, String message) {
        CriditsStoreMainActivity.getLoadingContainer(activity).setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Call<BaseResponse<CriditsStoreBean>> call, BaseResponse<CriditsStoreBean> response) {
        // Assumes getData() is non-null; if it is null this line throws and the loading container
        // below is never hidden.
        Log.d("data",response.getData().toString());
        CriditsStoreMainActivity.getPointsText(activity).setText("我可兑换积分"+ response.getData().getCredits());
        CriditsStoreMainActivity.setCredits(activity, response.getData().getCredits());
        // Both adapters are cleared before goods are added, so repeated loads replace the lists
        // instead of appending to them. The new-goods adapter is filled from getSciences().
        CriditsStoreMainActivity.getHotAdapter(activity).clear();
        CriditsStoreMainActivity.getNewAdapter(activity).clear();
        CriditsStoreMainActivity.getHotAdapter(activity).addGoods( response.getData().getHots());
        CriditsStoreMainActivity.getNewAdapter(activity).addGoods( response.getData().getSciences());
        CriditsStoreMainActivity.getHotAdapter(activity).notifyDataSetChanged();
        CriditsStoreMainActivity.getNewAdapter(activity).notifyDataSetChanged();

        if (scroll) {
            // new Handler() uses the looper of the thread running onSuccess. The task is given
            // this callback and runs after 1000 ms.
            new Handler().postDelayed(new CreditsStoreRefreshTask(this), 1000);
        }
        CriditsStoreMainActivity.getLoadingContainer(activity).setVisibility(View.GONE);
    }
}
