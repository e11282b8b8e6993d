/*
 * Handles the response to the customized-package condition request. On either outcome the loading
 * layer is dismissed. On error the server message is toasted. On success the textbook list and the
 * grade-based course choices are filled from the response, and their adapters are refreshed.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CustomizedPackageActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.CustomizedConditionBean;

import java.util.Map;

import retrofit2.Call;

public class CustomizedConditionCallback extends HttpCallback<BaseResponse<CustomizedConditionBean>> {
    public final CustomizedPackageActivity activity;

    public CustomizedConditionCallback(CustomizedPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, final String msg) {
        //隐藏加载层
        activity.dismissLoading();
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<CustomizedConditionBean>> call, final BaseResponse<CustomizedConditionBean> response) {
        //隐藏加载层
        activity.dismissLoading();
        //设置教材数据
        CustomizedConditionBean data = response.getData();
        // The versions list may be absent; then nothing is added, but the textbook adapter is
        // still notified.
        if (data.getVersions().get_$0() != null) {
            CustomizedPackageActivity.getTextbookList(activity).addAll(data.getVersions().get_$0());
        }
        CustomizedPackageActivity.getTextbookAdapter(activity).notifyDataSetChanged();
        //年级选项: id -> 名称
        CustomizedPackageActivity.setCourseMap(activity, data.getGrade());
        //选课
        for (Map.Entry<String, String> entry : CustomizedPackageActivity.getCourseMap(activity).entrySet()) {
            CustomizedPackageActivity.getCourseNames(activity).add(entry.getValue());
            CustomizedPackageActivity.getCourseStates(activity).add(Integer.parseInt(entry.getKey()));
        }
        CustomizedPackageActivity.getCourseAdapter(activity).notifyDataSetChanged();
    }
}
