/*
 * Confirms the homework prompt: it dismisses the activity's exit dialog, then opens the exercise
 * screen with the vid of the lesson at the activity's current index.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;
import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;

/**
 * 关闭提示框，跳转到HomeworkExerciseActivity进行当前视频的练习
 */
public class OldHomeworkStartListener implements View.OnClickListener {

    public final OldDoHomeworkActivity activity;
    public OldHomeworkStartListener(OldDoHomeworkActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        //关闭对话框
        OldDoHomeworkActivity.getExitDialog(activity).dismiss();
        //跳转练习界面
        Intent intent=new Intent(activity, HomeworkExerciseActivity.class);
        Bundle bundle =new Bundle();
        // The current index must be a valid position in the lesson list, otherwise get throws
        // IndexOutOfBoundsException.
        bundle.putString("vid",OldDoHomeworkActivity.getLessons(activity).get(OldDoHomeworkActivity.getCurrentIndex(activity)).vid);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
