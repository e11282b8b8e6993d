/*
 * Submits the credits exchange only when the activity holds a non-empty address id; otherwise it
 * asks for a shipping address by toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CriditsOrderActivity;

/**
 * "兑换"按钮点击回调。
 * 分支逻辑：已填地址则调 callSubmitExchange，否则 toast 提示。
 */
public class CriditsOrderExchangeClickListener implements View.OnClickListener {

    public final CriditsOrderActivity activity;

    public CriditsOrderExchangeClickListener(CriditsOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty string means no address was chosen; getAddressId must not return null, because
        // equals is called on its result.
        if (!CriditsOrderActivity.getAddressId(activity).equals("")) {
            CriditsOrderActivity.callSubmitExchange(activity);
        } else {
            Toast.makeText(activity, "请填写收货地址", Toast.LENGTH_SHORT).show();
        }
    }
}
