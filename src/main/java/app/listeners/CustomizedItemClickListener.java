/*
 * Handles a tap on a class in the customised package screen. It marks the tapped position in the
 * class adapter, copies the class name and id at that position into the activity and sets the
 * class-chosen flag. If a grade is already chosen, the customise button is enabled and recoloured.
 * If not, the pager moves to page index 1 with animation.
 */
package app.listeners;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CustomizedPackageActivity;

/**
 * 定制项点击监听
 */
public class CustomizedItemClickListener implements AdapterView.OnItemClickListener {
    public final CustomizedPackageActivity activity;

    public CustomizedItemClickListener(CustomizedPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CustomizedPackageActivity.getClassAdapter(activity).setChoosedPos(position);
        // The name list, the id list and the adapter are all read at the same position, so they
        // must stay index-aligned.
        CustomizedPackageActivity.setChoosedClassName(activity, CustomizedPackageActivity.getClassNames(activity).get(position));
        CustomizedPackageActivity.setChoosedClassId(activity, CustomizedPackageActivity.getClassIds(activity).get(position));
        CustomizedPackageActivity.setClassChoosed(activity, true);
        if (CustomizedPackageActivity.isGradeChoosed(activity)) {
            activity.tvCustomized.setEnabled(true);
            activity.tvCustomized.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.bg_grey));
        } else {
            activity.vpCustomized.setCurrentItem(1, true);
        }
    }
}
