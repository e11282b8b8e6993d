/*
 * Hosts a tab row and pager of per-subject course pages. loadData asks the API for the subject
 * list and passes the response to CourseSubjectsCallback, which receives this fragment. Listener
 * and callback classes then read and change this fragment's lists and flags through the static
 * accessors at the end of the class. The code relies on subjectIds, titles and pageFragments being
 * index-aligned, so index i means the same subject in all three, and both rebuild paths clear all
 * three together. Login events from EventBus and results from launched activities decide which
 * subject page and module are selected. The flag set by onLoginStateChanged decides whether the
 * pages are rebuilt when the fragment is shown again.
 */
package com.valrira.hpcalligraphy.fragment;

import app.listener.CourseActionClickListener;
import app.listener.CourseHistoryClickListener;
import app.listener.CoursePageChangeListener;
import app.listener.CourseRecordClickListener;
import app.listener.CourseReloadListener;
import app.listener.CourseRetryListener;
import app.listener.CourseSubjectsCallback;
import app.listener.OpenCourseCenterClickListener;
import app.listener.OpenDownloadClickListener;

import app.ui.FragmentStateTabAdapter;

import base.BaseFragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;
import com.obvimex.libhttp.token.loginstate.LoginStateObserver;

import app.util.NetworkUtil;

import event.EventMessage;
import event.EventSubscriber;
import event.EventBus;

import data.LoginEventData;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;
import app.util.StatusBarUtils;

/**
 * Shows one CoursePagerItemFragment page per subject. It listens for login events on EventBus to
 * jump to a subject and module, and for login state changes to decide whether to rebuild when
 * shown again.
 */
public class CourseFragment extends BaseFragment implements EventSubscriber<LoginEventData>, LoginStateObserver{

    /**
     * View fields are assigned by CourseFragment_ViewBinding from the inflated layout and set back
     * to null by its unbind.
     */
    public TextView tvTitle;
    public TextView tvTopLeft;
    public TextView tvTopRight;
    public TextView tvTopRightLeft;
    public TabLayout tlCourse;
    public ViewPager vpCourse;
    public TextView tvRefresh;
    public TextView tvTofind;
    public FrameLayout layoutBlank;
    public FrameLayout fmNoNet;
    public RelativeLayout rlTopBar;

    /**
     * Tab labels; the pager adapter holds this same list object, so it must change in step with
     * pageFragments.
     */
    public List<String> titles = new ArrayList<>();
    /**
     * Subject id of each page; indexOf on this list is how a subject id is turned into a pager
     * position.
     */
    public List<Integer> subjectIds = new ArrayList<>();
    /**
     * Subject and module ids left over from an event whose subjects were not all loaded yet, read
     * later through getPendingSubjectIds and getPendingModuleIds.
     */
    public List<Integer> tempSelectedSubjectId = new ArrayList<>();
    public List<Integer> tempSelectedModuleId = new ArrayList<>();
    /**
     * Shared with pagerAdapter, so clearing it and calling notifyDataSetChanged removes every
     * page.
     */
    public List<Fragment> pageFragments = new ArrayList<>();
    public FragmentStateTabAdapter pagerAdapter;
    /**
     * Filled from R.array.course_title in onViewCreated and stays null before that.
     */
    public String[] allSubjectName;
    /**
     * 是否需要打开学科
     */
    public boolean needSelect = false;
    /**
     * -1 means no subject or module was requested; set from the fragment arguments or from the
     * last entries of a login event.
     */
    public int subjectId = -1;
    public int moduleId = -1;
    public boolean isLogin = false;
    public boolean isLoading = false;
    /**
     * Page last chosen by selectSubjectModule or setCurrentFragment; syncModuleSelection skips it.
     */
    public CoursePagerItemFragment currentFragment;

    public CourseFragment() {
        //  Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave the defaults: subject -1, module -1, no selection needed.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            subjectId = bundle.getInt("subject", -1);
            moduleId = bundle.getInt("module", -1);
            needSelect = bundle.getBoolean("needSelect", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container) {
        //设置状态栏颜色
        StatusBarUtils.setColor(getActivity(), ContextCompat.getColor(context, R.color.colorTab));

        return inflater.inflate(R.layout.fragment_course, null);
    }

    @Override
    public void onViewCreated(View view) {

        // The no-network frame is hidden only when some connection exists; otherwise it stays and
        // its click listener retries.
        if (NetworkUtil.getNetworkType(getActivity()) != NetworkUtil.NETWORK_NONE){
            fmNoNet.setVisibility(View.GONE);
        }

        //获取所有学科
        Resources res = context.getResources();
        allSubjectName = res.getStringArray(R.array.course_title);

        //注册事件总线，监听登录事件
        EventBus.getInstance().register(this, LoginEventData.class);

        //设置ViewPager的adapter
        pagerAdapter = new FragmentStateTabAdapter(getChildFragmentManager(), pageFragments, titles);
        // The adapter is built over the live pageFragments and titles lists, and the tab row is
        // then tied to the pager so tabs follow the adapter's titles.
        vpCourse.setAdapter(pagerAdapter);
        tlCourse.setupWithViewPager(vpCourse);

        //动态设置上边距
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTopBar.getLayoutParams();
        // Offsets the top bar by the status bar height reported by StatusBarUtils.
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(context), 0, 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown, the status bar colour is reapplied, and when logged in
        // the pages are rebuilt. The blank layout is shown, the requested ids are reset to -1 with
        // needSelect set, and all three lists are cleared before reloading the subjects.
        if (!hidden) {
            StatusBarUtils.setColor(getActivity(), ContextCompat.getColor(context, R.color.colorTab));
            if (isLogin) {
                layoutBlank.setVisibility(View.VISIBLE);
                needSelect = true;
                subjectId = -1;
                moduleId = -1;
                subjectIds.clear();
                titles.clear();
                pageFragments.clear();
                pagerAdapter.notifyDataSetChanged();
                loadData();
            }
        }
    }


    @Override
    public void setListeners() {
        // Each listener gets this fragment and works on it through the static accessors.
        vpCourse.addOnPageChangeListener(new CoursePageChangeListener(this));

        tvRefresh.setOnClickListener(new CourseActionClickListener(this));

        tvTofind.setOnClickListener(new OpenCourseCenterClickListener(this));

        tvTopRightLeft.setOnClickListener(new OpenDownloadClickListener(this));

        tvTopRight.setOnClickListener(new CourseHistoryClickListener(this));

        tvTopLeft.setOnClickListener(new CourseRecordClickListener(this));

        tvTitle.setOnClickListener(new CourseReloadListener(this));

        //无网络时，点击刷新
        fmNoNet.setOnClickListener(new CourseRetryListener(this));
    }

    @Override
    public void loadData() {
        //显示对话框
        showLoading("正在加载中....");
        //发送请求，请求学科
        apiService.getMyChapterSubjects().enqueue(new CourseSubjectsCallback(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("coursefragment", "onDetach.context");
        // Pairs with the register call in onViewCreated so login events stop reaching the fragment
        // once it leaves its activity.
        EventBus.getInstance().unregister(this);

    }


    @Override
    public void onLoginStateChanged(boolean isLogged) {
        // Only records the state; the rebuild happens in onHiddenChanged when the fragment becomes
        // visible.
        isLogin = isLogged;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //避免没加载好时崩溃
        if (resultCode == 5028 && pageFragments.size() != 0 && vpCourse.getCurrentItem() != -1) {
            //把结果交给当前页，并把相关页标记为需要重新加载
            CoursePagerItemFragment fragment = (CoursePagerItemFragment) pageFragments.get(vpCourse.getCurrentItem());
            if (fragment != null) {
                // The current page reloads itself on this result. If it is not the first page, the
                // first page is marked stale so it reloads the next time it becomes visible.
                fragment.onActivityResult(requestCode, resultCode, data);
                //标记第一页为需要加载状态
                if (fragment != pageFragments.get(0)) {
                    CoursePagerItemFragment pageFragment = (CoursePagerItemFragment) pageFragments.get(0);
                    if (pageFragment != null) {
                        pageFragment.setLoaded(false);
                    }
                } else {
                    // When the current page is the first one, the page named by the "subject_id"
                    // extra is marked stale instead. For example, with subjectIds [3, 7, 9] and
                    // extra "7", indexOf gives 1 and pageFragments[1] is marked. A non-numeric
                    // extra makes parseInt throw.
                    String subject_id = data.getStringExtra("subject_id");
                    if (!TextUtils.isEmpty(subject_id) && subjectIds.indexOf(Integer.parseInt(subject_id)) != -1) {
                        CoursePagerItemFragment pagerFragment = (CoursePagerItemFragment) pageFragments.get(subjectIds.indexOf(Integer.parseInt(subject_id)));
                        pagerFragment.setLoaded(false);
                    }

                }
            }
        }
        // super runs for every result, whether or not the branch above handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //根据传入的学科、模块id切换页面
    public void selectSubjectModule(List<Integer> subjectIds, List<Integer> moduleIds, boolean needSelect) {
        // Both lists must be non-null and non-empty, or the call does nothing. The last entries
        // name the target: subjects [3, 7] with modules [12, 15] give subjectId 7 and moduleId 15.
        if (subjectIds != null && subjectIds.size() != 0 && moduleIds != null && moduleIds.size() != 0) {
            this.subjectId = subjectIds.get(subjectIds.size() - 1);
            this.moduleId = moduleIds.get(moduleIds.size() - 1);
            // No pages yet, so the target is kept and the subject list is loaded with needSelect
            // set.
            if (pageFragments.size() == 0) {//未加载数据的情况
                this.needSelect = true;
                loadData();
            } else {
                //包含意味着该数据为已经加载了的科目
                if (this.subjectIds.containsAll(subjectIds)) {
                    int position = this.subjectIds.indexOf(this.subjectId);
                    currentFragment = (CoursePagerItemFragment) pageFragments.get(position);
                    vpCourse.setCurrentItem(position, false);
                    //为true时，重新加载全部学科
                    if (needSelect) {
                        layoutBlank.setVisibility(View.VISIBLE);
                        this.needSelect = true;
                        this.subjectIds.clear();
                        titles.clear();
                        pageFragments.clear();
                        pagerAdapter.notifyDataSetChanged();
                        loadData();
                    } else {//false时,切换到对应模块
                        // The current page switches module and reloads now; the other listed pages
                        // are only marked to switch.
                        currentFragment.selectModuleAndReload(moduleId);
                        syncModuleSelection(subjectIds,moduleIds);
                    }

                } else {

                    // Some subject has no page yet. The last pair is already held in subjectId and
                    // moduleId, so it is removed and the rest is kept as pending. The caller's
                    // lists are changed in place and stored: [3, 7] and [12, 15] become pending
                    // [3] and [12].
                    this.needSelect = true;
                    subjectIds.remove(subjectIds.size() - 1);
                    moduleIds.remove(moduleIds.size() - 1);
                    tempSelectedSubjectId = subjectIds;
                    tempSelectedModuleId = moduleIds;
                    loadData();

                }
            }
        }

    }



    //同步切换其他科目的课程模块标签
    public final void syncModuleSelection(List<Integer> subjectIds, List<Integer> moduleIds) {
        // Pairs the two lists by index, so moduleIds needs at least as many entries as subjectIds.
        // A subject without a page gives indexOf -1 and get then throws. Example: this.subjectIds
        // [7, 3, 9] and input subject 3 selects page 1.
        for (int i = 0; i < subjectIds.size(); i++) {
            int subject = this.subjectIds.indexOf(subjectIds.get(i));
            int module = moduleIds.get(i);
            CoursePagerItemFragment course = (CoursePagerItemFragment) pageFragments.get(subject);
            if (!course.equals(currentFragment)){
                course.selectModule(module);
            }
        }

    }

    //接收登录事件中的学科、模块id及是否刷新
    @Override
    public void onEvent(EventMessage<LoginEventData> eventMessage) {
        // The event's own lists are passed on, so selectSubjectModule may shorten them.
        LoginEventData login = eventMessage.data;
        List<Integer> subjectId = login.getSubjectIds();
        List<Integer> moduleId = login.getModuleIds();
        boolean needSelect = login.isNeedSelect();
        selectSubjectModule(subjectId,moduleId,needSelect);

    }

    // Static accessors the listeners call.
    public static CoursePagerItemFragment getCurrentFragment(CourseFragment a) {
        return a.currentFragment;
    }

    public static int getModuleId(CourseFragment a) {
        return a.moduleId;
    }

    public static List<Fragment> getPageFragments(CourseFragment a) {
        return a.pageFragments;
    }

    public static FragmentStateTabAdapter getPagerAdapter(CourseFragment a) {
        return a.pagerAdapter;
    }

    public static int getSubjectId(CourseFragment a) {
        return a.subjectId;
    }

    public static List<Integer> getSubjectIds(CourseFragment a) {
        return a.subjectIds;
    }

    public static List<String> getTitles(CourseFragment a) {
        return a.titles;
    }

    public static boolean isLoading(CourseFragment a) {
        return a.isLoading;
    }

    public static boolean isNeedSelect(CourseFragment a) {
        return a.needSelect;
    }

    public static void setCurrentFragment(CourseFragment a, CoursePagerItemFragment v) {
        a.currentFragment = v;
    }

    public static void setLoading(CourseFragment a, boolean v) {
        a.isLoading = v;
    }

    public static void setNeedSelect(CourseFragment a, boolean v) {
        a.needSelect = v;
    }

    public static String[] getSubjectNames(CourseFragment a) {
        return a.allSubjectName;
    }

    public static boolean isLoggedIn(CourseFragment a) {
        return a.isLogin;
    }

    public static void setLoggedIn(CourseFragment a, boolean v) {
        a.isLogin = v;
    }

    public static List<Integer> getPendingSubjectIds(CourseFragment a) {
        return a.tempSelectedSubjectId;
    }

    public static List<Integer> getPendingModuleIds(CourseFragment a) {
        return a.tempSelectedModuleId;
    }

    public static void syncModules(CourseFragment a, List<Integer> subjectIds, List<Integer> moduleIds) {
        a.syncModuleSelection(subjectIds, moduleIds);
    }
}
