/*
 * Handles taps on the news list in one of two modes chosen by the activity's editing flag:
 * toggling a row's starred flag or opening the message detail. Every lookup uses position - 1, so
 * list position 1 reads message 0.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.NewsActivity;
import com.valrira.hpcalligraphy.activity.NewsDetailActivity;

public class NewsItemClickListener implements AdapterView.OnItemClickListener {
    public final NewsActivity activity;

    public NewsItemClickListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // While isEditing is true, a tap toggles the row's starred flag between 0 and 1 and opens
        // nothing.
        if (NewsActivity.isEditing(activity)) {
            if (NewsActivity.getMessages(activity).get(position - 1).starred == 0) {
                NewsActivity.getMessages(activity).get(position - 1).starred = 1;
            } else {
                NewsActivity.getMessages(activity).get(position - 1).starred = 0;
            }
            // notifyDataSetChanged redraws the rows, so the toggled flag shows straight away.
            NewsActivity.getMessageAdapter(activity).notifyDataSetChanged();
        } else {
            NewsActivity.NewsItem message2 = NewsActivity.getMessages(activity).get(position - 1);
            Intent intent = new Intent(activity,
                    NewsDetailActivity.class);
            Bundle bundle = new Bundle();
            // Category 1 is labelled 系统消息 and category 3 订单消息; every other value, including 0 or
            // 2, falls back to 超人提醒.
            if (message2.category == 1) {
                bundle.putString("type", "系统消息");
            } else if (message2.category == 3) {
                bundle.putString("type", "订单消息");
            } else {
                bundle.putString("type", "超人提醒");
            }
            // The detail screen receives only text extras: the label, the content and the time,
            // with no message id.
            bundle.putString("message", message2.content);
            bundle.putString("time", message2.time);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
