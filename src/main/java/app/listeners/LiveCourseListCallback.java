/*
 * Loads the live-course list into its screen. Success stores the server's list on the activity and
 * passes it to the adapter's upData, and failure shows the server's error text as a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.LiveCourseListActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LiveCourseListBean;

import java.util.List;

import retrofit2.Call;

public class LiveCourseListCallback extends HttpCallback<BaseResponse<List<LiveCourseListBean>>> {
    public final LiveCourseListActivity activity;

    public LiveCourseListCallback(LiveCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Toast.makeText(activity.context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<LiveCourseListBean>>> call, BaseResponse<List<LiveCourseListBean>> response) {
        // The list is stored first and then read back through getCourseList for the adapter, so
        // the store has to come before the update.
        LiveCourseListActivity.setCourseList(activity, response.getData());
        LiveCourseListActivity.getAdapter(activity).upData(LiveCourseListActivity.getCourseList(activity));
    }
}
