/*
 * Closes the grade setting screen when the bound view is clicked, by finishing the activity given
 * to the constructor.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.GradeSettingActivity;

public class GradeSettingBackListener implements View.OnClickListener {
    public final GradeSettingActivity activity;
    public GradeSettingBackListener(GradeSettingActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
