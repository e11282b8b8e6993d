/*
 * Shows a course catalog for one subject at a time: a tab strip bound to a ViewPager of module
 * pages, version and grade filter popups, a subject dropdown in the title, and a cart button that
 * slides aside while lists scroll. initViews builds the subject table, the three popups, the title
 * and the pager, and initListeners hands this activity to separate listener classes. initData then
 * either swaps in the package fragment for subject 8 or requests chapter data and the cart count
 * for the current filter ids. Filter state and data lists are public fields, also reachable
 * through static get and set helpers, so the listener and callback classes read and change them
 * directly.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ChapterListCallback;
import app.listeners.CourseCartAnimListener;
import app.listeners.CourseCenterCartListener;
import app.listeners.CourseCenterGradeItemListener;
import app.listeners.CourseCenterDismissListener;
import app.listeners.CourseCenterVersionPopupDismissListener;
import app.listeners.CourseCenterGradePopupDismissListener;
import app.listeners.CourseCenterVersionPopupCloseClickListener;
import app.listeners.CourseCenterGradePopupCloseClickListener;
import app.listeners.CourseCenterVersionItemListener;
import app.listeners.CourseCenterItemListener;
import app.listeners.CourseCenterMenuListener;
import app.listeners.CourseCenterScrollListener;
import app.listeners.CourseCenterSearchClickListener;
import app.listeners.CourseTabSelectedListener;
import app.listeners.CourseVersionCheckedListener;
import app.listeners.GradeCheckListener;
import app.listeners.ShopCarAddCallback;
import app.listeners.ShopCarCountCallback;
import app.listeners.ShopCarDeleteCallback;

import app.ui.TitledPagerAdapter;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvCourseCenterAdapter;
import com.valrira.hpcalligraphy.adapter.RvPopAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.fragment.PackageListFragment;
import com.valrira.hpcalligraphy.view.CounterFab;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.ScrollRecycleView;
import com.valrira.hpcalligraphy.view.TopBar;
import com.obvimex.libhttp.model.ChapterData;
import com.obvimex.libhttp.token.loginstate.LoginStateObserver;
import com.umeng.analytics.MobclickAgent;

import app.util.ActivityUtils;

import app.image.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.recycler.CourseFilterPopup;

/**
 * Also receives login changes and scroll-direction events from the ScrollRecycleView pages it
 * creates.
 */
public class CourseCenterActivity extends BaseActivity implements LoginStateObserver, ScrollRecycleView.OnScrollDirectionListener {
    public TopBar topbar;
    public IconTextView tvVersion;
    public IconTextView tvGrade;
    public CheckBox cbVersion;
    public CheckBox cbGrade;
    public RelativeLayout activityMyCouseCenter;
    public RelativeLayout flFilter;
    public LinearLayout llTabCourseType;
    public TabLayout tlCouseType;
    public ViewPager vpCourseChoose;
    public FrameLayout flContainer;
    public CounterFab fabShopcar;
    public static int pendingSubject = 0;
    public TextView titleText;
    public ImageView titleArrow;
    public RecyclerView subjectRecycler;
    public RecyclerView versionRecycler;
    public RvPopAdapter versionAdapter;
    public CourseFilterPopup versionPopup;
    public RecyclerView gradeRecycler;
    public RvPopAdapter gradeAdapter;
    public CourseFilterPopup gradePopup;
    public RvPopAdapter subjectAdapter;
    public PopupWindow subjectPopup;
    public TitledPagerAdapter coursePagerAdapter;
    public int subjectId = 1;           //初始化科目为语文
    public int versionId = -1;          //初始化版本
    public int versionPosition = 0;   //初始化版本的选中Positino
    public int gradePosition = -1;      //初始化年级的选中Positino
    public int gradeId = -1;            //初始化年级Chapter
    /**
     * Read from the "module" intent extra, defaulting to -1, and exposed only through getModuleId.
     */
    public int moduleId = -1;
    public int sortType = 0;      //初始化课程排序方式
    public ArrayMap<Integer, String> subjectNames = new ArrayMap<>();     //科目名称Map<id,name>
    public List<String> versionNames = new ArrayList<>();      //版本数据
    public List<String> gradeNames = new ArrayList<>();
    public List<Integer> selectedIds = new ArrayList<>();   //已选择的课程
    /**
     * Filled from the subjectNames entry loop, so it follows ArrayMap order, which sorts keys by
     * hash; Integer keys hash to themselves, giving ids 1,2,3,4,5,7,8,9, so "套餐" (8) comes before
     * "小学数学" (9).
     */
    public List<String> subjectNameList = new ArrayList<>();
    public List<String> pageTitles = new ArrayList<>();        //ViewPage的Title数据
    public List<ChapterData.VersionsBean> versionBeans = new ArrayList<>();    //版本数据
    public List<ChapterData.VersionsBean> filteredVersionBeans = new ArrayList<>();    //经过筛选后版本数据
    public List<ChapterData.VersionsBean.GradesBean> gradeBeans = new ArrayList<>();       //年级数据
    public List<ChapterData.ModulesBean> moduleBeans = new ArrayList<>();      //课程数据
    public List<ChapterData.CourseBean> courseBeans = new ArrayList<>();           //常规课程
    public List<ChapterData.PagckageBean> packageBeans = new ArrayList<>();       //特惠打包数据
    public List<View> pageViews = new ArrayList<>();            //ViewPage数据
    public PackageListFragment packageListFragment;
    public ImageView rightIcon;
    /**
     * Only read and written through isPendingLoad and setPendingLoad.
     */
    public boolean pendingLoad = false;

    /**
     * Must run before initFilterPopups and initTitleView, because both look up subjectNames with
     * subjectId.
     */
    public final void initSubjectData() {
        subjectNames.put(1, "语文");
        subjectNames.put(2, "初中数学");
        subjectNames.put(3, "英语");
        subjectNames.put(4, "初中物理");
        subjectNames.put(5, "初中化学");
        subjectNames.put(7, "高中数学");
        subjectNames.put(9, "小学数学");
        subjectNames.put(8, "套餐");
        for (Map.Entry<Integer, String> entry : subjectNames.entrySet()) {
            String value = entry.getValue();
            subjectNameList.add(value);
        }
        // An extra that is not a key in subjectNames, such as 6, leaves the title text null and
        // makes the subject indexOf in initFilterPopups return -1.
        subjectId = getIntent().getIntExtra("subject", 1);
        moduleId = getIntent().getIntExtra("module", -1);
    }

    public final void initTitleView() {
        // Inflated against the top bar's content container without attaching it, so the layout
        // params fit that container and setCustomView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.topbar_course_title, topbar.contentContainer, false);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        titleArrow = (ImageView) view.findViewById(R.id.iv_arrow_down);
        titleText.setText(subjectNames.get(subjectId));
        topbar.setCustomView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "requestCode" + requestCode + "--resultCode" + resultCode);
        switch (requestCode) {
            // Both request codes reload only when the result code is 1; any other result leaves
            // the page as it is.
            case 1111:
                if (resultCode == 1) {
                    Log.d("VEDIO", "1111");
                    initData();
                }
                break;
            case 1201:
                if (resultCode == 1) {
                    // The returned cart count replaces the badge at once, before initData's own
                    // count request comes back; a missing extra sets it to 0.
                    int num = data.getIntExtra("shopCarNum", 0);
                    fabShopcar.setCount(num);
                    initData();
                }
                break;
        }


    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        if (isLogin) {
            initData();
        }
    }

    @Override
    public void onPause() {
        // The page name must match the one passed to onPageStart so the analytics start and end
        // pair up.
        MobclickAgent.onPageEnd("CourseCenterScreen"); //统计页面
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("CourseCenterScreen");//统计页面
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_center;
    }

    @Override
    public void initViews() {
        // Order matters: subject data first, then popups (which read the selected subject), then
        // the title; the popups must exist before initListeners attaches dismiss listeners to
        // them.
        initSubjectData();
        initFilterPopups();
        initTitleView();
        // The tab strip takes its titles from this adapter through setupWithViewPager, so tabs
        // follow pageTitles.
        coursePagerAdapter = new TitledPagerAdapter(context, pageTitles, pageViews);
        vpCourseChoose.setAdapter(coursePagerAdapter);
        tlCouseType.setupWithViewPager(vpCourseChoose);
        tlCouseType.addOnTabSelectedListener(new CourseTabSelectedListener(this));


    }

    @Override
    public void initListeners() {
        // Every listener gets this activity and works on its public fields; the popup and recycler
        // targets are only non-null after initFilterPopups has run.
        topbar.setTitleOnClickListener(new CourseCenterMenuListener(this));
        topbar.setRightOnClickListener(new CourseCenterSearchClickListener(this));
        fabShopcar.setOnClickListener(new CourseCenterCartListener(this));
        cbVersion.setOnCheckedChangeListener(new CourseVersionCheckedListener(this));
        cbGrade.setOnCheckedChangeListener(new GradeCheckListener(this));
        subjectPopup.setOnDismissListener(new CourseCenterDismissListener(this));
        versionPopup.setOnDismissListener(new CourseCenterVersionPopupDismissListener(this));
        gradePopup.setOnDismissListener(new CourseCenterGradePopupDismissListener(this));
        versionRecycler.addOnItemTouchListener(new CourseCenterVersionItemListener(this, versionRecycler));
        gradeRecycler.addOnItemTouchListener(new CourseCenterGradeItemListener(this, gradeRecycler));

    }

    @Override
    public void initData() {

        // The loading dialog is shown only when that check passes, so a reload triggered from
        // elsewhere, such as onLoginStateChanged, may run without it.
        if (ActivityUtils.isActivityOnTop(this)) {
            showLoading("正在加载中...");
        }
        Log.e("TAG", "suject=" + subjectId);
        // Subject 8 has no chapters: the cart, tabs, pager and filter bar are hidden, the pager is
        // taken out of the container, and the package fragment fills it; the method returns before
        // any network request.
        if (subjectId == 8) {
            fabShopcar.setVisibility(View.GONE);
            llTabCourseType.setVisibility(View.GONE);
            vpCourseChoose.setVisibility(View.GONE);
            flFilter.setVisibility(View.GONE);
            flContainer.removeView(vpCourseChoose);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            packageListFragment = PackageListFragment.getInstance();
            // The fragment is added on first use and only shown afterwards;
            // commitAllowingStateLoss lets the commit go through even after the activity state has
            // been saved.
            if (!packageListFragment.isAdded()) {
                fragmentTransaction.add(R.id.fl_container, packageListFragment).show(packageListFragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.show(packageListFragment).commitAllowingStateLoss();
            }
            hideLoading();
            return;
        } else {
            fabShopcar.setVisibility(View.VISIBLE);

        }
        // Leaving subject 8 undoes that branch: the fragment is hidden and the pager is put back
        // into the container it was removed from.
        if (packageListFragment != null && !packageListFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(packageListFragment).commit();
            llTabCourseType.setVisibility(View.VISIBLE);
            vpCourseChoose.setVisibility(View.VISIBLE);
            flContainer.addView(vpCourseChoose);
        }
        // The filter bar shows for subjects outside 1, 3, 7 and 9; for example subject 4 shows it
        // and subject 7 hides it, and subject 8 never reaches this point.
        if (!(subjectId == 1 || subjectId == 3 || subjectId == 7 || subjectId == 9)) {
            flFilter.setVisibility(View.VISIBLE);
        } else {
            flFilter.setVisibility(View.GONE);
        }
        // Sends the current subject, version and grade ids (−1 until a filter is chosen), a fixed
        // −1, the sort type and the platform name; ChapterListCallback gets this activity to apply
        // the result.
        apiService.getChapterData(subjectId, versionId, gradeId, -1, sortType, "android").enqueue(new ChapterListCallback(this));
        // 获取购物车数量
        apiService.getNumShopCar().enqueue(new ShopCarCountCallback(this));
    }

    /**
     * Builds two filter popups from the same layout, each a three-column grid with a close
     * selector, plus the subject dropdown; the adapters wrap versionNames, gradeNames and
     * subjectNameList.
     */
    public final void initFilterPopups() {
        View versionsView = LayoutInflater.from(this).inflate(R.layout.course_filter_pop, null);
        versionRecycler = (RecyclerView) versionsView.findViewById(R.id.rv_filter);
        View itvVersion = versionsView.findViewById(R.id.itv_selector);
        itvVersion.setOnClickListener(new CourseCenterVersionPopupCloseClickListener(this));
        versionRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        // The version grid starts with position 0 selected, while the grade grid starts at
        // gradePosition, which is −1 until a grade is picked.
        versionAdapter = new RvPopAdapter(context, versionNames, 0);
        versionRecycler.setAdapter(versionAdapter);
        // 版本弹出筛选框
        versionPopup = new CourseFilterPopup(versionsView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Not focusable and not closed by outside touches, so the filter popup stays open until
        // its selector or a selection closes it.
        versionPopup.setBackgroundDrawable(new BitmapDrawable());
        versionPopup.setTouchable(true);
        versionPopup.setFocusable(false);
        versionPopup.setOutsideTouchable(false);

        // 年级弹出筛选框
        View gradeView = LayoutInflater.from(this).inflate(R.layout.course_filter_pop, null);
        gradeRecycler = (RecyclerView) gradeView.findViewById(R.id.rv_filter);
        View itvGrade = gradeView.findViewById(R.id.itv_selector);
        itvGrade.setOnClickListener(new CourseCenterGradePopupCloseClickListener(this));
        gradeRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        gradeAdapter = new RvPopAdapter(context, gradeNames, gradePosition);
        gradeRecycler.setAdapter(gradeAdapter);
        gradePopup = new CourseFilterPopup(gradeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gradePopup.setBackgroundDrawable(new BitmapDrawable());
        gradePopup.setTouchable(true);
        gradePopup.setFocusable(false);
        gradePopup.setOutsideTouchable(false);


        // 科目弹出筛选框 初始化数据 科目下拉框
        View pupView = LayoutInflater.from(this).inflate(R.layout.rv_title_dropdown, null);
        subjectRecycler = (RecyclerView) pupView.findViewById(R.id.rv_title);

        subjectRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        subjectAdapter = new RvPopAdapter(context, subjectNameList, 0);
        subjectRecycler.setAdapter(subjectAdapter);

        // Finds the current subject by its name, which works because every name in subjectNames is
        // distinct.
        int selectedSubject = subjectNameList.indexOf(subjectNames.get(subjectId));
        subjectAdapter.setSelectedPosition(selectedSubject);
        RecyclerView rv_subject = subjectRecycler;
        rv_subject.addOnItemTouchListener(new CourseCenterItemListener(this, rv_subject));

        // Unlike the filter popups, this one is focusable and outside-touchable, so a tap outside
        // or the back key closes it.
        subjectPopup = new PopupWindow(pupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subjectPopup.setBackgroundDrawable(new BitmapDrawable());
        subjectPopup.setTouchable(true);
        subjectPopup.setFocusable(true);
        subjectPopup.setOutsideTouchable(true);//点popup外面部分dismiss。
    }

    /**
     * Builds one pager page for a module: a vertical list over the shared course and package lists
     * whose scrolling drives the cart button animation and CourseCenterScrollListener.
     */
    public View createModuleView(int moduleBeanId) {
        Log.e("TAG", "module" + moduleBeanId);
        ScrollRecycleView recycleView = new ScrollRecycleView(context);
        // The adapter is given the courseBeans and packageBeans objects held at this moment, so
        // replacing those fields later does not reach pages already built.
        RvCourseCenterAdapter rvAdapter = new RvCourseCenterAdapter(context, courseBeans, packageBeans, moduleBeanId, new CourseCartAnimListener(this));

        recycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(rvAdapter);
        recycleView.setOnScrollDirectionListener(this);
        recycleView.addOnScrollListener(new CourseCenterScrollListener(this));
        // When getItemCount() returns 0, a placeholder layout replaces the list and the configured recycler
        // is discarded.
        if (rvAdapter.getItemCount() == 0) {
            View tempView = LayoutInflater.from(context).inflate(R.layout.course_reveal, null, false);

            return tempView;
        }

        return recycleView;
    }


    public void addToCart(ChapterData.CourseBean courseBean) {
        // Adds by course id with a fixed 0 as the second argument; ShopCarAddCallback handles the
        // reply.
        apiService.postAddShopCar(courseBean.getId(), 0).enqueue(new ShopCarAddCallback(this));
    }

    public void removeFromCart(ChapterData.CourseBean courseBean) {
        // Deletes by course id with null as the second argument; ShopCarDeleteCallback handles the
        // reply.
        apiService.postDelShopCar(courseBean.getId(), null).enqueue(new ShopCarDeleteCallback(this));
    }

    @Override
    public void onScrollUp() {
        // Scrolling up brings the cart button back; scrolling down pushes it off the right edge.
        animateFabShopcar(true);
    }

    @Override
    public void onScrollDown() {
        animateFabShopcar(false);
    }

    /**
     * Slides the cart button between its laid-out place (translation 0) and just past the right
     * screen edge (translation = screen width − left). For example, with a 1080 px screen and left
     * 900, hiding animates to 180 over 800 ms. Each branch starts only from the other resting
     * value, so scroll events during a slide, when the translation lies in between, start no new
     * animation.
     */
    public final void animateFabShopcar(boolean ifLeft) {
        if (ifLeft) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(
                    fabShopcar, "translationX",
                    0);
            animator.setDuration(800);
            if (fabShopcar.getTranslationX() == ScreenUtil.getScreenWidth(this) - fabShopcar.getLeft())
                animator.start();

        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(
                    fabShopcar, "translationX",
                    ScreenUtil.getScreenWidth(this) - fabShopcar.getLeft()
            );
            animator.setDuration(800);
            if (fabShopcar.getTranslationX() == 0)
                animator.start();
        }
    }

    /**
     * Each static helper below reads or assigns one field of the given activity, and each setter
     * returns the value it stored.
     */
    public static TitledPagerAdapter getCoursePagerAdapter(CourseCenterActivity a) {
        return a.coursePagerAdapter;
    }

    public static List<ChapterData.VersionsBean> getFilteredVersionBeans(CourseCenterActivity a) {
        return a.filteredVersionBeans;
    }

    public static RvPopAdapter getGradeAdapter(CourseCenterActivity a) {
        return a.gradeAdapter;
    }

    public static List<ChapterData.VersionsBean.GradesBean> getGradeBeans(CourseCenterActivity a) {
        return a.gradeBeans;
    }

    public static List<String> getGradeNames(CourseCenterActivity a) {
        return a.gradeNames;
    }

    public static CourseFilterPopup getGradePopup(CourseCenterActivity a) {
        return a.gradePopup;
    }

    public static int getGradePosition(CourseCenterActivity a) {
        return a.gradePosition;
    }

    public static List<ChapterData.ModulesBean> getModuleBeans(CourseCenterActivity a) {
        return a.moduleBeans;
    }

    public static int getModuleId(CourseCenterActivity a) {
        return a.moduleId;
    }

    public static List<String> getPageTitles(CourseCenterActivity a) {
        return a.pageTitles;
    }

    public static List<View> getPageViews(CourseCenterActivity a) {
        return a.pageViews;
    }

    public static ImageView getRightIcon(CourseCenterActivity a) {
        return a.rightIcon;
    }

    public static List<Integer> getSelectedIds(CourseCenterActivity a) {
        return a.selectedIds;
    }

    public static RvPopAdapter getSubjectAdapter(CourseCenterActivity a) {
        return a.subjectAdapter;
    }

    public static int getSubjectId(CourseCenterActivity a) {
        return a.subjectId;
    }

    public static ArrayMap<Integer, String> getSubjectNames(CourseCenterActivity a) {
        return a.subjectNames;
    }

    public static PopupWindow getSubjectPopup(CourseCenterActivity a) {
        return a.subjectPopup;
    }

    public static ImageView getTitleArrow(CourseCenterActivity a) {
        return a.titleArrow;
    }

    public static TextView getTitleText(CourseCenterActivity a) {
        return a.titleText;
    }

    public static RvPopAdapter getVersionAdapter(CourseCenterActivity a) {
        return a.versionAdapter;
    }

    public static List<ChapterData.VersionsBean> getVersionBeans(CourseCenterActivity a) {
        return a.versionBeans;
    }

    public static int getVersionId(CourseCenterActivity a) {
        return a.versionId;
    }

    public static List<String> getVersionNames(CourseCenterActivity a) {
        return a.versionNames;
    }

    public static CourseFilterPopup getVersionPopup(CourseCenterActivity a) {
        return a.versionPopup;
    }

    public static int getVersionPosition(CourseCenterActivity a) {
        return a.versionPosition;
    }

    public static boolean isPendingLoad(CourseCenterActivity a) {
        return a.pendingLoad;
    }

    /**
     * Setting a filter id does not reload anything; the new value is only used when initData next
     * requests chapter data.
     */
    public static int setGradeId(CourseCenterActivity a, int value) {
        a.gradeId = value;
        return value;
    }

    public static int setGradePosition(CourseCenterActivity a, int value) {
        a.gradePosition = value;
        return value;
    }

    public static boolean setPendingLoad(CourseCenterActivity a, boolean value) {
        a.pendingLoad = value;
        return value;
    }

    public static ImageView setRightIcon(CourseCenterActivity a, ImageView value) {
        a.rightIcon = value;
        return value;
    }

    public static int setVersionId(CourseCenterActivity a, int value) {
        a.versionId = value;
        return value;
    }

    public static int setVersionPosition(CourseCenterActivity a, int value) {
        a.versionPosition = value;
        return value;
    }

    public static void animateFab(CourseCenterActivity a, boolean ifLeft) {
        a.animateFabShopcar(ifLeft);
    }

    /**
     * Replaces the list object itself, so code still holding the old list does not see the new
     * data.
     */
    public static List<ChapterData.VersionsBean> setVersionBeans(CourseCenterActivity a, List<ChapterData.VersionsBean> value) {
        a.versionBeans = value;
        return value;
    }

    /**
     * Pages built later by createModuleView pick up the new list; pages already built keep the
     * list they were given.
     */
    public static List<ChapterData.CourseBean> setCourseBeans(CourseCenterActivity a, List<ChapterData.CourseBean> value) {
        a.courseBeans = value;
        return value;
    }

    public static List<ChapterData.PagckageBean> setPackageBeans(CourseCenterActivity a, List<ChapterData.PagckageBean> value) {
        a.packageBeans = value;
        return value;
    }

    public static List<ChapterData.ModulesBean> setModuleBeans(CourseCenterActivity a, List<ChapterData.ModulesBean> value) {
        a.moduleBeans = value;
        return value;
    }

    public static List<ChapterData.VersionsBean.GradesBean> setGradeBeans(CourseCenterActivity a, List<ChapterData.VersionsBean.GradesBean> value) {
        a.gradeBeans = value;
        return value;
    }

    /**
     * Changing the subject alone does not update the title or the page; initData reads subjectId
     * to choose the fragment or the pager and to request data.
     */
    public static int setSubjectId(CourseCenterActivity a, int value) {
        a.subjectId = value;
        return value;
    }
}
