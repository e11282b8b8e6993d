/*
 * Loads one page of live-course discussion messages into the course center screen. The activity's
 * discuss page number decides the path: page 1 replaces the list and scrolls to its last item, and
 * later pages are prepended above the current view. A null result or an error steps the page
 * number back so the same page can be requested again. Both paths mark loading as finished.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LiveDiscussBean;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * 加载讨论数据的网络回调，网络加载成功完成数据和UI的显示
 */
public class LiveDiscussCallback extends HttpCallback<BaseResponse<List<LiveDiscussBean>>> {
    public final LiveCourseCenterActivity activity;
    public LiveDiscussCallback(LiveCourseCenterActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(Call<BaseResponse<List<LiveDiscussBean>>> call, BaseResponse<List<LiveDiscussBean>> response) {
        List<LiveDiscussBean> data = response.getData();
        if (data != null) {
            //倒序排列
            Collections.reverse(data);
            if (LiveCourseCenterActivity.getDiscussPage(activity) == 1) {//初始加载
                LiveCourseCenterActivity.setDiscussList(activity, data);
                LiveCourseCenterActivity.getDiscussAdapter(activity).refreshData(LiveCourseCenterActivity.getDiscussList(activity));
                LiveCourseCenterActivity.getDiscussRecycler(activity).scrollToPosition(LiveCourseCenterActivity.getDiscussAdapter(activity).getDataList().size() - 1);
            } else {//下拉加载
                //记录当前第一个可见位置，加载后定位回原来的内容
                LiveCourseCenterActivity.getDiscussList(activity).addAll(0, data);
                // The first visible position is read after the data list grows but before the
                // adapter is told, so it still refers to the rows already on screen.
                int index=LiveCourseCenterActivity.getDiscussLayoutManager(activity).findFirstVisibleItemPosition();
                LiveCourseCenterActivity.getDiscussAdapter(activity).insertDataAtTop(data);
                // Shifting by the inserted count keeps the same message in view. With 20 new items
                // and item 3 visible before, it scrolls to position 23.
                LiveCourseCenterActivity.getDiscussRecycler(activity).scrollToPosition(data.size() + index);
            }
        } else {
            //返回为空，页码回退
            if (LiveCourseCenterActivity.getDiscussPage(activity) != 1) {
                // Steps the page back so a later pull requests this page again; page 1 is never
                // reduced.
                LiveCourseCenterActivity.setDiscussPage(activity, LiveCourseCenterActivity.getDiscussPage(activity) - 1);

            }
        }
        LiveCourseCenterActivity.setDiscussLoaded(activity, true);
    }

    @Override
    public void onError(int code, String msg) {
        // Failure also marks loading finished and, past page 1, steps the page back, the same as
        // the null-result branch.
        LiveCourseCenterActivity.setDiscussLoaded(activity, true);
        if (LiveCourseCenterActivity.getDiscussPage(activity) != 1) {
            LiveCourseCenterActivity.setDiscussPage(activity, LiveCourseCenterActivity.getDiscussPage(activity) - 1);

        }
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

    }
}
