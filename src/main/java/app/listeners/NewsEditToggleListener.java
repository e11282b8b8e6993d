/*
 * Toggles the news list between normal and edit mode. It updates the flag, the list, the edit bar
 * and the button label together.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.NewsActivity;

public class NewsEditToggleListener implements View.OnClickListener {
    public final NewsActivity activity;

    public NewsEditToggleListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag is flipped first, so the branch below reads the new state: entering edit mode
        // shows the bar and "取消编辑".
        NewsActivity.setEditing(activity, !NewsActivity.isEditing(activity));
        if (NewsActivity.isEditing(activity)) {
            // notifyDataSetChanged rebinds every row once the editing flag has changed.
            NewsActivity.getNewsAdapter(activity).notifyDataSetChanged();
            NewsActivity.getEditBar(activity).setVisibility(View.VISIBLE);
            NewsActivity.getEditButton(activity).setText("取消编辑");
        } else {
            NewsActivity.getNewsAdapter(activity).notifyDataSetChanged();
            NewsActivity.getEditBar(activity).setVisibility(View.GONE);
            NewsActivity.getEditButton(activity).setText("编辑");
        }
    }
}
