/*
 * Handles a tap by flagging the message bean as checked, then asking the hosting MessageActivity
 * to delete the message with that id.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.valrira.hpcalligraphy.adapter.RvMessageAdapter;
import com.obvimex.libhttp.model.SuperRemindBean;

public class MessageReadClickListener implements View.OnClickListener { private final RvMessageAdapter adapter;
    private final SuperRemindBean bean;

    public MessageReadClickListener(RvMessageAdapter adapter, SuperRemindBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The checked flag is set before the cast, and the cast throws ClassCastException unless
        // the context is a MessageActivity.
        bean.setChecked(true);
        ((MessageActivity) RvMessageAdapter.getContext(adapter)).deleteMessages(bean.getId());
    }
}
