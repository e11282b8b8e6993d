/*
 * Lets a student pick a teacher and send a message. initViews finds the views, sets the title and
 * icon font, attaches the back, dropdown and open listeners, and then loads the teacher list over
 * Volley with the saved token. initPopupWindow builds a popup holding a RecyclerView of teachers
 * with an item listener on this activity. sendMessage posts the typed text to the selected
 * teacherId through Retrofit. The static helpers expose the popup, views and adapter and let other
 * classes set teacherId.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.LeaveMessageBackListener;
import app.listeners.LeaveMessageCallback;
import app.listeners.LeaveMessageClickListener;
import app.listeners.LeaveMessageDropdownListener;
import app.listeners.LeaveMessageErrorListener;
import app.listeners.LeaveMessageItemListener;
import app.listeners.LeaveMessageResponseListener;

import app.ui.TimeSlotAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;
import app.util.IconFontProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import animator.RecyclerItemAnimator;

public class LeaveMessageActivity extends OldBaseActivity {

    public TextView iconBack;
    public Typeface typeface;
    public TextView tvSelectTeacher;
    public TextView tvSubmit;
    /**
     * The list passed to the teacher adapter in initPopupWindow.
     */
    public ArrayList<Map<String, String>> teacherList;
    public EditText etMessage;
    public String token;
    public PopupWindow popupWindow;
    public View popupView;
    public RecyclerView rvTeachers;
    /**
     * Initialised to an empty list and not read by the code in this class.
     */
    public List<Map<String, String>> teacherData = new ArrayList<Map<String, String>>();
    public TextView tvOpenTeachers;
    public TextView tvTitle;
    public TimeSlotAdapter teacherAdapter;
    /**
     * Starts empty, so sendMessage sends an empty teacher id until setTeacherId stores one.
     */
    public String teacherId = "";

    /**
     * Created lazily in loadTeachers and set back to null in onDestroy, so a later call would
     * create a fresh queue.
     */
    private RequestQueue requestQueue;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leavemessage);
        // Everything else starts from initViews, which ends by sending the teacher-list request.
        initViews();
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
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    public void initPopupWindow() {
        popupView = LayoutInflater.from(
                LeaveMessageActivity.this).inflate(R.layout.popupwindow_teacher, null);
        rvTeachers = (RecyclerView) popupView.findViewById(R.id.rv_teachers);
        // Wraps the content in both directions, and the final true makes the popup focusable.
        popupWindow = new PopupWindow(popupView,WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        // Gives the popup a fully transparent background drawable.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));

        // Fixed-size mode lets the RecyclerView skip re-measuring itself when adapter content
        // changes.
        rvTeachers.setHasFixedSize(true);
        LinearLayoutManager  mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTeachers.setLayoutManager(mLayoutManager);
        rvTeachers.setItemAnimator(new RecyclerItemAnimator());
        teacherAdapter = new TimeSlotAdapter(this, teacherList, rvTeachers);

        rvTeachers.setAdapter(teacherAdapter);
        // Item selections in the popup go to a listener built on this activity.
        teacherAdapter.setListener(new LeaveMessageItemListener(LeaveMessageActivity.this));
    }

    public final void initViews() {
        typeface = IconFontProvider.getIconTypeface();
        iconBack = (TextView) findViewCast(R.id.iconBack);
        tvSelectTeacher = (TextView) findViewCast(R.id.tv_teacher_name);
        tvSubmit = (TextView) findViewCast(R.id.iconSubmit);
        tvOpenTeachers = (TextView) findViewCast(R.id.tvOpenTeachers);
        etMessage = (EditText) findViewCast(R.id.et_message);
        tvTitle = (TextView) findViewCast(R.id.tvTitle);
        // Title text meaning "leave a message for the teacher".
        tvTitle.setText("给老师留言");

        iconBack.setTypeface(typeface);
        tvSubmit.setTypeface(typeface);
        iconBack.setOnClickListener(new LeaveMessageBackListener(LeaveMessageActivity.this));

        tvSelectTeacher.setOnClickListener(new LeaveMessageDropdownListener(LeaveMessageActivity.this));
        // Both the teacher-name text and the open control have listeners that can open or use the
        // teacher popup.
        tvOpenTeachers.setOnClickListener(new LeaveMessageClickListener(LeaveMessageActivity.this));

        loadTeachers();
    }
    public final void loadTeachers() {
        SharedPreferences pref = getSharedPreferences("Login",
                Context.MODE_PRIVATE);
        // The token is read again on each call and is null if none was saved.
        token = pref.getString("token", null);
        // The request queue is created once and stopped when the screen is destroyed.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(LeaveMessageActivity.this);
        }
        // For example, token "abc" gives appDir + "member/classes/teachers?token=abc".
        String url = AppInfo.appDir + "member/classes/teachers?token=" + token;
        StringRequest request = new StringRequest(Request.Method.GET,url,
                new LeaveMessageResponseListener(LeaveMessageActivity.this),new LeaveMessageErrorListener(LeaveMessageActivity.this));
        // Volley retry policy: 60-second initial timeout, at most one retry, and a backoff
        // multiplier of 1.0, so the retry also waits 60 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(
                60000, 1, 1.0f));
        requestQueue.add(request);
    }
    public void sendMessage() {
        // Reads the message text at call time; the result is handled asynchronously by a callback
        // built on this activity.
        RetrofitClient.getAPIService().postSendMessageToTeacher("1"
                , teacherId, etMessage.getText().toString()).enqueue(new LeaveMessageCallback(LeaveMessageActivity.this));
    }

    public static PopupWindow getPopupWindow(LeaveMessageActivity activity) {
        return activity.popupWindow;
    }

    public static TextView getTvSelectTeacher(LeaveMessageActivity activity) {
        return activity.tvSelectTeacher;
    }

    /**
     * Stores the chosen teacher id and returns it; sendMessage uses whatever value is stored at
     * the moment it runs.
     */
    public static String setTeacherId(LeaveMessageActivity activity,String teacherId) {
        activity.teacherId=teacherId;
        return teacherId;
    }

    public static TimeSlotAdapter getTeacherAdapter(LeaveMessageActivity activity) {
        return activity.teacherAdapter;
    }

    public static EditText getEtMessage(LeaveMessageActivity activity) {
        return activity.etMessage;
    }
    public static TextView getTvSubmit(LeaveMessageActivity activity)
    {
        return activity.tvSubmit;
    }
}
