/*
 * Toggles the fast-login screen between its SMS form (type 0) and its password form (type 1). Each
 * click swaps the two labels, shows one form and hides the other, with the forgot-password link
 * following the password form. It then stores the new type.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.FastLoginActivity;

/**
 * 登录类型切换监听器
 */
public class LoginTypeToggleListener implements View.OnClickListener {

  public final FastLoginActivity fastLoginActivity;

  public LoginTypeToggleListener(FastLoginActivity activity) {
    this.fastLoginActivity = activity;
  }

  @Override
  public void onClick(View v) {
    if (FastLoginActivity.getLoginType(fastLoginActivity) == 0) {
      fastLoginActivity.tvLoginType.setText("密码登录");
      fastLoginActivity.tvLoginChangeType.setText("快速登录");
      fastLoginActivity.rlLoginsms.setVisibility(View.GONE);
      fastLoginActivity.tvLoginForget.setVisibility(View.VISIBLE);
      fastLoginActivity.rlLoginPsw.setVisibility(View.VISIBLE);
      FastLoginActivity.setLoginType(fastLoginActivity, 1);
    } else {
      fastLoginActivity.tvLoginType.setText("快速登陆");
      fastLoginActivity.tvLoginChangeType.setText("密码登录");
      fastLoginActivity.rlLoginsms.setVisibility(View.VISIBLE);
      fastLoginActivity.tvLoginForget.setVisibility(View.GONE);
      fastLoginActivity.rlLoginPsw.setVisibility(View.GONE);
      FastLoginActivity.setLoginType(fastLoginActivity, 0);
    }
  }
}
