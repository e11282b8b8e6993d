/*
 * Handles the server reply to a subject-setting save. Both outcomes make the save button clickable
 * and restore its label. An error then shows the server's message, while success shows a
 * confirmation toast and closes the screen.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.SubjectSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class SubjectSettingCallback extends HttpCallback<BaseResponse> {
    public final SubjectSettingActivity activity;

    public SubjectSettingCallback(SubjectSettingActivity subjectSettingActivity) {
        activity = subjectSettingActivity;
    }

    @Override
    public void onError(int code, String message) {
        // Restoring the button here allows another save after a failure, and the screen stays
        // open.
        SubjectSettingActivity.getSaveButton(activity).setClickable(true);
        SubjectSettingActivity.getSaveButton(activity).setText("完成");
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        SubjectSettingActivity.getSaveButton(activity).setClickable(true);
        SubjectSettingActivity.getSaveButton(activity).setText("完成");
        android.widget.Toast.makeText(activity, "修改成功", android.widget.Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
