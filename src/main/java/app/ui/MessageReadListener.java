/*
 * On tap, marks one order message as checked and asks the hosting OrderMessageActivity to delete
 * messages by this message's id.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.activity.OrderMessageActivity;
import com.valrira.hpcalligraphy.adapter.RvOrderMessageAdapter;
import com.obvimex.libhttp.model.MessageBean;

/**
 * 点击单条订单消息的回调
 */
public class MessageReadListener implements View.OnClickListener {

    public final MessageBean.OrderMessageBean message;
    public final RvOrderMessageAdapter adapter;

    public MessageReadListener(RvOrderMessageAdapter adapter, MessageBean.OrderMessageBean message) {
        this.message = message;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The checked flag is set before deletion is requested. The adapter's context must be an
        // OrderMessageActivity, or the cast throws ClassCastException.
        message.setChecked(true);
        ((OrderMessageActivity) RvOrderMessageAdapter.getContext(adapter)).deleteMessages(message.getId());
    }
}
