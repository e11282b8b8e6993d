/*
 * Back button handler for the registration detail screen. It calls finish directly, closing the
 * activity without going through onBackPressed or setting a result.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;

/**
 * 注册详情返回键点击回调
 */
public class RegisterDetailBackClickListener implements View.OnClickListener {
    private final RegisterDetailInfoActivity activity;

    public RegisterDetailBackClickListener(RegisterDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
