/*
 * Clears a customized-package choice on click. Both the class and the textbook selections go back
 * to none, the pager returns to its first page, and the layout switches from the customized
 * container back to llContainer. Index -1, an empty name and a false flag together mark a
 * selection as unset.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CustomizedPackageActivity;

public class CustomizedPackageResetListener implements View.OnClickListener {
    private final CustomizedPackageActivity activity;

    public CustomizedPackageResetListener(CustomizedPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // tvCustomized is disabled and given the fixed background color further down, since no
        // class or textbook is chosen any more.
        activity.tvCustomized.setEnabled(false);
        CustomizedPackageActivity.getClassAdapter(activity).setChoosedPos(-1);
        CustomizedPackageActivity.setChoosedClassName(activity, "");
        CustomizedPackageActivity.setChoosedClassIndex(activity, -1);
        activity.tvChoosedClass.setText("");
        CustomizedPackageActivity.getTextbookAdapter(activity).setChoosedPos(-1);
        CustomizedPackageActivity.setChoosedTextbookName(activity, "");
        CustomizedPackageActivity.setChoosedTextbookIndex(activity, -1);
        activity.tvChoosedTextbook.setText("");
        CustomizedPackageActivity.setTextbookChoosed(activity, false);
        CustomizedPackageActivity.setClassChoosed(activity, false);
        // Passing false jumps to page 0 without the page animation.
        activity.vpCustomized.setCurrentItem(0, false);
        activity.tvCustomized.setBackgroundColor(Color.parseColor("#cccccc"));
        activity.rlCustomizedContainer.setVisibility(View.GONE);
        activity.llContainer.setVisibility(View.VISIBLE);
        // The customized list is emptied last, after every selection field has been reset.
        CustomizedPackageActivity.getCustomizedList(activity).clear();
    }
}
