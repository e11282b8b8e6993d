/*
 * Confirms the subject and module popup: it turns the two adapters' selected positions into ids
 * stored on the activity, submits the user setting, and saves the chosen subject and module
 * locally. Nothing is submitted unless a subject row is selected; choosing a module is optional.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.adapter.RvModulePopAdapter;
import com.valrira.hpcalligraphy.adapter.RvSubjectPopAdapter;
import com.obvimex.libhttp.model.SubjectAndModuleBean;

public class UserSettingSubjectConfirmClickListener implements View.OnClickListener {
    public final RvSubjectPopAdapter subjectAdapter;
    public final RvModulePopAdapter moduleAdapter;
    public final UserSettingActivity activity;

    public UserSettingSubjectConfirmClickListener(UserSettingActivity activity, RvSubjectPopAdapter subjectAdapter, RvModulePopAdapter moduleAdapter) {
        this.activity = activity;
        this.subjectAdapter = subjectAdapter;
        this.moduleAdapter = moduleAdapter;
    }

    @Override
    public void onClick(View v) {
        // The module id is reset first, so a subject chosen without a module is sent with module
        // id 0.
        UserSettingActivity.setModuleId(activity, 0);
        int subPos = subjectAdapter.getSelectedPosition();
        // -1 means no selection. In that case no id is set and nothing is submitted or stored.
        if (subPos != -1) {
            // The subject adapter's position indexes the activity's subject list directly, so both
            // must hold the same rows in the same order.
            SubjectAndModuleBean.SubjectsBean subjectsBean = UserSettingActivity.getSubjects(activity).get(subPos);
            UserSettingActivity.setSubjectId(activity, subjectsBean.getId());
            int modPos = moduleAdapter.getSelectedPosition();
            if (modPos != -1) {
                // Likewise the module adapter's position indexes the activity's module list.
                SubjectAndModuleBean.SubjectsBean.ModulesBean modulesBean = UserSettingActivity.getModules(activity).get(modPos);
                UserSettingActivity.setModuleId(activity, modulesBean.getId());
                // The module selection is stored before the submit call, and the subject selection
                // after it.
                UserSettingActivity.saveSelection(activity, UserSettingActivity.getSelectedModule(activity), "module");
            }
            //请求修改忠静中资料
            UserSettingActivity.submitUserSetting(activity);
            UserSettingActivity.saveSelection(activity, UserSettingActivity.getSelectedSubject(activity), "subjects");//把上次选择的subjects存储在本地

        }
    }
}
