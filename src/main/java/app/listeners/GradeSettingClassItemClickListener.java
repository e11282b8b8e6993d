/*
 * Handles a tap in the class list of grade settings. It marks the tapped row as selected in the
 * activity's class adapter, then sends the class choice through updateClasses.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.GradeSettingActivity;

public class GradeSettingClassItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The activity is reached through this callback's activity field rather than held directly.
     */
    public final GradeSettingCallback holder;
    public GradeSettingClassItemClickListener(GradeSettingCallback gradeSettingCallback) {
        this.holder=gradeSettingCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GradeSettingActivity.getClassAdapter(holder.activity).changeselected(position);
        // Positions are 0-based but classes are sent 1-based as a string, e.g. position 0 gives
        // "1".
        GradeSettingActivity.updateClasses(holder.activity, ("")+(position+1));
    }
}
