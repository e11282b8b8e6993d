/*
 * Maps a checked radio button in the class message tabs to its position and asks the activity to
 * switch to that tab.
 */
package app.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valrira.hpcalligraphy.activity.ClassMessageActivity;

public class ClassTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final ClassMessageActivity activity;

    public ClassTabCheckListener(ClassMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Compares the checked id with each tab button by child index, so the button array must be
        // at least as long as the group; checking the third button runs switchTab(2).
        for (int j = 0; j < ClassMessageActivity.getRadioGroup(activity).getChildCount(); j++) {
            RadioButton rb = ClassMessageActivity.getTabButtons(activity)[j];
            if (rb.getId() == i) {
                activity.switchTab(j);
            }
        }
    }
}
