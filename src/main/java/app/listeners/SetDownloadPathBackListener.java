/*
 * Click handler that runs the download-path screen's back handling through onBackPressed, just as
 * a back key press would.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SetDownloadPath;

public class SetDownloadPathBackListener implements View.OnClickListener {
    public final SetDownloadPath activity;

    public SetDownloadPathBackListener(SetDownloadPath setDownloadPath) {
        this.activity = setDownloadPath;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
