/*
 * Builds a comma-separated code string from the selected subject views on SubjectSettingActivity
 * and submits it. Each of the seven views adds a fixed code when selected, and the trailing comma
 * is then removed. The save button is disabled and relabelled as submitting, and updateProfile is
 * called only after the string is complete.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SubjectSettingActivity;

public class SubjectSettingSubmitListener implements View.OnClickListener {
    public final SubjectSettingActivity activity;

    public SubjectSettingSubmitListener(SubjectSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clearing the string first stops codes from an earlier submit from piling up.
        activity.subjects = "";
        if (SubjectSettingActivity.getSubjectOne(activity).isSelected()) {
            activity.subjects += "1,";
        }
        if (SubjectSettingActivity.getSubjectTwo(activity).isSelected()) {
            activity.subjects += "2,";
        }
        if (SubjectSettingActivity.getSubjectThree(activity).isSelected()) {
            activity.subjects += "3,";
        }
        if (SubjectSettingActivity.getSubjectFour(activity).isSelected()) {
            activity.subjects += "4,";
        }
        if (SubjectSettingActivity.getSubjectFive(activity).isSelected()) {
            activity.subjects += "5,";
        }
        if (SubjectSettingActivity.getSubjectSix(activity).isSelected()) {
            // Codes are fixed per view rather than following view order: the sixth view adds 7 and
            // the seventh adds 9.
            activity.subjects += "7,";
        }
        if (SubjectSettingActivity.getSubjectSeven(activity).isSelected()) {
            activity.subjects += "9,";
        }
        // With the first, third and seventh views selected, the string is "1,3,9," and becomes
        // "1,3,9"; with none selected it stays empty.
        if (activity.subjects.endsWith(",")) {
            activity.subjects = activity.subjects.substring(0, activity.subjects.length() - 1);
        }

        SubjectSettingActivity.getSaveButton(activity).setText("提交中…");
        // Making the button unclickable stops a second tap from starting another submit.
        SubjectSettingActivity.getSaveButton(activity).setClickable(false);
        activity.updateProfile();
    }
}
