/*
 * Shared callback for the user setting requests sent by UserSettingActivity, which keeps a pending
 * count. Each success calls onRequestFinished. Only when getPendingRequestCount reaches zero does
 * it run onAllRequestsDone, close whichever subject or grade dialog is showing and hide the
 * loading indicator. An error hides the loading indicator right away and shows the message.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

    public class UserSettingCallback extends HttpCallback<BaseResponse> {
        public final UserSettingActivity activity;

        public UserSettingCallback(UserSettingActivity activity) {

            this.activity = activity;
        }

        @Override
        public void onError(int code, String message) {
            activity.dismissLoading();
            Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
            UserSettingActivity.onRequestFinished(activity);
            if (UserSettingActivity.getPendingRequestCount(activity) == 0) {
                UserSettingActivity.onAllRequestsDone(activity);
                // Each dialog is checked for null before isShowing, so a dialog that was never
                // created is simply skipped.
                if (UserSettingActivity.getSubjectDialog(activity) != null && UserSettingActivity.getSubjectDialog(activity).isShowing()) {
                    UserSettingActivity.getSubjectDialog(activity).dismiss();
                }
                if (UserSettingActivity.getGradeDialog(activity) != null && UserSettingActivity.getGradeDialog(activity).isShowing()) {
                    UserSettingActivity.getGradeDialog(activity).dismiss();
                }
                activity.dismissLoading();
            }
        }
    }
