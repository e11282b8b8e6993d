package app.listeners;

import android.text.TextUtils;
import android.view.View;

import util.AppUtil;
import app.util.AppInfo;
import com.valrira.hpcalligraphy.application.APP;

import com.valrira.hpcalligraphy.activity.LoginActivity;

public class ServerUrlToggleListener implements View.OnClickListener {

    private final LoginActivity activity;

    public ServerUrlToggleListener(LoginActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // Flips the label between the two server names. Both branches set appDir from the field or
        // the default and differ only in the recorded server. Any other label text changes nothing.
        if (activity.urlChange.getText().toString().equals("测试服")) {
            activity.urlChange.setText("正式服");

            if (!TextUtils.isEmpty(activity.etUrlChange.getText())) {
                AppInfo.appDir = activity.etUrlChange.getText().toString();
            } else {
                AppInfo.appDir = APP.getBaseUrl();
            }
            // The label now names production, so the test-server flag is cleared to match, and set
            // again in the reverse branch.
            AppUtil.switchServer(false);

        } else if (activity.urlChange.getText().toString().equals("正式服")) {
            activity.urlChange.setText("测试服");

            if (!TextUtils.isEmpty(activity.etUrlChange.getText())) {
                AppInfo.appDir = activity.etUrlChange.getText().toString();
            } else {
                AppInfo.appDir = APP.getBaseUrl();
            }
            AppUtil.switchServer(true);

        }
    }
}
