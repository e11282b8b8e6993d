/*
 * Back-button click handler for the download list. It runs the activity's normal back handling,
 * then records a "downloadlist_back" analytics event through Umeng's MobclickAgent.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DownloadListActivity;
import com.umeng.analytics.MobclickAgent;

public class DownloadListBackListener implements View.OnClickListener {
    public final DownloadListActivity activity;

    public DownloadListBackListener(DownloadListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
        MobclickAgent.onEvent(activity, "downloadlist_back");
    }
}
