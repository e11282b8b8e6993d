/*
 * A clickable span that opens the privacy policy in the in-app web screen. With no network it
 * shows a page bundled in the app's assets; otherwise it loads the online page. It also sets the
 * link text color.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.util.NetworkUtil;
import com.valrira.hpcalligraphy.activity.SplashActivity;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

/**
 * Description:隐私政策的点击事件的监听器
 */
public class PrivacyPolicySpan extends ClickableSpan {

    public final SplashActivity activity;

    public PrivacyPolicySpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // A network type of NETWORK_NONE selects the bundled asset page, so the policy can still
        // be read offline.
        if(NetworkUtil.getNetworkType(activity.context)==NetworkUtil.NETWORK_NONE){
            Intent intent=new Intent(activity.context, WebDisActivity.class);
            // The offline branch also passes a "title" extra for the web screen.
            intent.putExtra("jump_url", "file:///android_asset/officialDocument/introduction-to-hard-pen-calligraphy.html");
            intent.putExtra("title", "隐私保护政策");
            activity.startActivity(intent);
        }else{
            // The online branch passes only "jump_url", inside a Bundle, and sends no title.
            Intent intent=new Intent(activity.context,WebDisActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("jump_url","http://www.calligraphy-site.example/policy/introduction-to-hard-pen-calligraphy.html");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call applies the default link styling, such as the underline, before the color
        // is replaced with #3993FF.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#3993FF"));
    }

}
