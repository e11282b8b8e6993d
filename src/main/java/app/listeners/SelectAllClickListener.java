/*
 * Toggles select-all on the news message list, using the activity's hasMore flag as the current
 * all-selected state. Every message's starred field and the select image follow the flag, and then
 * the adapter redraws.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.NewsActivity;

/**
 * 全选点击监听器
 * 用于处理"全选/取消全选"按钮的点击事件
 */
public class SelectAllClickListener implements View.OnClickListener {
    public final NewsActivity activity;

    public SelectAllClickListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With the flag false, a tap sets every starred to 1, selects the image and flips the flag
        // to true; the next tap reverses all of this.
        if (NewsActivity.isHasMore(activity)) {
            NewsActivity.getSelectImage(activity).setSelected(false);
            for (int i = 0; i < NewsActivity.getMessages(activity).size(); i++) {
                NewsActivity.getMessages(activity).get(i).starred = 0;
            }
        } else {
            NewsActivity.getSelectImage(activity).setSelected(true);
            for (int i = 0; i < NewsActivity.getMessages(activity).size(); i++) {
                NewsActivity.getMessages(activity).get(i).starred = 1;
            }
        }
        NewsActivity.setHasMore(activity, !NewsActivity.isHasMore(activity));
        NewsActivity.getMessageAdapter(activity).notifyDataSetChanged();
    }
}
