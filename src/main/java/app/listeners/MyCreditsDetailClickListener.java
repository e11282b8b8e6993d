/*
 * Opens the credits detail screen when the bound view is tapped.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;
import com.valrira.hpcalligraphy.activity.MyCreditsActivity;

public class MyCreditsDetailClickListener implements View.OnClickListener {

    public final MyCreditsActivity activity;

    public MyCreditsDetailClickListener(MyCreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent is built from activity.context but started through the activity itself; no
        // extras are added.
        Intent intent = new Intent(activity.context, CriditsDetailActivity.class);
        activity.startActivity(intent);
    }
}
