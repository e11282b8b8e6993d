package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.RvTaskCenterAdapter;

public class SuperCoinTaskClaimClickListener implements View.OnClickListener {
    public final RvTaskCenterAdapter adapter;
    public final int parentPosition;
    public final int childPosition;

    public SuperCoinTaskClaimClickListener(RvTaskCenterAdapter adapter, int parentPosition, int childPosition) {
        this.adapter = adapter;
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View view) {
        // Same as StandardTaskClaimClickListener except that it passes 3 as the last argument. The two
        // positions are fixed when the listener is made.
        adapter.requestTaskMessage(parentPosition, childPosition, 3);
    }
}
