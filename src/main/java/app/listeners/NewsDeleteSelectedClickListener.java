/*
 * Click handler that joins the message ids of each news entry whose starred equals 1 into a
 * comma-separated string, then submits that string with 0 and true.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.valrira.hpcalligraphy.activity.NewsActivity;

public class NewsDeleteSelectedClickListener implements View.OnClickListener {
    private final NewsActivity activity;

    public NewsDeleteSelectedClickListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String messageString = "";
        for (int i = 0; i < NewsActivity.getNewsList(activity).size(); i++) {
            if (NewsActivity.getNewsList(activity).get(i).starred == 1) {
                // The first match starts the string, so no leading comma appears: for ids a and b
                // the result is "a,b".
                if (!messageString.equals("")) {
                    messageString = messageString + "," + NewsActivity.getNewsList(activity).get(i).messageId;
                } else {
                    messageString = NewsActivity.getNewsList(activity).get(i).messageId;
                }
            }
        }
        // When no entry is starred, the submitted string is empty.
        NewsActivity.submitMessageIds(activity, messageString, 0, true);
        Log.i("===", messageString);
    }
}
