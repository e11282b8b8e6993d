/*
 * Loads subjects for the user settings screen and takes the first subject's modules as the
 * screen's module list. Errors are silently ignored.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubjectAndModuleBean;

import retrofit2.Call;

public class UserSettingSubjectCallback extends HttpCallback<BaseResponse<SubjectAndModuleBean>> {
    public final UserSettingActivity activity;

    public UserSettingSubjectCallback(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<SubjectAndModuleBean>> call, BaseResponse<SubjectAndModuleBean> response) {
        SubjectAndModuleBean resultBean = response.getData();
        // Null data changes nothing. An empty or null subject list is still stored but leaves the
        // module list as it was, so the modules may belong to an earlier response.
        if (resultBean != null) {
            UserSettingActivity.setSubjects(activity, resultBean.getSubjects());
            if (UserSettingActivity.getSubjects(activity) != null && UserSettingActivity.getSubjects(activity).size() != 0) {
                UserSettingActivity.setModules(activity, UserSettingActivity.getSubjects(activity).get(0).getModules());
            }
        }
    }

    @Override
    public void onError(int code, String message) {

    }
}
