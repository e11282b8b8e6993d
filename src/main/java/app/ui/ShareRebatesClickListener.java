/*
 * Opens WebDisActivity from the task-center adapter's context and passes a fixed web address in
 * the extras under "jump_url".
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.WebDisActivity;
import com.valrira.hpcalligraphy.adapter.RvTaskCenterAdapter;

public class ShareRebatesClickListener implements View.OnClickListener {
    public final RvTaskCenterAdapter adapter;

    public ShareRebatesClickListener(RvTaskCenterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The address is a constant inside onClick, so every click sends the same address no
        // matter which row built the listener.
        final String jumpUrl = "https://activity.example/shareRebates/#/";
        Intent intent = new Intent(RvTaskCenterAdapter.getContext(adapter), WebDisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", jumpUrl);
        intent.putExtras(bundle);
        RvTaskCenterAdapter.getContext(adapter).startActivity(intent);
    }
}
