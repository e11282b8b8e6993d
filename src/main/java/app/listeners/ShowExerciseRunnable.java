/*
 * Makes the activity's exercise layout visible; AiPracticeCallback posts it so the exercise
 * appears at least 2000 ms after the request started.
 */
package app.listeners;

import android.view.View;

/**
 * AI练习展示Runnable
 * 在指定延迟后显示练习内容
 */
public class ShowExerciseRunnable implements Runnable {
    public final AiPracticeCallback owner;

    /**
     * 构造函数
     * 
     * @param owner 外部回调类实例，用于访问外部类的私有字段和方法
     */
    public ShowExerciseRunnable(AiPracticeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.llExercise.setVisibility(View.VISIBLE);
    }
}
