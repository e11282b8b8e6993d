/*
 * Closes the ConfirmOrderActivity dialog when the attached view is clicked, fetching it through
 * the activity's getter at click time instead of holding its own reference.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

/**
 * 关闭对话框监听器
 */
public class ConfirmOrderDismissListener implements View.OnClickListener {
  public final ConfirmOrderActivity confirmOrderActivity;

  public ConfirmOrderDismissListener(ConfirmOrderActivity activity) {
    this.confirmOrderActivity = activity;
  }

  @Override
  public void onClick(View v) {
    ConfirmOrderActivity.getDialog(confirmOrderActivity).dismiss();
  }
}
