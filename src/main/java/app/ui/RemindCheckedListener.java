/*
 * Stores the new checked state on the reminder bean, then reports it to the adapter's listener if
 * one is set. The bean is updated even when no listener is registered, so its state stays in step
 * with the checkbox.
 */
package app.ui;

import android.widget.CompoundButton;

import com.valrira.hpcalligraphy.adapter.RvMessageAdapter;
import com.obvimex.libhttp.model.SuperRemindBean;

public class RemindCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final RvMessageAdapter adapter;
    private final SuperRemindBean bean;

    public RemindCheckedListener(RvMessageAdapter adapter, SuperRemindBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        bean.setChecked(isChecked);

        //选中状态回调
        if (RvMessageAdapter.getListener(adapter) != null) {
            RvMessageAdapter.getListener(adapter).onCheckChanged(isChecked);
        }
    }

}
