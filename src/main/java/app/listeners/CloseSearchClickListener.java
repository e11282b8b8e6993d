/*
 * Closes the credits store search screen when the attached view is clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsStoreSearchActivity;

public class CloseSearchClickListener implements View.OnClickListener {

    public final CriditsStoreSearchActivity activity;

    public CloseSearchClickListener(CriditsStoreSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
