/*
 * Retrofit callback that copies the returned subject list into the registration detail activity
 * and passes the module list of the subject at index 0 to the activity's setModules.
 */
package listeners;

import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubjectAndModuleBean;

import retrofit2.Call;

/**
 * Loads the subjects for the registration detail screen; the modules shown first are those of
 * the first subject.
 */
public class SubjectAndModuleCallback extends HttpCallback<BaseResponse<SubjectAndModuleBean>> {
    public final RegisterDetailInfoActivity activity;

    public SubjectAndModuleCallback(RegisterDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<SubjectAndModuleBean>> call, BaseResponse<SubjectAndModuleBean> response) {
        SubjectAndModuleBean resultBean = response.getData();
        // If the data or its subject list is null, activity.subjects keeps whatever it held
        // before.
        if (resultBean != null && resultBean.getSubjects() != null) {
            activity.subjects = resultBean.getSubjects();
            // An empty list is still stored, but setModules is not called, so the modules already
            // shown stay in place.
            if (activity.subjects.size() != 0) {
                RegisterDetailInfoActivity.setModules(activity, activity.subjects.get(0).getModules());
            }
        }
    }

    /**
     * Failures are ignored: no message is shown and subjects and modules keep their previous
     * values.
     */
    @Override
    public void onError(int code, String message) {

    }
}
