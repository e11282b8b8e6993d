/*
 * Submits the identity chosen on the register screen. Identity 0 moves on to the detail-info
 * screen and waits for its result. Any other identity is sent straight to the server as the "role"
 * profile field while a loading indicator is shown.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;
import com.valrira.hpcalligraphy.activity.RegisterIdentityInfoActivity;

public class IdentitySubmitListener implements android.view.View.OnClickListener {
    public final RegisterIdentityInfoActivity activity;

    public IdentitySubmitListener(RegisterIdentityInfoActivity registerIdentityInfoActivity) {
        activity = registerIdentityInfoActivity;
    }

    @Override
    public void onClick(View v) {
        if (RegisterIdentityInfoActivity.getSelectedIdentity(activity) == 0) {
            Intent intent = new Intent(activity.context, RegisterDetailInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpClass", RegisterIdentityInfoActivity.getJumpClass(activity));
            intent.putExtras(bundle);
            // Request code 5009 identifies this result when the detail screen returns to the
            // activity.
            activity.startActivityForResult(intent, 5009);
        } else {
            activity.showLoading("提交中...");
            // The identity int is sent as text, so identity 2 becomes "2".
            activity.apiService.postUpdateProfile(String.valueOf(RegisterIdentityInfoActivity.getSelectedIdentity(activity)), "role").enqueue(new RegisterSubmitCallback(this));
        }
    }
}
