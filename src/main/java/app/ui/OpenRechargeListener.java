/*
 * Starts OnlineRechargeActivity on click, using the context returned by RvTaskCenterAdapter's
 * static getContext accessor both to build the intent and to start it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.OnlineRechargeActivity;
import com.valrira.hpcalligraphy.adapter.RvTaskCenterAdapter;

public class OpenRechargeListener implements View.OnClickListener {
    private final RvTaskCenterAdapter adapter;

    public OpenRechargeListener(RvTaskCenterAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v){
        Intent intent = new Intent(RvTaskCenterAdapter.getContext(adapter), OnlineRechargeActivity.class);
        RvTaskCenterAdapter.getContext(adapter).startActivity(intent);
    }
}
