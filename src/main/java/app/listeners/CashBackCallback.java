/*
 * Handles the server reply to a cash-back submission made through CashBackSubmitListener, reaching
 * CashBackActivity through that listener's activity field.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CashBackActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class CashBackCallback extends HttpCallback<BaseResponse> {

    private final CashBackSubmitListener owner;

    public CashBackCallback(CashBackSubmitListener owner) {
        this.owner = owner;
    }


    @Override
    public void onError(int i, String s) {
        // Error code 41000 also opens the QR dialog. Every error code, 41000 included, shows the
        // server message and dismisses the loading view.
        if (i == 41000) {
            CashBackActivity.triggerShowQrDialog(owner.activity);
        }
        Toast.makeText(owner.activity.context, s, Toast.LENGTH_SHORT).show();
        owner.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse o) {
        // A success only reloads the cash-back info. The loading view is not dismissed here.
        CashBackActivity.triggerLoadCashBackInfo(owner.activity);


    }
}
