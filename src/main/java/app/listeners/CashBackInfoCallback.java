/*
 * Handles the result of the cash-back info request. On success it stores the phone, balance and
 * Alipay account on the activity and fills the total, invite count, balance and already-received
 * text views. On error it shows the message as a short toast. Both paths end by dismissing the
 * loading indicator.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CashBackActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.CashBackInfoBean;

import retrofit2.Call;

public class CashBackInfoCallback extends HttpCallback<BaseResponse<CashBackInfoBean>> {
    public final CashBackActivity activity;

    public CashBackInfoCallback(CashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMessage) {
        Toast.makeText(activity.context, errorMessage, Toast.LENGTH_SHORT).show();
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponse<CashBackInfoBean>> call, BaseResponse<CashBackInfoBean> response) {
        CashBackInfoBean data = response.getData();
        CashBackActivity.setPhone(activity, data.getPhone());
        CashBackActivity.setBalance(activity, data.getBalance());
        activity.tvTotalCash.setText(data.getTotal_money());
        activity.tvInviteNum.setText(data.getInvite_num());
        // The balance view reads the value back through the activity after setBalance, so it shows
        // the stored value rather than the raw field.
        activity.tvCashBalance.setText(CashBackActivity.getBalance(activity));
        activity.tvAlreadyGetCash.setText(data.getAlready_money());
        CashBackActivity.setAlipayAccount(activity, data.getAlipay_account());
        activity.dismissLoading();
    }
}
