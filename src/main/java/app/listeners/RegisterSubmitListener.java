/*
 * Submits the registration details. It sends one profile update for each filled-in value and uses
 * the activity's grade index to count the updates it has started.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;

public class RegisterSubmitListener implements View.OnClickListener {
    private final RegisterDetailInfoActivity activity;

    public RegisterSubmitListener(RegisterDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLoading("提交中...");
        // The count is reset first. Each of the four branches adds one before it calls
        // callUpdateProfile with a value and a field key.
        RegisterDetailInfoActivity.setGradeIndex(activity, 0);
        // A subject index of 0 sends nothing. Each of the three names is skipped when it is null
        // or empty.
        if (RegisterDetailInfoActivity.getSubjectIndex(activity) != 0) {
            RegisterDetailInfoActivity.incrementGradeIndex(activity);
            RegisterDetailInfoActivity.callUpdateProfile(activity, String.valueOf(RegisterDetailInfoActivity.getSubjectIndex(activity)), "role");
        }
        if (!TextUtils.isEmpty(RegisterDetailInfoActivity.getGradeName(activity))) {
            RegisterDetailInfoActivity.incrementGradeIndex(activity);
            RegisterDetailInfoActivity.callUpdateProfile(activity, RegisterDetailInfoActivity.getGradeName(activity), "subjects");
        }
        if (!TextUtils.isEmpty(RegisterDetailInfoActivity.getSubjectName(activity))) {
            RegisterDetailInfoActivity.incrementGradeIndex(activity);
            RegisterDetailInfoActivity.callUpdateProfile(activity, RegisterDetailInfoActivity.getSubjectName(activity), "module");
        }
        if (!TextUtils.isEmpty(RegisterDetailInfoActivity.getModuleName(activity))) {
            RegisterDetailInfoActivity.incrementGradeIndex(activity);
            RegisterDetailInfoActivity.callUpdateProfile(activity, RegisterDetailInfoActivity.getModuleName(activity), "grade");
        }
        // A count of 0 means no update was sent, so the loading indicator is closed here. For
        // example, if only a grade name is set, the count is 1 and the indicator stays open.
        if (RegisterDetailInfoActivity.getGradeIndex(activity) == 0) {
            activity.dismissLoading();
        }
    }
}
