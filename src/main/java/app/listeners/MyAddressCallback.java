/*
 * Fills the gift address list from a server reply. Both outcomes hide the loading view. On success
 * the shared list is cleared and refilled, the empty view is shown only when no address came back,
 * and the adapter is told to redraw.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MyAddressActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.AddressForGiftBean;

import java.util.List;

import retrofit2.Call;

public class MyAddressCallback extends HttpCallback<BaseResponse<List<AddressForGiftBean>>> {
    public final MyAddressActivity activity;

    public MyAddressCallback(MyAddressActivity myAddressActivity) {
        this.activity = myAddressActivity;
    }

    @Override 
    public void onError(int code, String message) {
        MyAddressActivity.getLoadingView(this.activity).setVisibility(View.GONE);
    }

    @Override 
    public void onSuccess(Call<BaseResponse<List<AddressForGiftBean>>> call, BaseResponse<List<AddressForGiftBean>> baseResponse) {
        MyAddressActivity.getLoadingView(this.activity).setVisibility(View.GONE);
        List<AddressForGiftBean> addresses = baseResponse.getData();
        // Clearing first makes each reply replace the list, so a repeated load does not add
        // duplicates.
        MyAddressActivity.getAddressList(this.activity).clear();
        // A null list and an empty one are treated alike: both show the empty view and leave the
        // list empty.
        if(addresses == null || addresses.size() == 0) {
            MyAddressActivity.getEmptyView(this.activity).setVisibility(View.VISIBLE);
        }
        else {
            MyAddressActivity.getEmptyView(this.activity).setVisibility(View.GONE);
            MyAddressActivity.getAddressList(this.activity).addAll(addresses);
        }
        MyAddressActivity.getAddressAdapter(this.activity).notifyDataSetChanged();
    }
}
