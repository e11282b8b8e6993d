/*
 * Turns the server's payment response into an order string and hands it, with the server-supplied
 * signature, to the payment activity. onSuccess builds key="value" pairs joined by "&" and then
 * calls startAlipayPay, while onError does nothing.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.PayActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.AliPayBean;

import retrofit2.Call;

public class AliPayCallback extends HttpCallback<BaseResponse<AliPayBean>> {
    public final PayActivity activity;

    public AliPayCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<AliPayBean>> call, BaseResponse<AliPayBean> response) {
        // Each value is wrapped in double quotes, and the server's fields come first in this fixed
        // order.
        AliPayBean dataBean = response.getData();
        String orderinfo = "partner=\"" + dataBean.getPartner() + "\"";
        orderinfo = orderinfo + "&seller_id=\"" + dataBean.getSeller_id() + "\"";
        orderinfo = orderinfo + "&out_trade_no=\"" + dataBean.getOut_trade_no() + "\"";
        orderinfo = orderinfo + "&subject=\"" + dataBean.getSubject() + "\"";
        orderinfo = orderinfo + "&body=\"" + dataBean.getBody() + "\"";
        orderinfo = orderinfo + "&total_fee=\"" + dataBean.getTotal_fee() + "\"";
        orderinfo = orderinfo + "&notify_url=\"" + dataBean.getNotify_url() + "\"";

        // Three fixed parameters follow the server values, so they always sit at the end of the
        // string.
        orderinfo = orderinfo + "&service=\"mobile.securitypay.pay\"";
        orderinfo = orderinfo + "&payment_type=\"1\"";
        orderinfo = orderinfo + "&_input_charset=\"utf-8\"";
        // The signature is passed as a separate argument and is not part of the order string.
        activity.startAlipayPay(orderinfo, dataBean.getSign());
    }

    @Override
    public void onError(int errorCode, String errorMessage) {

    }
}
