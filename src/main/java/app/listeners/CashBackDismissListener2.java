package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackListActivity;

public class CashBackDismissListener2 implements View.OnClickListener {
    public final CashBackListActivity activity;
    public CashBackDismissListener2(CashBackListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Closes the WeChat dialog held by CashBackListActivity; nothing else changes.
        CashBackListActivity.getWechatDialog(this.activity).dismiss();
    }
}
