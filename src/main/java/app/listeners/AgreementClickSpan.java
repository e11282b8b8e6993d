/*
 * A clickable text span on the splash screen that opens the UseAgreement screen when tapped and
 * draws its text in a fixed blue.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valrira.hpcalligraphy.activity.SplashActivity;
import com.valrira.hpcalligraphy.activity.UseAgreement;

/**
 * Description:用户协议的点击事件的监听器
 */
public class AgreementClickSpan extends ClickableSpan {

    public final SplashActivity activity;

    public AgreementClickSpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity.context, UseAgreement.class);
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Calling super first applies the default link look, including the underline; the colour
        // set on the next line then replaces the default link colour.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#3993FF"));
    }
}
