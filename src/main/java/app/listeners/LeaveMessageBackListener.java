/*
 * Back button handler for the leave-message screen that goes through onBackPressed, so any back
 * handling the activity defines also applies.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LeaveMessageActivity;

/**
 * 留言反馈界面点击返回按钮直接结束当前界面
 */
public class  LeaveMessageBackListener implements View.OnClickListener {
    public final LeaveMessageActivity activity;
    public LeaveMessageBackListener(LeaveMessageActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();


    }
}
