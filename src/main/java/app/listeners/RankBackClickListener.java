/*
 * Routes the back button's click through the activity's normal back handling, so any onBackPressed
 * override applies instead of a bare finish.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RankActivity;

/**
 * {@link RankActivity} 返回按钮的点击监听：
 * 直接调用 activity.onBackPressed()
 */
public class RankBackClickListener implements View.OnClickListener {

    private final RankActivity activity;

    public RankBackClickListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
