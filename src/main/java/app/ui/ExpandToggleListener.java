/*
 * Flips a task-center row's arrow glyph between the unfold and up-arrow icons and reports each
 * flip to the adapter's listener as "noExpand" or "expand".
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvTaskCenterAdapter;

public class ExpandToggleListener implements View.OnClickListener {
    public final int position;
    public final RvTaskCenterAdapter adapter;
    public final RvTaskCenterAdapter.SecondViewHolder holder;

    public ExpandToggleListener(RvTaskCenterAdapter adapter, RvTaskCenterAdapter.SecondViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The current state is read from the button's text. Only an exact match with the unfold
        // string takes this branch, and any other text takes the else path.
        if (holder.itvBtn.getText().equals(RvTaskCenterAdapter.getContext(adapter).getResources().getString(R.string.font_unfold))) {
            holder.itvBtn.setText(RvTaskCenterAdapter.getContext(adapter).getResources().getString(R.string.font_up_arrow));
            // With a null listener only the icon changes. The position is the value given at
            // construction.
            if (adapter.listener != null) {
                adapter.listener.onTaskMessage(position, "noExpand");
            }
        } else {
            holder.itvBtn.setText(RvTaskCenterAdapter.getContext(adapter).getResources().getString(R.string.font_unfold));
            if (adapter.listener != null) {
                adapter.listener.onTaskMessage(position, "expand");
            }
        }
    }
}
