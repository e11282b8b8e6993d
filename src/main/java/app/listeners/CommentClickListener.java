/*
 * Opens the learning-ranking screen only when the activity reports the course as bought, passing
 * the video id in the extras under "vid"; otherwise it shows a toast asking the user to buy. Each
 * branch logs its own analytics event first, so bought and unbought clicks are counted separately.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OutStandingStudentActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.umeng.analytics.MobclickAgent;

/**
 * 学习排名按钮点击回调。
 */
public class CommentClickListener implements View.OnClickListener {

    public final VideoDetailActivityOld activity;

    public CommentClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Purchase state is read through isBought on every click rather than cached in the
        // listener.
        if (VideoDetailActivityOld.isBought(activity)) {
            MobclickAgent.onEvent(activity.context, "video_havebuy_comment");
            Intent intent = new Intent(activity.context, OutStandingStudentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("vid", VideoDetailActivityOld.getVideoId(activity));
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            MobclickAgent.onEvent(activity.context, "video_nobuy_comment");
            Toast.makeText(activity.context, "您尚未购买此课程，暂不能查看学习排名，快去购买吧", Toast.LENGTH_SHORT).show();
        }
    }
}
