/*
 * Fills the ads screen from a list request. A non-null list is appended to the activity's ad list,
 * the adapter is refreshed and the no-ads panel is hidden. A null list shows that panel instead.
 * Loading is dismissed in every outcome.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.AdsActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.AdsData;

import java.util.List;

import retrofit2.Call;

public class AdsLoadCallback extends HttpCallback<BaseResponse<List<AdsData.DataBean>>> {

    public final AdsActivity activity;

    public AdsLoadCallback(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<AdsData.DataBean>>> call, BaseResponse<List<AdsData.DataBean>> response) {
        // A non-null but empty list still hides the no-ads panel and adds nothing.
        if (response.getData() != null) {
            activity.rlNoAds.setVisibility(View.GONE);
            // Items are appended rather than replacing the old ones, so repeated successful calls
            // accumulate entries.
            AdsActivity.getAds(activity).addAll(response.getData());
            AdsActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            activity.rlNoAds.setVisibility(View.VISIBLE);
        }
        activity.dismissLoading();
    }

    @Override
    public void onError(int errorCode, String message) {
        activity.dismissLoading();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
