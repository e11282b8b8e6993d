/*
 * Drives paging for the info center list: a pull-down clears the adapter and reloads page 1, and
 * load-more asks for the next page until page 10.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.InfoCenterActivity;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

public class InfoCenterRefreshListener extends XRefreshView.SimpleXRefreshListener {
    public final InfoCenterActivity activity;

    public InfoCenterRefreshListener(InfoCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(boolean isPullDown) {
        super.onRefresh(isPullDown);
        // Clearing first keeps page 1 from being appended below the old rows.
        InfoCenterActivity.getInfoAdapter(activity).clear();
        InfoCenterActivity.requestPage(activity, 1);

    }

    @Override
    public void onLoadMore(boolean isSilence) {
        super.onLoadMore(isSilence);
        // Page 9 leads to a request for page 10; once the page counter is 10 or more, loading is
        // marked complete and a toast reports there is nothing more.
        if (InfoCenterActivity.getPage(activity) <= 9) {
            InfoCenterActivity.requestPage(activity, InfoCenterActivity.getPage(activity) + 1);
        } else {
            //下面已经没有数据了
            activity.refreshView.setLoadComplete(true);
            Toast.makeText(activity, "已无更多", Toast.LENGTH_SHORT).show();
        }
    }
}
