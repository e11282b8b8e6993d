/*
 * Receives one page of watch history for VideoHistoryActivity. A non-empty page is appended to
 * both the activity's list and its adapter, so the two stay in step. A null or empty page shows a
 * no-more-data toast. On error, the page listener's paging state is rolled back.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoHistoryActivity;

public class VideoHistoryLoadCallback extends com.obvimex.libhttp.callback.HttpCallback<com.obvimex.libhttp.base.BaseResponse<java.util.List<com.obvimex.libhttp.model.VideoHistoryData>>> {
    public final VideoHistoryActivity activity;

    public VideoHistoryLoadCallback(VideoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(retrofit2.Call<com.obvimex.libhttp.base.BaseResponse<java.util.List<com.obvimex.libhttp.model.VideoHistoryData>>> call,
                          com.obvimex.libhttp.base.BaseResponse<java.util.List<com.obvimex.libhttp.model.VideoHistoryData>> response) {
        java.util.List<com.obvimex.libhttp.model.VideoHistoryData> data = response.getData();
        if (data != null && data.size() > 0) {
            com.valrira.hpcalligraphy.activity.VideoHistoryActivity.getVideoHistoryList(activity).addAll(data);
            com.valrira.hpcalligraphy.activity.VideoHistoryActivity.getAdapter(activity).addData(data);
        } else {
            android.widget.Toast.makeText(activity.context, "没有更多数据了", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Errors are shown to the user as a short message. A failed further page is asked for again on
     * the next scroll.
     */
    @Override
    public void onError(int code, String message) {
        android.widget.Toast.makeText(activity.context, message, android.widget.Toast.LENGTH_SHORT).show();
        VideoHistoryPageListener pageListener = VideoHistoryActivity.getPageListener(activity);
        // Only while a load is in flight are loading cleared and currentPage stepped back by one,
        // for example from 3 to 2, undoing the advance made for the failed page. A null listener
        // skips this step.
        if (pageListener != null && pageListener.loading) {
            pageListener.loading = false;
            pageListener.currentPage--;
        }
    }
}
