/*
 * Retrofit callback for loading a page of video comments. It works on the comment list that
 * belongs to the activity: page 1 replaces the list, and later pages add to it, after which the
 * adapter gets the whole list and the page size. On failure, the list is cleared, the empty view
 * is shown and the adapter is refreshed. Both paths end pull-to-refresh and dismiss loading.
 */
package app.listeners;

import android.view.View;

import app.ui.ViewPagerTitleAdapter;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VideoCommentBeanNew;

import java.util.List;

import retrofit2.Call;

/**
 * ================================================
 * 视频评论网络回调
 * ================================================
 */
public class VideoDetailCommentRefreshCallback extends HttpCallback<BaseResponse<VideoCommentBeanNew>> {
    public final VideoDetailActivity activity;

    public VideoDetailCommentRefreshCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {

        VideoDetailActivity.getRefreshLayout(activity).refreshComplete();
        VideoDetailActivity.getEmptyView(activity).setVisibility(View.VISIBLE);

        // A failed load clears the earlier comments on any page, so a failed next-page fetch also
        // leaves the list empty.
        VideoDetailActivity.getCommentList(activity).clear();

        ViewPagerTitleAdapter titleAdapter = VideoDetailActivity.getTitleAdapter(activity);
        // The title of tab index 2 is reset to the same fixed text on both the success path and
        // the error path.
        titleAdapter.updateTitle(activity.context, activity.tlTab, 2, "书法晒图");
        VideoDetailActivity.getCommentAdapter(activity).refresh();

        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponse<VideoCommentBeanNew>> call,
                          BaseResponse<VideoCommentBeanNew> response) {

        if (VideoDetailActivity.getPage(activity) == 1) {
            VideoDetailActivity.getCommentList(activity).clear();
        }

        // The data of the response wrapper, then that bean's own comment list. A null list keeps
        // the page-1 clear but leaves the empty view untouched.
        List<VideoCommentBeanNew.DataBean> list =
                response.getData().getData();

        ViewPagerTitleAdapter titleAdapter = VideoDetailActivity.getTitleAdapter(activity);
        titleAdapter.updateTitle(activity.context, activity.tlTab, 2, "书法晒图");

        if (list != null) {
            VideoDetailActivity.getEmptyView(activity).setVisibility(View.GONE);
            VideoDetailActivity.getCommentList(activity).addAll(list);
        }

        VideoDetailActivity.getCommentAdapter(activity).setPageSize(VideoDetailActivity.getPageSize(activity));
        VideoDetailActivity.getCommentAdapter(activity).setData(VideoDetailActivity.getCommentList(activity));

        VideoDetailActivity.getRefreshLayout(activity).refreshComplete();
        activity.dismissLoading();
    }
}
