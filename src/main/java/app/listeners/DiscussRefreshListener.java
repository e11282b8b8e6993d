package app.listeners;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

/**
 * 讨论详情页面的刷新监听器
 * 处理下拉刷新和上拉加载更多功能
 */
public class DiscussRefreshListener extends XRefreshView.SimpleXRefreshListener {
    public final DiscussDetailActivity activity;

    public DiscussRefreshListener(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(boolean isPullDown) {
        // Refresh resets to page 1 and reloads the discussion.
        DiscussDetailActivity.setPage(activity, 1);
        DiscussDetailActivity.reloadDiscuss(activity, true);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // The page is incremented first, so the request below asks for the next page. The replies
        // are handled by DiscussReplyLoadMoreCallback.
        DiscussDetailActivity.setPage(activity, DiscussDetailActivity.getPage(activity) + 1);
        activity.apiService.getDiscussReplyData(
            DiscussDetailActivity.getCommentId(activity),
            DiscussDetailActivity.getPage(activity),
            DiscussDetailActivity.getPageSize(activity)
        ).enqueue(new DiscussReplyLoadMoreCallback(this));
    }
}
