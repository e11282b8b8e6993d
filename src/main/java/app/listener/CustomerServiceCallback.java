/*
 * Handles the customer-service contact reply for MajiaIndexFragment. On success it copies the
 * phone number and the wx value into the fragment through its static setters. On any error it
 * shows a short retry toast and ignores both the code and the message.
 */
package app.listener;

import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.CustomContractData;

import retrofit2.Call;

public class CustomerServiceCallback extends HttpCallback<BaseResponse<CustomContractData>> {
    public final MajiaIndexFragment fragment;
    public CustomerServiceCallback(MajiaIndexFragment majiaIndexFragment) {
        this.fragment = majiaIndexFragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<CustomContractData>> call, BaseResponse<CustomContractData> bean) {
        // If getData() returns null, the next line throws a NullPointerException, so a success
        // reply must carry a data payload.
        CustomContractData data = bean.getData();
        MajiaIndexFragment.setPhoneNumber(fragment, data.getPhone_num());
        MajiaIndexFragment.setWechatNumber(fragment, data.getWx());
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(fragment.context, "获取客服信息,请重试", Toast.LENGTH_SHORT).show();
    }
}
