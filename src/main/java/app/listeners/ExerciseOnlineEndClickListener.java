/*
 * Holds only the activity reference and delegates each click with no checks, so every repeated tap
 * triggers the load again.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;

/**
 * 在线练习页面按钮点击监听器
 * 调用ExerciseOnlineActivity的triggerLoadResult方法
 */
public class ExerciseOnlineEndClickListener implements View.OnClickListener {
    public final ExerciseOnlineActivity activity;
    
    /**
     * 构造函数
     * 
     * @param activity ExerciseOnlineActivity实例，用于访问外部类的私有方法
     */
    public ExerciseOnlineEndClickListener(ExerciseOnlineActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        ExerciseOnlineActivity.triggerLoadResult(activity);
    }
}
