/*
 * Popup dismiss listener tied to the credits detail screen. Closing the popup triggers no further
 * action.
 */
package app.listeners;

import android.widget.PopupWindow;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

public class CriditsDetailDismissListener implements PopupWindow.OnDismissListener {
    public final CriditsDetailActivity activity;

    public CriditsDetailDismissListener(CriditsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {

    }
}
