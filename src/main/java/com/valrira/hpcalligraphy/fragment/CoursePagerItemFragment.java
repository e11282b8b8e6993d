/*
 * Shows one subject's courses for the module chosen in a tab row, in a RecyclerView inside a
 * pull-to-refresh layout. Loading depends on the loaded flag and visibility. setUserVisibleHint
 * calls loadData when the page becomes visible while loaded is false, and loadData sends the
 * chapter request only once the root view exists and the page is visible. Responses go to callback
 * classes that receive this fragment and reach its fields through the static accessors.
 * buildModuleTabs and updateModuleTab turn the module list into tabs and show the matching
 * courses. CourseFragment changes moduleId and loaded from outside to choose what this page shows
 * next.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import app.listener.CourseChapterCallback;
import app.listener.CourseCenterClickListener;
import app.listener.CourseTabSelectedListener;
import app.listener.ChapterListCallback;
import app.listener.RefreshViewClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvMyCourseAdapter;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.obvimex.libhttp.model.MyChapterBean;

import anim.CourseItemAnimator;

import java.util.ArrayList;
import java.util.List;

public class CoursePagerItemFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener{

    public IconTextView tvVersion; //教材
    public IconTextView tvGrade;       //年级
    public CheckBox cbVersion; 
    public CheckBox cbGrade;    
    public FrameLayout fmFilter;
    public TabLayout tlCouseModule;
    public RecyclerView rvCourse;
    public TextView tvRefresh;

    public TextView tvTofind;
    public FrameLayout layoutBlank;
    public PullToRefreshView refreshView;      //下拉刷新布局

    public RvMyCourseAdapter adapter;

    /**
     * Read from the "subject" argument in onCreate and sent with every chapter request.
     */
    public int subjectId = -1;     //科目的id
    /**
     * versionId and gradeId are passed unchanged into both chapter requests.
     */
    public int versionId = -1;     //教材
    public int tabIndex = -1;
    public int gradeId = -1;       //年级
    public int moduleId = -1;      //默认为-1


    /**
     * Set by selectModule and selectModuleAndReload; read and reset only through the static
     * accessors.
     */
    public boolean moduleChanged = false;  //模块被外部改变时，值为true

    public List<MyChapterBean.ModulesBean> modules = new ArrayList<>();
    public List<MyChapterBean.CourseBean> courses = new ArrayList<>();

    /**
     * false makes the next visible transition reload; cleared by CourseFragment and by result code
     * 5028.
     */
    public boolean loaded = false;  //用来判断是否加载的标志


    /**
     * false only while buildModuleTabs adds tabs. It is exposed through isTabSelectionEnabled so a
     * listener can tell selections caused by addTab from user taps, since the first tab added to
     * an empty TabLayout is selected automatically.
     */
    public boolean tabSelectionEnabled = true;


    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public CoursePagerItemFragment() {
        //  Required empty public constructor
    }

    /**
     * Stores the subject id under the "subject" key that onCreate reads back.
     */
    public static CoursePagerItemFragment newInstance(int subjectId) {
        CoursePagerItemFragment fragment = new CoursePagerItemFragment();
        Bundle args = new Bundle();
        args.putInt("subject", subjectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 if the key is absent from a non-null bundle.
            subjectId = getArguments().getInt("subject");
        }
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.fragment_course_module, null, false);
    }

    @Override
    public void onViewCreated(View view) {
        // Pull-down refresh calls onHeaderRefresh; loading more at the bottom is turned off.
        refreshView.setEnablePullTorefresh(true);
        refreshView.setEnablePullLoadMoreDataStatus(false);
        refreshView.setOnHeaderRefreshListener(this);

        //隐藏筛选栏
        fmFilter.setVisibility(View.GONE);

        // The adapter starts on the courses list held by this fragment.
        adapter = new RvMyCourseAdapter(context, courses);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvCourse.setLayoutManager(layoutManager);
        rvCourse.setAdapter(adapter);

        //为课程Recycler添加过渡动画
        rvCourse.setItemAnimator(new CourseItemAnimator(rvCourse));

        //添加tab选中监听
        tlCouseModule.addOnTabSelectedListener(new CourseTabSelectedListener(this));
    }

    @Override
    public void setListeners() {
        tvRefresh.setOnClickListener(new RefreshViewClickListener(this));

        tvTofind.setOnClickListener(new CourseCenterClickListener(this));
    }

    @Override
    public void loadData() {
        int rootState = (rootView == null) ? 0 : 1;
        Log.e("TAGgg", "学科--" + subjectId + "--加载前--" + loaded + "--rootview--" + rootState + "--isVisibleToUser--" + getUserVisibleHint());
        // No request is made before the view exists or while the page is off screen. loaded is
        // cleared before the request, and the module is sent as -1 here.
        if (rootView != null && getUserVisibleHint()) {
            loaded = false;
            showLoading("努力加载中...");
            Log.e("TAG", "学科" + subjectId + "--加载前--" + loaded);
            Log.e("TAG", "mAPIService" + apiService);
            apiService.getMyChapter(subjectId, versionId, gradeId, -1, "android").enqueue(new CourseChapterCallback(this));
        }
    }

    public boolean hasLoaded() {
        return loaded;
    }


    /**
     * Only marks the page; it reloads the next time it becomes visible.
     */
    public void selectModule(int module) {
        moduleId = module;
        moduleChanged = true;
        loaded = false;
    }

    public void selectModuleAndReload(int module) {
        Log.e("TAG", "notifyInModule" + module);
        moduleId = module;
        moduleChanged = true;
        loaded = false;
        // loaded was just cleared, so this call runs loadData right away.
        setUserVisibleHint(true);
    }

    public final void buildModuleTabs() {

        // Tabs are built only when modules exist and the tab row is still empty, so later
        // responses do not add duplicate tabs.
        if (modules != null && modules.size() > 0 && tlCouseModule.getTabAt(0) == null) {

            //添加module的tab前先移除所有tab，然后关闭tab的选择监听器，最后重新添加tab
            tlCouseModule.removeAllTabs();
            tabSelectionEnabled = false;
            for (int i = 0; i < modules.size(); i++) {
                TabLayout.Tab tab = tlCouseModule.newTab();
                tab.setText(modules.get(i).getName());
                tlCouseModule.addTab(tab);
            }
            tabSelectionEnabled = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("TAGgg", "学科" + subjectId + "--加载前--" + loaded + "--isVisibleToUser--" + isVisibleToUser);
        // In every other case, whether already loaded or hidden, the loading indicator is hidden.
        if (!loaded && isVisibleToUser) {     //判断是第一次加载还是刷新
            loadData();
        } else {
            hideLoading();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 5028 forces a reload, still subject to loadData's view and visibility
        // checks.
        if (resultCode == 5028) {
            loaded = false;
            setUserVisibleHint(true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 下拉刷新
     * @param view
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Unlike loadData, the refresh sends the current moduleId, and its response goes to
        // ChapterListCallback.
        showLoading("努力加载中...");
        apiService.getMyChapter(subjectId, versionId, gradeId,moduleId, "android").enqueue(new ChapterListCallback(this));
    }

    //选中某个Tab模块

    public final void updateModuleTab(int mId) {
        // Defaults to the first tab when no module has the id. Module ids [4, 8, 11] with mId 8
        // give index 1.
        int index = 0;
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i).getId() == mId) {
                index = i;
                break;
            }
        }

        //如果选中的tab就是该模块，则更新RecyclerView，否则选中该tab
        if (tlCouseModule.getSelectedTabPosition() == index) {
            // If that tab is already selected, no tab event would fire, so the adapter is updated
            // directly and the blank layout shows when no courses remain.
            adapter.updateCourses(courses, mId);
            layoutBlank.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else {
            // Otherwise selecting the tab triggers the tab listener to update the list.
            tlCouseModule.getTabAt(index).select();
        }
    }

    // Static accessors the listeners call.
    public static RvMyCourseAdapter getAdapter(CoursePagerItemFragment a) {
        // The accessors expose the live fields; the setters replace the lists without updating the
        // adapter.
        return a.adapter;
    }

    public static List<MyChapterBean.CourseBean> getCourses(CoursePagerItemFragment a) {
        return a.courses;
    }

    public static int getModuleId(CoursePagerItemFragment a) {
        return a.moduleId;
    }

    public static List<MyChapterBean.ModulesBean> getModules(CoursePagerItemFragment a) {
        return a.modules;
    }

    public static int getSubjectId(CoursePagerItemFragment a) {
        return a.subjectId;
    }

    public static boolean isLoaded(CoursePagerItemFragment a) {
        return a.loaded;
    }

    public static boolean isModuleChanged(CoursePagerItemFragment a) {
        return a.moduleChanged;
    }

    public static boolean isTabSelectionEnabled(CoursePagerItemFragment a) {
        return a.tabSelectionEnabled;
    }

    public static void setCourses(CoursePagerItemFragment a, List<MyChapterBean.CourseBean> v) {
        a.courses = v;
    }

    public static void setModuleChanged(CoursePagerItemFragment a, boolean v) {
        a.moduleChanged = v;
    }

    public static void setModuleId(CoursePagerItemFragment a, int v) {
        a.moduleId = v;
    }

    public static void setModules(CoursePagerItemFragment a, List<MyChapterBean.ModulesBean> v) {
        a.modules = v;
    }

    public static void populateTabs(CoursePagerItemFragment a) {
        a.buildModuleTabs();
    }

    public static void updateModuleTabOf(CoursePagerItemFragment a, int moduleId) {
        a.updateModuleTab(moduleId);
    }

    public static void setLoaded(CoursePagerItemFragment a, boolean v) {
        a.loaded = v;
    }
}
