/*
 * Shows the live course list. initData creates an empty list and an adapter over it on lvCourse.
 * Every onResume requests the course list with the "chapter" argument and hands the response to
 * LiveCourseListCallback. Item clicks go to LiveCourseItemClickListener and the back icon to
 * FinishClickListener. The static helpers read or replace courseList and read the adapter of a
 * given activity instance.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.LiveCourseItemClickListener;
import app.listeners.FinishClickListener;
import app.listeners.LiveCourseListCallback;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.LiveCourseListAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.obvimex.libhttp.model.LiveCourseListBean;
import com.umeng.analytics.MobclickAgent;

import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播课程列表
 */
public class LiveCourseListActivity extends BaseActivity {

            public ListView lvCourse;
            public ImageView ivBack;
            public RelativeLayout rlTopbar;

                    /**
                     * The adapter is constructed with this same list object in initData.
                     */
                    public List<LiveCourseListBean> courseList;
                    public LiveCourseListAdapter adapter;

            @Override
            public void onPause() {
                MobclickAgent.onPageEnd("直播列表页面");
                super.onPause();
            }

            @Override
            public void onResume() {
                // The list is requested on every resume, not only once, so returning to this
                // screen reloads it; the request is started before super.onResume runs.
                loadCourseList();
                MobclickAgent.onPageStart("直播列表页面");
                super.onResume();
            }

            @Override
            public int getLayoutId() {
                StatusBarUtils.setTranslucentStatus(this);
                return R.layout.activity_liv_course_list;
            }

            @Override
            public void initViews() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    int top = StatusBarUtils.getStatusBarHeight(context);
                    ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) rlTopbar.getLayoutParams();
                    p.topMargin = top;
                }
            }

            @Override
            public void initData() {
                courseList=new ArrayList<>();
                adapter=new LiveCourseListAdapter(context,courseList);
                lvCourse.setAdapter(adapter);
            }

            @Override
            public void initListeners(){
                lvCourse.setOnItemClickListener(new LiveCourseItemClickListener(this));
                ivBack.setOnClickListener(new FinishClickListener(this));
            }

            //获取直播课程列表
            public final void loadCourseList() {
                // The request is queued asynchronously, so this method returns before any data
                // arrives.
                apiService.getLiveCourseListData("chapter").enqueue(new LiveCourseListCallback(this));
            }
                    public static List<LiveCourseListBean> getCourseList(LiveCourseListActivity o) {
                return o.courseList;
            }

            /**
             * Reassigns only the field. The adapter was constructed in initData with the list
             * object in place then, and this method does not hand it the new one.
             */
            public static void setCourseList(LiveCourseListActivity o, List<LiveCourseListBean> list) {
                o.courseList = list;
            }

            public static LiveCourseListAdapter getAdapter(LiveCourseListActivity o) {
                return o.adapter;
            }
        }
