/*
 * Confirms the grade picker: it closes the grade dialog and enables the enter button once grade
 * name, module name and subject are all chosen.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;

public class RegisterGradeConfirmClickListener implements android.view.View.OnClickListener {

    public final RegisterDetailInfoActivity activity;

    public RegisterGradeConfirmClickListener(RegisterDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterDetailInfoActivity.getGradeDialog(activity).dismiss();
        // TextUtils.isEmpty treats null and "" alike, and subject index 0 counts as no choice; in
        // these cases the button is left as it was, not disabled.
        if (!TextUtils.isEmpty(RegisterDetailInfoActivity.getGradeName(activity)) &&
                !TextUtils.isEmpty(RegisterDetailInfoActivity.getModuleName(activity)) &&
                (RegisterDetailInfoActivity.getSubjectIndex(activity)) != 0) {
            activity.tvEnterHost.setEnabled(true);
        }
    }
}
