/*
 * Routes swipe menu actions on the news list. Menu index 0 deletes the message on that row and
 * index 1 marks it read, both by the row's message id and position.
 */
package app.listeners;

import android.util.Log;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.valrira.hpcalligraphy.activity.NewsActivity;
import com.valrira.hpcalligraphy.view.xxlistview.XXListView;

public class NewsItemActionListener implements XXListView.OnMenuItemClickListener {

    public final NewsActivity activity;

    public NewsItemActionListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // The position must be a valid index into the activity's message list. Any other menu
        // index does nothing beyond this lookup.
        NewsActivity.NewsItem topic = NewsActivity.getMessages(activity).get(position);
        if (index == 0) {      //删除
            NewsActivity.deleteMessage(activity, topic.messageId, position, false);
        } else if (index == 1) {       //标记为已读
            Log.i("token", "mark message read");
            NewsActivity.markMessageRead(activity, topic.messageId, position, false);
        }
    }
}
