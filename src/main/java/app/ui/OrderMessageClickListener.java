/*
 * Marks one order message as read when clicked: it sets the bean checked and asks the hosting
 * OrderMessageActivity to mark the message id read, passing a one-element list holding the bound
 * position.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.activity.OrderMessageActivity;
import com.valrira.hpcalligraphy.adapter.RvOrderMessageAdapter;
import com.obvimex.libhttp.model.MessageBean;

import java.util.ArrayList;

public class OrderMessageClickListener implements View.OnClickListener{

    public final RvOrderMessageAdapter adapter;
    public final MessageBean.OrderMessageBean bean;
    public final int position;

    public OrderMessageClickListener(RvOrderMessageAdapter orderAdapter, MessageBean.OrderMessageBean orderBean, int position) {
        this.adapter = orderAdapter;
        this.bean = orderBean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        bean.setChecked(true);
        // The adapter's context is later cast to OrderMessageActivity, so any other context throws
        // ClassCastException on click.
        ArrayList<Integer> positions = new ArrayList<>();
        positions.add(this.position);
        ((OrderMessageActivity)(RvOrderMessageAdapter.getContext(adapter))).markAsRead(bean.getId(), positions);
    }


}
