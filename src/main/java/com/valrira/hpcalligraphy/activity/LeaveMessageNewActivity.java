/*
 * Lets the user write a message to a teacher and submit it. The teacher id comes from the starting
 * intent's extras. Tapping the top bar's right text sends the message through
 * MessageSendClickListener, and a text watcher follows edits to etMessage. sendMessage posts the
 * text and passes the response to LeaveMessageNewCallback, while page start and end are reported
 * to Umeng analytics under one page name.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.MessageSendClickListener;
import app.listeners.LeaveMessageTextWatcher;
import app.listeners.LeaveMessageNewCallback;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.TopBar;
import com.umeng.analytics.MobclickAgent;

/**
 * 留言编辑界面
 */
public class LeaveMessageNewActivity extends BaseActivity {


    public TopBar topBar;
    public EditText etMessage;
    public TextView tvMessageLength;


    /**
     * Stays null when the intent has no extras, and becomes an empty string when extras exist
     * without the "teachId" key.
     */
    public String teachId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_message_new;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("LeaveMessageScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("LeaveMessageScreen");
        super.onResume();
    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        if (intent!=null){
            Bundle bundle=intent.getExtras();
            if (bundle!=null){
                teachId=bundle.getString("teachId","");
            }
        }
    }

    @Override
    public void initListeners() {
       topBar.getTv_right().setOnClickListener(new MessageSendClickListener(this));
        etMessage.addTextChangedListener(new LeaveMessageTextWatcher(this));
    }

    public void sendMessage(){
        // The loading dialog is shown before the request is queued; nothing in this class
        // dismisses it.
        showLoading("正在加载中...");
        // The text is read at send time, so whatever etMessage holds when the click arrives is
        // sent. teachId may still be null or empty here, and enqueue returns at once without
        // waiting for the reply.
        apiService.postSendMessageToTeacher("1",teachId,etMessage.getText().toString()).enqueue(new LeaveMessageNewCallback(this));
    }
}
