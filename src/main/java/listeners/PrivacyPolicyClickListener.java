/*
 * Click handler on the login screen that builds an Intent for WebDisActivity, picks its jump_url
 * from NetworkUtil's network type and starts it from the login activity.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

import app.util.NetworkUtil;

/**
 * 登录页隐私保护政策的点击监听：没有联网时打开内置的html文件，否则加载在线文档
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final FastLoginActivity activity;

    public PrivacyPolicyClickListener(FastLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, WebDisActivity.class);
        // Only NETWORK_NONE selects the bundled asset page; every other network type loads the web
        // address.
        if (NetworkUtil.getNetworkType(activity.context) == NetworkUtil.NETWORK_NONE) {
            intent.putExtra("jump_url", "file:///android_asset/officialDocument/introduction-to-hard-pen-calligraphy.html");
            intent.putExtra("title", "隐私保护政策");
        } else {
            // On this branch no title extra is put, so WebDisActivity receives only jump_url.
            intent.putExtra("jump_url", "http://www.calligraphy-site.example/policy/introduction-to-hard-pen-calligraphy.html");
        }
        activity.startActivity(intent);
    }
}
