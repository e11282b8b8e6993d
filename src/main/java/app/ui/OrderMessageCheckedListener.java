/*
 * Keeps an order message's checked flag in step with its checkbox and passes the new state to the
 * adapter's selection listener when one is set.
 */
package app.ui;

import android.widget.CompoundButton;

import com.valrira.hpcalligraphy.adapter.RvOrderMessageAdapter;
import com.obvimex.libhttp.model.MessageBean;

public class OrderMessageCheckedListener implements CompoundButton.OnCheckedChangeListener{
    public final RvOrderMessageAdapter adapter;

    public final MessageBean.OrderMessageBean bean;

    public OrderMessageCheckedListener(RvOrderMessageAdapter orderAdapter, MessageBean.OrderMessageBean orderBean) {
        this.adapter = orderAdapter;
        this.bean = orderBean;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The bean is written before the listener is called, so it already holds the new value
        // when onSelectionChanged runs.
        bean.setChecked(b);

        if (RvOrderMessageAdapter.getListener(adapter) != null) {
            RvOrderMessageAdapter.getListener(adapter).onSelectionChanged(b);
        }
    }

}
