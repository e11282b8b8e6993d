/*
 * Ends the message list's loading actions. A message with what 1 stops a pull-to-refresh, and a
 * message with what 2 stops a load-more; each also hides the loading indicator.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MessageActivity;

public class MessageHandler extends Handler {
    public final MessageActivity activity;

    public MessageHandler(MessageActivity messageActivity) {
        activity = messageActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.xRefreshView.stopRefresh();
                activity.dismissLoading();
                break;
            case 2:
                // The no-more-data toast is shown only while the activity's loading flag is false.
                // Other what values are ignored.
                if (!MessageActivity.getLoading(activity))
                    Toast.makeText(activity, "没有更多数据了", Toast.LENGTH_SHORT).show();
                activity.xRefreshView.stopLoadMore();
                activity.dismissLoading();
                break;
        }
    }
}
