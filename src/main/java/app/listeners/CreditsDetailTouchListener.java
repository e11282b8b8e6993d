/*
 * Touch handler that closes the credits detail popup when a touch lands outside it.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

public class CreditsDetailTouchListener implements View.OnTouchListener {
    public final CriditsDetailActivity activity;


    public CreditsDetailTouchListener(CriditsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_OUTSIDE is consumed; returning false for other actions leaves them to normal
        // handling.
        if(event.getAction()==MotionEvent.ACTION_OUTSIDE) {
            CriditsDetailActivity.getPopupWindow(activity).dismiss();
            return true;
        }
        return false;
    }
}
