/*
 * Opens a message's detail screen from the message list, but only when the adapter is not in edit
 * mode. It sets the bean's status to "1", refreshes that row with payload 0, tells MessageActivity
 * to mark the id read, then starts MessageDetailActivity with the message text and date.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.valrira.hpcalligraphy.activity.MessageDetailActivity;
import com.valrira.hpcalligraphy.adapter.RvMessageAdapter;
import com.obvimex.libhttp.model.SuperRemindBean;

public class MessageClickListener implements View.OnClickListener { private final RvMessageAdapter adapter;
    private final SuperRemindBean bean;
    private final int position;
    private final String title;

    public MessageClickListener(RvMessageAdapter adapter, SuperRemindBean bean, int position, String title) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        if (!RvMessageAdapter.getEditMode(adapter)) {
            bean.setStatus("1");
            // The status is changed before the row refresh, so the rebind already sees "1".
            adapter.notifyItemChanged(position, 0);
            ((MessageActivity) RvMessageAdapter.getContext(adapter)).markReaded(bean.getId());
            Intent intent = new Intent(RvMessageAdapter.getContext(adapter), MessageDetailActivity.class);
            intent.putExtra("message", bean.getMessage());
            intent.putExtra("date", bean.getDateline());
            // Titles containing the fixed marker text open as type "order" with orderType 4; all
            // other titles open as type "remind".
            if (title.contains("退款申请")) {
                intent.putExtra("type", "order");
                intent.putExtra("orderType", 4);
            } else {
                intent.putExtra("type", "remind");
            }
            RvMessageAdapter.getContext(adapter).startActivity(intent);
        }
    }
}
