/*
 * Handles a tap in the grade list. It highlights the tapped row in the activity's grade adapter,
 * builds a four-digit grade id from the row position and passes it to updateGrade.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.GradeSettingActivity;

public class GradeSettingGradeItemClickListener implements AdapterView.OnItemClickListener {
    public final GradeSettingActivity activity;

    public GradeSettingGradeItemClickListener(GradeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The highlight is changed before updateGrade is called.
        GradeSettingActivity.getGradeAdapter(activity).changeselected(i);
        String gradeId;
        // Builds the grade id by string concatenation: position 0 gives "1001", 8 gives "1009", 9
        // gives "1010", and 11 gives "1012".
        if (i < 9) {
            gradeId = "" + 100 + (i + 1);
        } else {
            gradeId = "" + 10 + (i + 1);
        }
        GradeSettingActivity.updateGrade(activity, gradeId);
    }
}
