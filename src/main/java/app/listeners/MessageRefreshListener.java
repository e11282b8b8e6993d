/*
 * Pull-to-refresh handler for the message list: a pull-down reloads page 1 and resets the page
 * counter, and a load-more increments the counter and loads that page.
 */
package app.listeners;

import android.util.Log;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

public class MessageRefreshListener extends XRefreshView.SimpleXRefreshListener {

    public final MessageActivity activity;

    public MessageRefreshListener(MessageActivity activity) {
        this.activity = activity;
    }

    // Pull-down refresh: reload from the first page
    @Override
    public void onRefresh(boolean isPullDown) {
        super.onRefresh(isPullDown);
        // The load is started before the counter reset, but both use page 1, so the order does not
        // change what is fetched.
        this.activity.loadSuperRemindList(1);
        MessageActivity.setPage(this.activity, 1);
    }

    // Load more: advance to the next page and load it
    @Override
    public void onLoadMore(boolean isSilence) {
        super.onLoadMore(isSilence);
        // The page advances before the load, so from page 1 the next call fetches page 2.
        MessageActivity.incrementPage(this.activity);
        Log.e("TAG", "pageIndex--" + MessageActivity.getPage(this.activity));
        MessageActivity.loadPage(this.activity, MessageActivity.getPage(this.activity));
    }
}
