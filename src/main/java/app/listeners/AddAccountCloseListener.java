/*
 * Click listener that closes the AddAccountActivity it holds by calling finish on it whenever the
 * bound view is clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AddAccountActivity;

public class AddAccountCloseListener implements View.OnClickListener {
    public final AddAccountActivity activity;

    public AddAccountCloseListener(AddAccountActivity activity) {
        this.activity = activity;
    }

    // 关闭该界面
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
