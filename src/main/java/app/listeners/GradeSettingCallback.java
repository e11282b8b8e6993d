/*
 * HTTP callback for a grade-setting request. An error shows the server message as a toast. Success
 * switches the activity's choice list to the class adapter, changes the title to class selection
 * and installs a class item listener.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.GradeSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class GradeSettingCallback extends HttpCallback<BaseResponse> {
    /**
     * Kept public because the class item listener is given this callback rather than the activity.
     */
    public final GradeSettingActivity activity;

    public GradeSettingCallback(GradeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        GradeSettingActivity.getLvChoices(activity).setAdapter(GradeSettingActivity.getClassAdapter(activity));
        GradeSettingActivity.getTvTitle(activity).setText("选择班级");
        // The listener receives this callback and reaches the activity through its public field.
        GradeSettingActivity.getLvChoices(activity).setOnItemClickListener(new GradeSettingClassItemClickListener(this));
    }
}
