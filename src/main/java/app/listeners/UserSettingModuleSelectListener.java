/*
 * Handles taps in the user-setting module popup list by moving the adapter's selection to the
 * tapped row.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import app.recycler.RecyclerItemTouchListener;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.adapter.RvModulePopAdapter;

public class UserSettingModuleSelectListener extends RecyclerItemTouchListener {
    public final UserSettingActivity activity;
    public final RvModulePopAdapter adapter;

    public UserSettingModuleSelectListener(UserSettingActivity userSettingActivity, RecyclerView recyclerView, RvModulePopAdapter recyclerViewAdapter) {
        super(recyclerView);
        activity = userSettingActivity;
        adapter = recyclerViewAdapter;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        // Tapping the row that is already selected does nothing, so setSelectedPositionAndNotify
        // is called only when the selection actually changes.
        if (position != adapter.getSelectedPosition()) {
            adapter.setSelectedPositionAndNotify(position);
        }
    }
}
