/*
 * Switches the question bank screen to the fragment whose tab was checked, by matching the checked
 * id against the activity's radio button array.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.valrira.hpcalligraphy.activity.QuestionBankSActivity;

public class QuestionBankTabListener implements RadioGroup.OnCheckedChangeListener {
    public final QuestionBankSActivity activity;

    public QuestionBankTabListener(QuestionBankSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        int index = 0;

        // The bound is the group's child count, so the array needs at least that many buttons; the
        // scan goes on after a match.
        for (index = 0; index < QuestionBankSActivity.getRadioGroupTab(activity).getChildCount(); index++) {
            if (QuestionBankSActivity.getRadioButtons(activity)[index].getId() == checkId) {
                activity.switchFragment(index);
            }
        }

    }
}
