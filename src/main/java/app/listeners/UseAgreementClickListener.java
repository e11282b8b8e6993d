/*
 * Opens the UseAgreement activity on click. The explicit intent is built from the activity's
 * context field, and the FastLoginActivity itself starts it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.UseAgreement;

/**
 * 打开用户协议点击监听
 */
public class UseAgreementClickListener implements View.OnClickListener {

    public final FastLoginActivity activity;

    public UseAgreementClickListener(FastLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, UseAgreement.class);
        activity.startActivity(intent);
    }
}
