/*
 * Builds a comma-separated string of the messageIds of every message whose starred flag is 1, e.g.
 * "7" and "9" give "7,9", and passes it to markMessageRead with 0 and true; with none starred the
 * string is empty.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.NewsActivity;

public class NewsSubmitClickListener implements View.OnClickListener {
    public final NewsActivity activity;

    public NewsSubmitClickListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String ids = "";
        for (int i = 0; i < NewsActivity.getMessages(activity).size(); i++) {
            if (NewsActivity.getMessages(activity).get(i).starred == 1) {
                if (!ids.equals("")) {
                    ids = ids + "," + NewsActivity.getMessages(activity).get(i).messageId;
                } else {
                    ids = NewsActivity.getMessages(activity).get(i).messageId;
                }
            }
        }
        NewsActivity.markMessageRead(activity, ids, 0, true);
    }
}
