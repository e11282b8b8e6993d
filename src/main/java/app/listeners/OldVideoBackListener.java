/*
 * Click listener that sends a tap on the back button to the old video detail activity's
 * onBackPressed, reusing its usual back handling.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

// 老视频详情界面返回按钮的点击事件监听器
public class OldVideoBackListener implements View.OnClickListener {
    public final VideoDetailActivityOld activity;

    public OldVideoBackListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
