/*
 * Receives the homework detail response and fills the homework screen's two list adapters from it.
 * The video list is stored on the activity first and then read back, so both adapters are given
 * the same list.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DoHomeWorkNewActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.HomeworkDetailData;

import retrofit2.Call;

public class HomeworkDetailCallback extends HttpCallback<BaseResponse<HomeworkDetailData>> {
    private final DoHomeWorkNewActivity activity;

    public HomeworkDetailCallback(DoHomeWorkNewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Failures are only reported to the user as a short toast with the server message; the
        // lists keep their current contents.
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<HomeworkDetailData>> call, BaseResponse<HomeworkDetailData> response) {
        HomeworkDetailData data = response.getData();
        // A response without data leaves the stored list and both adapters untouched.
        if (data != null) {
            DoHomeWorkNewActivity.setVideoList(activity, data.getVideos());
            // Both adapters are handed the same list from the activity, so the exercise list and
            // the video list show the same items.
            DoHomeWorkNewActivity.getExerciseAdapter(activity).setData(DoHomeWorkNewActivity.getVideoList(activity));
            DoHomeWorkNewActivity.getExerciseVideoAdapter(activity).setData(DoHomeWorkNewActivity.getVideoList(activity));
        }
    }
}
