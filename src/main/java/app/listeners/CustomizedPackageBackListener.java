/*
 * Closes the customized package screen when the attached view is clicked, by finishing the
 * activity given at construction.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CustomizedPackageActivity;

public class CustomizedPackageBackListener implements View.OnClickListener {
    public final CustomizedPackageActivity activity;

    public CustomizedPackageBackListener(CustomizedPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
