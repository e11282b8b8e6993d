/*
 * Close button handler for the ask screen: it finishes the activity directly instead of going
 * through back-press handling.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MyAskActivity;

public class MyAskCloseClickListener implements View.OnClickListener {
    public final MyAskActivity activity;

    public MyAskCloseClickListener(MyAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
