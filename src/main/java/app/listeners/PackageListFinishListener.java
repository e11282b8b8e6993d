/*
 * Closes the package list screen on click by finishing its activity. This listener sets no result.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.PackageListActivity;

public class PackageListFinishListener implements android.view.View.OnClickListener {

    public final PackageListActivity activity;

    public PackageListFinishListener(PackageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
