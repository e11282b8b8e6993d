/*
 * Click handler that only dismisses the contact dialog of the cash-back request screen, fetched
 * through getContactDialog when the click happens.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;

/**
 * 弹窗关闭监听
 */
public class DismissDialogClickListener implements View.OnClickListener {
    public final RequestCashBackActivity activity;

    public DismissDialogClickListener(RequestCashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RequestCashBackActivity.getContactDialog(activity).dismiss();
    }
}
