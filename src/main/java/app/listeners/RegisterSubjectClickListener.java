/*
 * Confirms the subject picker dialog. It reads the selected rows from the subject and module
 * adapters and stores their ids through RegisterDetailInfoActivity's setters. It then updates
 * tvSubject's text and style, closes the dialog and may enable tvEnterHost.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;
import com.valrira.hpcalligraphy.adapter.RvModulePopAdapter;
import com.valrira.hpcalligraphy.adapter.RvSubjectPopAdapter;
import com.obvimex.libhttp.model.SubjectAndModuleBean;

public class RegisterSubjectClickListener implements View.OnClickListener {
    private final RegisterDetailInfoActivity activity;
    private final RvSubjectPopAdapter subjectAdapter;
    private final RvModulePopAdapter moduleAdapter;

    public RegisterSubjectClickListener(RegisterDetailInfoActivity activity, RvSubjectPopAdapter subjectAdapter,
            RvModulePopAdapter moduleAdapter) {
        this.activity = activity;
        this.subjectAdapter = subjectAdapter;
        this.moduleAdapter = moduleAdapter;
    }

    @Override
    public void onClick(View view) {
        int subjectPos = subjectAdapter.getSelectedPosition();
        // -1 means no subject row is selected. In that case only the prompt style and text are
        // restored, and the stored values are left as they were.
        if (subjectPos != -1) {
            SubjectAndModuleBean.SubjectsBean item = RegisterDetailInfoActivity.getSubjects(activity).get(subjectPos);
            RegisterDetailInfoActivity.setGradeName(activity, item.getId());
            activity.tvSubject.setTextColor(ContextCompat.getColor(activity.context, R.color.light_scarlet_red));
            activity.tvSubject.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            int modulePos = moduleAdapter.getSelectedPosition();
            // With a module chosen, the label joins both names: subject "A" and module "B" give
            // "A——B". Without one, the subject name alone is shown and setSubjectName gets null.
            if (modulePos != -1) {
                SubjectAndModuleBean.SubjectsBean.ModulesBean moduleItem = RegisterDetailInfoActivity.getModules(activity).get(modulePos);
                RegisterDetailInfoActivity.setSubjectName(activity, moduleItem.getId());
                activity.tvSubject.setText(item.getName() + "——" + moduleItem.getName());
            } else {
                RegisterDetailInfoActivity.setSubjectName(activity, null);
                activity.tvSubject.setText(item.getName());
            }
        } else {
            activity.tvSubject.setTextColor(Color.parseColor("#b3b3b3"));
            activity.tvSubject.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            activity.tvSubject.setText("请选择您想学习的学科");
        }
        RegisterDetailInfoActivity.getSubjectDialog(activity).dismiss();

        // tvEnterHost is enabled only when getGradeName and getModuleName are both non-empty and
        // getSubjectIndex is not 0. It is never disabled here, so an earlier enable stays even
        // after the selection is cleared.
        if (!TextUtils.isEmpty(RegisterDetailInfoActivity.getGradeName(activity))
                && !TextUtils.isEmpty(RegisterDetailInfoActivity.getModuleName(activity))
                && RegisterDetailInfoActivity.getSubjectIndex(activity) != 0) {
            activity.tvEnterHost.setEnabled(true);
        }
    }

}
