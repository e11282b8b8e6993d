/*
 * On click, opens the activity whose class name the registration detail screen holds, passing
 * newUser=true. It then sets result 5030 and finishes.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;

public class RegisterDetailInfoClickListener implements View.OnClickListener {
    public final RegisterDetailInfoActivity activity;

    public RegisterDetailInfoClickListener(RegisterDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The target is resolved by fully qualified class name at run time. If the class is
            // not found, the exception is printed and this screen stays open with no result set.
            Intent intent = new Intent(activity.context, Class.forName(RegisterDetailInfoActivity.getJumpClass(activity)));
            Bundle bundle = new Bundle();
            bundle.putBoolean("newUser", true);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.setResult(5030);
            activity.finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
