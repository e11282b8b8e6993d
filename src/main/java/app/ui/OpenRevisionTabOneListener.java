/*
 * Opens MainRevisionActivity on click with the TabFragment extra set to 1, building and starting
 * the intent with the context returned by RvTaskCenterAdapter's static getContext accessor.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.adapter.RvTaskCenterAdapter;

public class OpenRevisionTabOneListener implements View.OnClickListener {

    private final RvTaskCenterAdapter adapter;

    public OpenRevisionTabOneListener(RvTaskCenterAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v){
        Intent intent = new Intent(RvTaskCenterAdapter.getContext(adapter), MainRevisionActivity.class);
        intent.putExtra("TabFragment", 1);
        RvTaskCenterAdapter.getContext(adapter).startActivity(intent);
    }
}
