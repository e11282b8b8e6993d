/*
 * Click handler that closes the subject settings screen by finishing its activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SubjectSettingActivity;

public class SubjectSettingClickListener implements View.OnClickListener {
    public final SubjectSettingActivity activity;

    public SubjectSettingClickListener(SubjectSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
