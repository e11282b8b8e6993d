/*
 * Opens the detail screen for an order message, first marking it read when its status is "0". That
 * path sets the bean checked and calls markAsRead on the hosting OrderMessageActivity with the
 * message id and a one-element position list. The detail intent then carries the message text, its
 * dateline and the type "order".
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MessageDetailActivity;
import com.valrira.hpcalligraphy.activity.OrderMessageActivity;
import com.valrira.hpcalligraphy.adapter.RvOrderMessageAdapter;
import com.obvimex.libhttp.model.MessageBean;

import java.util.ArrayList;

public class OrderMessageDetailClickListener implements View.OnClickListener {
    public final RvOrderMessageAdapter adapter;
    public final MessageBean.OrderMessageBean bean;
    public final int position;

    public OrderMessageDetailClickListener(RvOrderMessageAdapter orderAdapter, MessageBean.OrderMessageBean orderBean, int position) {
        this.adapter = orderAdapter;
        this.bean = orderBean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Only status "0" triggers markAsRead; for any other status the click goes straight to the
        // detail screen.
        if (bean.getStatus().equals("0")) {
            bean.setChecked(true);
            ArrayList<Integer> positions = new ArrayList<>();
            positions.add(position);
            ((OrderMessageActivity)(RvOrderMessageAdapter.getContext(adapter))).markAsRead(bean.getId(), positions);
        }

        // Started whether or not markAsRead was called, using the same adapter context that the
        // cast above requires to be an OrderMessageActivity.
        Intent intent = new Intent(RvOrderMessageAdapter.getContext(adapter), MessageDetailActivity.class);
        intent.putExtra("message", bean.getMessage());
        intent.putExtra("date", bean.getDateline());
        intent.putExtra("type", "order");
        RvOrderMessageAdapter.getContext(adapter).startActivity(intent);
    }

}
