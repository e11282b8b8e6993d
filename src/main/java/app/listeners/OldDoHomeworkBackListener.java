/*
 * Passes the media controller's back button click on to the old homework screen's normal back
 * handling.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;
import com.valrira.hpcalligraphy.util.MediaController.BackClickListener;

/**
 * Description:旧做作业页面的返回按钮的监听器
 */
public class OldDoHomeworkBackListener implements BackClickListener {

    public final OldDoHomeworkActivity activity;

    public OldDoHomeworkBackListener(OldDoHomeworkActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onBackClick() {
        // Whatever onBackPressed does in that activity also happens here.
        activity.onBackPressed();
    }
}
