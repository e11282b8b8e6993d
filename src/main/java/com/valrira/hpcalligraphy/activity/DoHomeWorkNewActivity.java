/*
 * Shows one homework. The id from the launching intent is sent to getHomeworkDetailData, and
 * HomeworkDetailCallback receives the activity to fill it. Both list views share the one video
 * list, each through its own adapter. Item clicks and the top bar's right button go to separate
 * listener objects that reach the activity's state through the static accessors at the end. A
 * returned result can trigger a fresh load, and page visits are reported to Umeng analytics from
 * onResume to onPause.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.DoHomeWorkClickListener;
import app.listeners.DoHomeworkExerciseItemClickListener;
import app.listeners.DoHomeworkVideoItemClickListener;
import app.listeners.HomeworkDetailCallback;

import android.content.Intent;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.ExerciseListAdapter;
import com.valrira.hpcalligraphy.adapter.ExerciseVideoListAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.MyListView;
import com.valrira.hpcalligraphy.view.TopBar;
import com.obvimex.libhttp.model.HomeworkDetailData;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 做作业界面
 */

public class DoHomeWorkNewActivity extends BaseActivity {




    public MyListView mlvExercise;
    public MyListView mlvExerciseVideo;
    public TopBar topbar;

    public List<HomeworkDetailData.VideosBean> videoList;
    public ExerciseListAdapter exerciseAdapter;
    public ExerciseVideoListAdapter exerciseVideoAdapter;
    public String homeworkId;


    public boolean videoPlayed = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_do_home_work_new;
    }

    @Override
    public void initListeners() {
        topbar.setRightOnClickListener(new DoHomeWorkClickListener(this));
        mlvExercise.setOnItemClickListener(new DoHomeworkExerciseItemClickListener(this));
        mlvExerciseVideo.setOnItemClickListener(new DoHomeworkVideoItemClickListener(this));
    }

    @Override
    public void initData() {
        // getExtras() returns null when the intent carries no extras, which would throw here; a
        // missing 'id' leaves homeworkId null.
        homeworkId = getIntent().getExtras().getString("id");
        loadHomework();
    }

    public final void loadHomework() {
        // Each call sends a new request for the same homeworkId; it runs at start and again after
        // a 5026 result.
        apiService.getHomeworkDetailData(homeworkId).enqueue(new HomeworkDetailCallback(this));
    }

    @Override
    public void initViews() {
        videoList = new ArrayList<HomeworkDetailData.VideosBean>();

        // Both adapters are handed the same list instance; setVideoList later reassigns only this
        // field.
        exerciseAdapter = new ExerciseListAdapter(context, videoList);
        mlvExercise.setAdapter(exerciseAdapter);


        exerciseVideoAdapter = new ExerciseVideoListAdapter(context, videoList);
        mlvExerciseVideo.setAdapter(exerciseVideoAdapter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked; requestCode is ignored, and codes other than 5025 and 5026
        // do nothing.
        if(resultCode == 5025){
            Toast.makeText(context, "点播成功", Toast.LENGTH_SHORT).show();
        } else if(resultCode == 5026){
            loadHomework();
        }
    }

    @Override
    public void onPause() {
        // onPageEnd and onPageStart use the same page name, which Umeng pairs up to time the
        // visit.
        MobclickAgent.onPageEnd("DoHomeworkScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("DoHomeworkScreen");
        super.onResume();
    }

    // accessors used by the listeners
    public static ExerciseListAdapter getExerciseAdapter(DoHomeWorkNewActivity a) {
        return a.exerciseAdapter;
    }

    public static ExerciseVideoListAdapter getExerciseVideoAdapter(DoHomeWorkNewActivity a) {
        return a.exerciseVideoAdapter;
    }

    public static List<HomeworkDetailData.VideosBean> getVideoList(DoHomeWorkNewActivity a) {
        return a.videoList;
    }

    public static boolean isVideoPlayed(DoHomeWorkNewActivity a) {
        return a.videoPlayed;
    }

    public static void setVideoList(DoHomeWorkNewActivity a, List<HomeworkDetailData.VideosBean> v) {
        a.videoList = v;
    }
}
