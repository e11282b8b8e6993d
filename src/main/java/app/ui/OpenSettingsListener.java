/*
 * Starts UserSettingActivity on click, using the context returned by RvTaskCenterAdapter's static
 * getContext accessor both to build the intent and to start it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.adapter.RvTaskCenterAdapter;

public class OpenSettingsListener implements View.OnClickListener {
    private final RvTaskCenterAdapter adapter;

    public OpenSettingsListener(RvTaskCenterAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v){
        Intent intent = new Intent(RvTaskCenterAdapter.getContext(adapter), UserSettingActivity.class);
        RvTaskCenterAdapter.getContext(adapter).startActivity(intent);
    }
}
