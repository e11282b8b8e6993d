/*
 * Click listener that starts AddAccountActivity from the cash-back request screen for a result;
 * request code 5010 lets that screen match the reply in onActivityResult.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AddAccountActivity;
import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;

// 跳转到添加打款账号界面
public class RequestCashBackAddAccountListener implements View.OnClickListener {
    public final RequestCashBackActivity target;

    public RequestCashBackAddAccountListener(RequestCashBackActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.startActivityForResult(new Intent(target.context, AddAccountActivity.class), 5010);
    }
}
