package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailDoExerciseClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailDoExerciseClickListener(VideoDetailActivity videoDetailActivity) {
        activity = videoDetailActivity;
    }

    @Override
    public void onClick(View view) {
        // Question state -1 means no exercise for this course, 0 opens the exercise inside the
        // activity, and 1 starts the online exercise screen. Other values do nothing.
        switch (VideoDetailActivity.getQuestionState(activity)) {
            case -1:
                Toast.makeText(activity.context, "本课程暂未提供习题", Toast.LENGTH_SHORT).show();
                break;
            case 0:
                VideoDetailActivity.showExerciseDialog(activity, VideoDetailActivity.getCurrentVid(activity));
                break;
            case 1:
                // The pending countdown callback is removed before the other screen opens.
                VideoDetailActivity.getHandler(activity).removeCallbacks(VideoDetailActivity.getCountdownRunnable(activity));
                Intent intent = new Intent(activity.context, ExerciseOnlineActivity.class);
                Bundle bundle2 = new Bundle();
                // parseInt throws NumberFormatException unless the video id is a plain decimal
                // integer.
                bundle2.putInt("vid", Integer.parseInt(VideoDetailActivity.getCurrentVid(activity)));
                bundle2.putString("from", "视频");
                intent.putExtras(bundle2);
                // Request code 5045 identifies this launch when the result comes back.
                activity.startActivityForResult(intent, 5045);
                break;
            default:
                break;
        }
    }
}
