/*
 * Click handler on the about screen that opens the privacy policy in the in-app web screen. It
 * checks the network state first. With no connection it loads a page bundled in the app assets and
 * passes a title; otherwise it loads the online copy of the document.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AboutCJKTActivity;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

import app.util.NetworkUtil;

/**
 * 关于我们界面，页面隐私保护政策的点击监听
 * 如果没有联网点击则打开内置的html文件，否则加载在线文档
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final AboutCJKTActivity activity;

    public PrivacyPolicyClickListener(AboutCJKTActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtil.getNetworkState(activity.context) == NetworkUtil.NETWORK_NONE) {
            //未联网，打开内置文档
            Intent intent = new Intent(activity.context, WebDisActivity.class);
            intent.putExtra("jump_url", "file:///android_asset/officialDocument/introduction-to-hard-pen-calligraphy.html");
            intent.putExtra("title", "隐私保护政策");
            activity.startActivity(intent);
        } else {
            //联网了，打开线上文档
            Intent intent = new Intent(activity.context, WebDisActivity.class);
            Bundle bundle = new Bundle();
            // This branch sends no title extra, so the web screen receives only the URL.
            bundle.putString("jump_url", "http://www.calligraphy-app.example/policy/introduction-to-hard-pen-calligraphy.html");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
