/*
 * Ends the pull-to-refresh and load-more states of OrderMessageActivity when messages arrive.
 * Message 1 ends a refresh, message 2 ends a load-more, and both hide the loading view. Any other
 * message code is ignored.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OrderMessageActivity;

public class OrderMessageHandler extends Handler {

    private final OrderMessageActivity owner;

    /**
     * The no-argument Handler constructor binds to the Looper of the creating thread, so this must
     * be built on a thread that has one, such as the main thread.
     */
    public OrderMessageHandler(OrderMessageActivity act) {
        this.owner = act;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                owner.xRefreshView.stopRefresh();
                owner.dismissLoading();
                break;
            case 2:
                // The no-more-data toast appears only when isLoadingMore is false. Either way the
                // load-more state ends.
                if (!OrderMessageActivity.isLoadingMore(owner)) {
                    Toast.makeText(owner.context, "没有更多数据了", Toast.LENGTH_SHORT).show();

                }
                owner.xRefreshView.stopLoadMore();
                owner.dismissLoading();
                break;
        }
    }
}
