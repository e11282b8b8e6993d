/*
 * Handles the result of the chapter/course list request for a CoursePagerItemFragment. On success
 * it fills the fragment's adapter and its empty-state view, and on failure it shows the server
 * message. Both paths post a task one second later that ends the pull-to-refresh and hides
 * loading.
 */
package app.listener;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.CoursePagerItemFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.MyChapterBean;

import java.util.List;

import retrofit2.Call;

public class ChapterListCallback extends HttpCallback<BaseResponse<MyChapterBean>> {
    public final CoursePagerItemFragment fragment;

    public ChapterListCallback(CoursePagerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Toast.makeText(fragment.context, errorMsg, Toast.LENGTH_SHORT).show();
        // The one-second delay keeps the refresh indicator visible briefly after the error toast
        // appears.
        new Handler().postDelayed(new ChapterErrorRefreshTask(this), 1000);
    }

    @Override
    public void onSuccess(Call<BaseResponse<MyChapterBean>> call, BaseResponse<MyChapterBean> response) {
        List<MyChapterBean.CourseBean> courseList = response.getData().getCourse();
        // Only when the module id is -1 is the full course list also stored on the fragment
        // through setCourses.
        if (CoursePagerItemFragment.getModuleId(fragment) == -1) {
            CoursePagerItemFragment.setCourses(fragment, courseList);
        }
        CoursePagerItemFragment.getAdapter(fragment).refreshData(courseList);
        // The blank layout is driven by the adapter's count after refreshData, so a null or empty
        // list shows it.
        fragment.layoutBlank.setVisibility(CoursePagerItemFragment.getAdapter(fragment).getDataCount() == 0 ? View.VISIBLE : View.GONE);
        CoursePagerItemFragment.setLoaded(fragment, true);
        if (courseList == null || courseList.size() == 0) {
            Toast.makeText(fragment.context, "暂无课程", Toast.LENGTH_SHORT).show();
        }
        new Handler().postDelayed(new ChapterSuccessRefreshTask(this), 1000);
    }
}
