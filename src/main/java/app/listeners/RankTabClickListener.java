/*
 * Opens the rank share dialog only once the user's own rank info has loaded, so a null info makes
 * the click do nothing. The last argument is false on the pager's first page and true on any other
 * page.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RankActivity;

public class RankTabClickListener implements android.view.View.OnClickListener {

    public final RankActivity activity;

    public RankTabClickListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (RankActivity.getMyRankInfo(activity) != null) {
            if (activity.vpActivityRank.getCurrentItem() == 0) {
                activity.showRankShareDialog(activity.context, RankActivity.getMyRankInfo(activity), false);
            } else {
                activity.showRankShareDialog(activity.context, RankActivity.getMyRankInfo(activity), true);
            }
        }
    }
}
