/*
 * Mirrors the select-all checkbox onto OrderMessageActivity, checking or unchecking every item and
 * updating isAllSelected.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.valrira.hpcalligraphy.activity.OrderMessageActivity;

public class OrderMessageCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final OrderMessageActivity activity;

    public OrderMessageCheckListener(OrderMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A callback whose value matches isAllSelected does nothing, so repeated same-value events
        // never reapply setAllChecked.
        if (activity.isAllSelected != isChecked) {
            OrderMessageActivity.setAllChecked(activity, isChecked);
            activity.isAllSelected = isChecked;
        }}
}
