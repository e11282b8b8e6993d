/*
 * Handles the result of the recharge card request sent by RechargeCardClickListener. The error
 * path shows the server's message and the success path a fixed toast, and both close the
 * listener's dialog, so it does not stay open after a response.
 */
package app.listener;

import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.RechargeCardData;

import retrofit2.Call;

public class RechargeCardCallback extends HttpCallback<BaseResponse<RechargeCardData>> {
    public final RechargeCardClickListener parent;

    public RechargeCardCallback(RechargeCardClickListener rechargeCardClickListener) {
        this.parent = rechargeCardClickListener;
    }

    @Override
    public void onError(int errCode, String errMessage) {
        Toast.makeText(this.parent.fragment.context, errMessage, Toast.LENGTH_SHORT).show();
        this.parent.dialog.dismiss();
    }

    @Override
    public void onSuccess(Call<BaseResponse<RechargeCardData>> call, BaseResponse<RechargeCardData> response) {
        Toast.makeText(this.parent.fragment.context, "领取成功", Toast.LENGTH_SHORT).show();
        this.parent.dialog.dismiss();
    }
}
