/*
 * Click listener that closes the held CashBackActivity by calling finish on it whenever the bound
 * view is clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackActivity;

public class CashBackCloseListener implements View.OnClickListener {
    public final CashBackActivity target;

    public CashBackCloseListener(CashBackActivity target) {
        this.target = target;
    }

    // 关闭该界面
    @Override
    public void onClick(View v) {
        target.finish();
    }
}
