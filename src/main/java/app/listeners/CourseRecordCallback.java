/*
 * Handles the response of the course-record request by passing its data list to the course adapter
 * of the given activity, then logging the list under the "course" tag.
 */
package app.listeners;

import android.util.Log;

import com.valrira.hpcalligraphy.activity.CourseRecordActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.CourseRecordBean;

import java.util.List;

import retrofit2.Call;

public class CourseRecordCallback extends HttpCallback<BaseResponse<List<CourseRecordBean.DataBean>>> {
    public final CourseRecordActivity activity;

    public CourseRecordCallback(CourseRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<CourseRecordBean.DataBean>>> call, BaseResponse<List<CourseRecordBean.DataBean>> response) {
        List<CourseRecordBean.DataBean> data = response.getData();
        // The adapter is reached through a static accessor on the activity, so the activity must
        // have built its adapter before this response arrives; setData gets the list as the
        // response returned it.
        CourseRecordActivity.getCourseAdapter(activity).setData(data);
        Log.d("course",data.toString());
    }
}
