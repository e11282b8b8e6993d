/*
 * Switches the login screen between test and production servers, using the button label as the
 * current state. Each click flips the label, sets AppInfo.appDir from the edit box (or from
 * APP.getBaseUrl when the box is empty) and calls AppUtil.switchServer.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import util.AppUtil;
import app.util.AppInfo;
import com.valrira.hpcalligraphy.application.APP;
import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;

public class ServerToggleClickListener implements View.OnClickListener {
    public final OneClickLoginActivity activity;

    public ServerToggleClickListener(OneClickLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The label "测试服" becomes "正式服" and false is passed to switchServer; the other branch does
        // the reverse and passes true. Any other label does nothing.
        if (activity.tvUrlChange.getText().toString().equals("测试服")) {
            activity.tvUrlChange.setText("正式服");
            if(!TextUtils.isEmpty(activity.etUrlChange.getText())){
                AppInfo.appDir = activity.etUrlChange.getText().toString();
            }else{
                AppInfo.appDir = APP.getBaseUrl();
            }
            AppUtil.switchServer(false);
        } else if (activity.tvUrlChange.getText().toString().equals("正式服")) {
            activity.tvUrlChange.setText("测试服");
            if(!TextUtils.isEmpty(activity.etUrlChange.getText())){
                AppInfo.appDir = activity.etUrlChange.getText().toString();
            }else{
                AppInfo.appDir = APP.getBaseUrl();
            }
            AppUtil.switchServer(true);
        }
    }
}
