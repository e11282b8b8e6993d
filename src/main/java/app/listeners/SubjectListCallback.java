/*
 * Loads the subject list into the AI practice screen and picks which subject and module are
 * highlighted. It fills the activity's shared subjects and modules lists, writes back subjectId
 * and moduleId, and then pushes both lists to their adapters.
 */
package app.listeners;

import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubjectAndModuleBean;
import com.valrira.hpcalligraphy.activity.AISubjectChooseActivity;

import java.util.List;

import retrofit2.Call;

/**
 * Subjects and their grade modules for the AI practice choice. The subject and module passed in
 * (sid/mid) are preselected when present, else the first of each.
 */
public class SubjectListCallback extends HttpCallback<BaseResponse<SubjectAndModuleBean>> {
    public final AISubjectChooseActivity activity;

    public SubjectListCallback(AISubjectChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<SubjectAndModuleBean>> call, BaseResponse<SubjectAndModuleBean> response) {
        activity.dismissLoading();
        List<SubjectAndModuleBean.SubjectsBean> subjects = response.getData().getSubjects();
        // An empty or missing list returns before anything is cleared, so the lists shown before
        // stay on screen.
        if (subjects == null || subjects.size() == 0) {
            return;
        }
        activity.subjects.clear();
        activity.subjects.addAll(subjects);
        int subjectIndex = 0;
        // The loop does not stop at a match. With subject ids [a, b, c] and subjectId b,
        // subjectIndex becomes 1; with no match it stays 0.
        for (int i = 0; i < subjects.size(); i++) {
            if (subjects.get(i).getId().equals(activity.subjectId)) {
                subjectIndex = i;
            }
        }
        activity.subjectId = subjects.get(subjectIndex).getId();
        activity.subjectAdapter.setSelectedPosition(subjectIndex);
        // Modules are cleared even when the chosen subject has none; moduleIndex then stays 0 and
        // moduleId keeps its old value.
        activity.modules.clear();
        List<SubjectAndModuleBean.SubjectsBean.ModulesBean> modules = subjects.get(subjectIndex).getModules();
        int moduleIndex = 0;
        if (modules != null && modules.size() != 0) {
            activity.modules.addAll(modules);
            for (int i = 0; i < modules.size(); i++) {
                if (modules.get(i).getId().equals(activity.moduleId)) {
                    moduleIndex = i;
                }
            }
            activity.moduleId = modules.get(moduleIndex).getId();
        }
        // The selected positions are set before setData hands the lists to the adapters.
        activity.moduleAdapter.setSelectedPosition(moduleIndex);
        activity.subjectAdapter.setData(activity.subjects);
        activity.moduleAdapter.setData(activity.modules);
    }

    @Override
    public void onError(int code, String message) {
        // On error the loading state is closed and the server message is shown; the lists are not
        // touched.
        activity.dismissLoading();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
