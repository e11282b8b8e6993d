/*
 * Opens a dialog for entering a coupon redemption code on the wallet screen. It inflates the
 * shared edit-text layout, changes its hint, and puts it in a cancelable MyDailogBuilder dialog
 * with a cancel button and an add button.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.WalletActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

/**
 * Coupon添加按钮点击监听器
 */
public class CouponAddClickListener implements View.OnClickListener {
  public final WalletActivity walletActivity;

  public CouponAddClickListener(WalletActivity activity) {
    this.walletActivity = activity;
  }

  @Override
  public void onClick(View v) {
    View view = LayoutInflater.from(walletActivity.context).inflate(R.layout.dialog_edit_text, null, false);
    // The field id is reject_reason because the layout is shared; only the hint is changed for
    // this use.
    EditText editText = (EditText)view.findViewById(R.id.reject_reason);
    editText.setHint("请输入优惠券兑换码");
    MyDailogBuilder myDailogBuilder = new MyDailogBuilder(walletActivity.context);
    myDailogBuilder.setTitle("添加优惠券");
    myDailogBuilder.setView(view, false);
    myDailogBuilder.setCancelable(true);
    myDailogBuilder.addCancelButton();
    // CouponDialogCallback is handed this listener, whose walletActivity field links it back to
    // the wallet screen.
    myDailogBuilder.setPositiveButton("添加", new CouponDialogCallback(this));
    myDailogBuilder.create();
    myDailogBuilder.show();
  }
}
