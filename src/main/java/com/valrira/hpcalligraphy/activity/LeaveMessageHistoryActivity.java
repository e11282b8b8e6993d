/*
 * Sets up the message history screen. It supplies the layout and turns on a translucent status bar
 * at the same time, then moves the top bar down by the status bar height. It also hooks the back
 * icon and the send-message text to listeners that receive this activity. initData is empty, so
 * nothing here fills lvLeaveMessage or changes llBlank.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.LeaveMessageCloseListener;
import app.listeners.LeaveMessageNewOpenListener;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;

import app.util.StatusBarUtils;

/**
 * 留言历史界面
 */
public class LeaveMessageHistoryActivity extends BaseActivity {


    public ImageView ivBack;
    public TextView tvToSendMessage;
    public RelativeLayout rlTopbar;
    public ListView lvLeaveMessage;
    public LinearLayout llBlank;

    @Override
    public int getLayoutId() {
        // The translucent status bar is switched on as a side effect of supplying the layout id,
        // so content may draw beneath the status bar; initViews offsets rlTopbar to make up for
        // it.
        StatusBarUtils.setTranslucentStatus(this);
        return R.layout.activity_leave_message_history;
    }

    @Override
    public void initViews() {
        //改变标题栏的外边距，让状态栏显示在它上面
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int top = StatusBarUtils.getStatusBarHeight(context);
            // Assumes rlTopbar has already been bound and that its parent gives it margin layout
            // params; otherwise this cast fails.
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) rlTopbar.getLayoutParams();
            p.topMargin = top;
        }
    }

    @Override
    public void initData() {


    }

    @Override
    public void initListeners() {
        ivBack.setOnClickListener(new LeaveMessageCloseListener(this));
        tvToSendMessage.setOnClickListener(new LeaveMessageNewOpenListener(this));
    }
}
