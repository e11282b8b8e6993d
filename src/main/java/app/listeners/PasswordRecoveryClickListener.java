/*
 * On click, opens the password recovery screen from the fast login screen, building the intent
 * from the activity's stored context and starting it from the activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.GetPasswordBack;

public class PasswordRecoveryClickListener implements View.OnClickListener {
    public final FastLoginActivity activity;
    public PasswordRecoveryClickListener(FastLoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        Intent toGetPasswordBack=new Intent(activity.context,GetPasswordBack.class);
        activity.startActivity(toGetPasswordBack);
    }
}
