/*
 * Selects a school when a row of the school setting list is tapped. The row position indexes the
 * activity's school list, and that school's id is passed to the adapter to mark the row and to the
 * activity to record the choice.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import model.School;

import com.valrira.hpcalligraphy.activity.SchoolSettingActivity;

public class SchoolSettingItemClickListener implements AdapterView.OnItemClickListener {
    public final SchoolSettingActivity activity;

    public SchoolSettingItemClickListener(SchoolSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The activity's list must line up with the adapter rows, or the position picks the wrong
        // school.
        School currentSchool = (School) SchoolSettingActivity.getSchoolList(activity).get(position);
        SchoolSettingActivity.getSchoolAdapter(activity).changeselected(currentSchool.id);
        SchoolSettingActivity.selectSchool(activity, currentSchool.id);
    }
}
