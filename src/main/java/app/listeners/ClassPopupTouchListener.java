/*
 * Dismisses the class invite popup when a touch lands outside it. The popup is reached through a
 * static accessor on MyClassActivity.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MyClassActivity;

public class ClassPopupTouchListener implements View.OnTouchListener {
    
    public final MyClassActivity activity;

    public ClassPopupTouchListener(MyClassActivity myClassActivity) {
        this.activity = myClassActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // An outside touch is consumed by returning true. Every other action returns false, so the
        // view handles it as usual.
        if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
            MyClassActivity.getInvitePopup(activity).dismiss();
            return true;
        }
        return false;
    }
}
