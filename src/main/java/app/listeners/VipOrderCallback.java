/*
 * Handles the create-order response on the VIP recharge screen. With a non-empty order id, it
 * starts payment through the channel chosen by type. On error it shows the server's message.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VipRechargeActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VipCreateOrderBean;

import retrofit2.Call;

public class VipOrderCallback extends HttpCallback<BaseResponse<VipCreateOrderBean>> {
    public final VipRechargeActivity activity;
    /**
     * Types 1, 2 and 3 select the three pay methods. Any other value still creates the order but
     * starts no payment.
     */
    public final int type;

    public VipOrderCallback(VipRechargeActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<VipCreateOrderBean>> call, BaseResponse<VipCreateOrderBean> response) {
        VipCreateOrderBean data = response.getData();
        String orderid = data.getOrderid();
        // A null or empty order id skips payment without showing any message.
        if (orderid!=null&&!orderid.equals("")){
            switch (type){
                case 1:
                    VipRechargeActivity.payByFirstChannel(activity, orderid);
                    break;
                case 2:
                    VipRechargeActivity.payBySecondChannel(activity, orderid);
                    break;
                case 3:
                    VipRechargeActivity.payByThirdChannel(activity, orderid);
                    break;
            }
        }

    }
}
