/*
 * Opens WebDisActivity on click and passes it a fixed web address under the jump_url key of a
 * Bundle added as intent extras. The intent is built and started with the context returned by
 * RvTaskCenterAdapter's static getContext accessor.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.WebDisActivity;
import com.valrira.hpcalligraphy.adapter.RvTaskCenterAdapter;

public class OpenShareRebatesListener implements View.OnClickListener {

    private final RvTaskCenterAdapter adapter;

    public OpenShareRebatesListener(RvTaskCenterAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v){
        Intent intent = new Intent(RvTaskCenterAdapter.getContext(adapter), WebDisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", "https://activity.app.example/shareRebates/#/");
        intent.putExtras(bundle);
        RvTaskCenterAdapter.getContext(adapter).startActivity(intent);
    }
}
