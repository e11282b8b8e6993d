/*
 * Decides what the exercise button does on the video detail screen. Unbought courses get a toast,
 * and bought ones either show the exercise dialog or open ExerciseOnlineActivity for a result with
 * request code 5045.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

/**
 * 视频练习点击监听器
 * 处理视频详情页面练习按钮的点击事件
 * 检查购买状态和视频集数，决定是否跳转到练习页面
 */
public class VideoExerciseClickListener implements View.OnClickListener {
    public final VideoDetailCourseDataCallback owner;

    public VideoExerciseClickListener(VideoDetailCourseDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (VideoDetailActivity.isBought(owner.activity)) {
            // When the done count has reached the question count, the dialog is shown instead. For
            // example, 10 done of 10 or 0 of 0 shows it, while 3 of 10 launches the exercise.
            if (VideoDetailActivity.getDoneCount(owner.activity) >= VideoDetailActivity.getQuestionCount(owner.activity)) {
                VideoDetailActivity.showExerciseDialog(owner.activity, VideoDetailActivity.getExerciseId(owner.activity));
            } else {
                // Removing the pending countdown runnable keeps it from running after the exercise
                // screen opens.
                VideoDetailActivity.getHandler(owner.activity).removeCallbacks(VideoDetailActivity.getCountdownRunnable(owner.activity));
                Intent intent = new Intent(owner.activity.context, ExerciseOnlineActivity.class);
                Bundle bundle = new Bundle();
                // The exercise id must be a decimal integer string, or parseInt throws.
                bundle.putInt("vid", Integer.parseInt(VideoDetailActivity.getExerciseId(owner.activity)));
                bundle.putString("from", "课程");
                intent.putExtras(bundle);
                owner.activity.startActivityForResult(intent, 5045);
            }
        } else {
            Toast.makeText(owner.activity.context, "您尚未购买此课程，不能进行综合练习", Toast.LENGTH_SHORT).show();
        }
    }
}
