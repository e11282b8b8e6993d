/*
 * Closes the credits store screen when the attached view is clicked; the activity is held only so
 * finish can be called on it.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CreditsStoreActivity;

/**
 * 关闭按钮的点击监听：直接 finish 当前 Activity。
 */
public class CreditsStoreCloseListener implements View.OnClickListener {

    private final CreditsStoreActivity activity;

    public CreditsStoreCloseListener(CreditsStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
