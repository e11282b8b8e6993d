/*
 * Opens MainRevisionActivity from the task-center adapter's context, with the int extra
 * "TabFragment" set to 1.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.adapter.RvTaskCenterAdapter;

public class RevisionTabClickListener implements View.OnClickListener {
    public final RvTaskCenterAdapter adapter;

    public RevisionTabClickListener(RvTaskCenterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(RvTaskCenterAdapter.getContext(adapter), MainRevisionActivity.class);
        // The value is stored as an int, so the receiver has to read it with getIntExtra under
        // this same key.
        intent.putExtra("TabFragment", 1);
        RvTaskCenterAdapter.getContext(adapter).startActivity(intent);
    }
}
