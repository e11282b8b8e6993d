/*
 * Opens UserSettingActivity, with no extras, from the context that RvTaskCenterAdapter.getContext
 * returns for this adapter.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.adapter.RvTaskCenterAdapter;

public class UserSettingClickListener implements View.OnClickListener {
    public final RvTaskCenterAdapter adapter;

    public UserSettingClickListener(RvTaskCenterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(RvTaskCenterAdapter.getContext(adapter), UserSettingActivity.class);
        // The same context builds the intent and starts the activity, so it has to be non-null at
        // click time.
        RvTaskCenterAdapter.getContext(adapter).startActivity(intent);
    }
}
