/*
 * Opens the privacy policy in WebDisActivity and passes the page through the "jump_url" extra.
 * When there is no network a bundled asset page is used; otherwise the online page is used.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.WebDisActivity;

import app.util.NetworkUtil;

/*
 *  查看隐私政策点击跳转 Listener
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    public PrivacyPolicyClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 无网络时打开本地文档
        if (NetworkUtil.getNetworkType(fragment.getContext()) == NetworkUtil.NETWORK_NONE) {
            Intent intent = new Intent(fragment.getContext(), WebDisActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jump_url", "file:///android_asset/officialDocument/introduction-to-hard-pen-calligraphy.html");
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getContext(), WebDisActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jump_url", "https://www.app-vendor.example/privacy-policy.html");
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }
}
