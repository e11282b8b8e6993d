/*
 * Retrofit callback for a contract request that copies the returned phone number into the mine
 * fragment through setUserAccount; on error it takes no action.
 */
package app.listener;

import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.CustomContractData;

import retrofit2.Call;

public class CustomContractCallback extends HttpCallback<BaseResponse<CustomContractData>> {

    public final MajiaMineFragment fragment;

    public CustomContractCallback(MajiaMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<CustomContractData>> call, BaseResponse<CustomContractData> response) {
        // Only the phone number of the returned contract data is used.
        CustomContractData contractData = response.getData();
        MajiaMineFragment.setUserAccount(this.fragment, contractData.getPhone_num());
    }

    @Override
    public void onError(int code, String msg) {
    }
}
