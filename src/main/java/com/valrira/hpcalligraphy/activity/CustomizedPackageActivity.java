/*
 * Lets the user pick a class and a textbook from two grid pages in a swipeable pager, with
 * packages shown in a list below. The BaseActivity hooks supply the layout, start the condition
 * request behind a loading message, build the lists and adapters, and attach listener classes.
 * Views are bound by CustomizedPackageActivity_ViewBinding. The request callback and the listeners
 * receive this activity and work on its lists, adapters and choice fields through the static
 * accessors, which read or write those fields directly.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CustomizedConditionCallback;
import app.listeners.CustomizedItemClickListener;
import app.listeners.CustomizedPackageBackListener;
import app.listeners.CustomizedPackageClickListener;
import app.listeners.CustomizedPackageItemClickListener;
import app.listeners.CustomizedPackagePageListener;
import app.listeners.CustomizedPackageResetListener;

import app.ui.ViewListPagerAdapter;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import widget.ViewPagerScrollDurationSetter;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.CustomizedConditionAdapter;
import com.valrira.hpcalligraphy.adapter.CustomizedPackageAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.obvimex.libhttp.model.CustomizedPackageBean;

import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomizedPackageActivity extends BaseActivity{

    public ViewPager vpCustomized;
    public LinearLayout llGuideCircle;
    public TextView tvCustomized;
    public TextView tvChooseItem;
    public ImageView ivBack;
    public LinearLayout llContainer;
    public TextView tvChoosedClass;
    public TextView tvChoosedTextbook;
    public TextView tvReset;
    public ListView lvCustomized;
    public RelativeLayout rlCustomizedContainer;

    public GridView classGrid;
    public GridView textbookGrid;
    public CustomizedPackageAdapter packageAdapter;

    public List<CustomizedPackageBean> packageList;

    public List<View> pageViews;
    public ViewListPagerAdapter pagerAdapter;

    public Map<String,String> conditionMap;
    public List<String> classNames;
    public List<String> textbookNames;
    public List<Integer> classIds;

    public CustomizedConditionAdapter classAdapter;
    public CustomizedConditionAdapter textbookAdapter;

    /**
     * isAllChoosed and isGradeChoosed are true only when both of these flags are true.
     */
    public boolean classSelected = false;
    public boolean textbookSelected = false;
    public String choosedClassName = "";
    /**
     * The ids stay -1 and the names stay empty until a setter stores a choice.
     */
    public int choosedClassId = -1;
    public String choosedTextbookName = "";
    public int choosedTextbookId = -1;

    @Override
    public int getLayoutId() {
        // Besides returning the layout, this makes the status bar translucent, which is why
        // initViews moves the back icon down.
        StatusBarUtils.setTranslucentStatusBar(this);
        return R.layout.activity_customized_package;
    }

    @Override
    public void initData() {
        // The condition data arrives asynchronously in CustomizedConditionCallback, which gets
        // this activity.
        showLoading("正在加载中...");
        apiService.getCustomizedConditionData().enqueue(new CustomizedConditionCallback(CustomizedPackageActivity.this));
    }

    @Override
    public void initViews() {
        // From API 19 on, the back icon's top margin is set to the status bar height so it is not
        // drawn under the translucent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivBack.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
        }

        tvCustomized.setEnabled(false);

        pageViews = new ArrayList<>();
        // Both pages inflate the same grid_view layout, and each lookup of R.id.gridview searches
        // only its own inflated tree, so the ids do not clash. The class grid becomes page 0 and
        // the textbook grid page 1, in the order they are added below.
        View view1 = LayoutInflater.from(CustomizedPackageActivity.this).inflate(R.layout.grid_view, null);
        classGrid = (GridView) view1.findViewById(R.id.gridview);
        conditionMap = new HashMap<>();
        classNames = new ArrayList<>();
        classIds = new ArrayList<>();
        // The class adapter is built over classNames, and the accessors hand out this same list,
        // classIds and the adapter.
        classAdapter = new CustomizedConditionAdapter(CustomizedPackageActivity.this, classNames);
        classGrid.setAdapter(classAdapter);

        View view2 = LayoutInflater.from(CustomizedPackageActivity.this).inflate(R.layout.grid_view, null);
        textbookGrid = (GridView) view2.findViewById(R.id.gridview);
        textbookNames = new ArrayList<>();
        textbookAdapter = new CustomizedConditionAdapter(CustomizedPackageActivity.this, textbookNames);
        textbookGrid.setAdapter(textbookAdapter);
        pageViews.add(view1);
        pageViews.add(view2);

        pagerAdapter = new ViewListPagerAdapter<>(pageViews);
        vpCustomized.setAdapter(pagerAdapter);

        ViewPagerScrollDurationSetter.start(vpCustomized, 500);

        // packageList starts empty; this instance goes to packageAdapter and is returned by
        // getPackageList and getCustomizedList.
        packageList = new ArrayList<>();
        packageAdapter = new CustomizedPackageAdapter(context, packageList);
        lvCustomized.setAdapter(packageAdapter);
    }

    @Override
    public void initListeners() {
        // Relies on initViews having run, since classGrid and textbookGrid are created there.
        ivBack.setOnClickListener(new CustomizedPackageBackListener(this));
        vpCustomized.addOnPageChangeListener(new CustomizedPackagePageListener(this));
        classGrid.setOnItemClickListener(new CustomizedItemClickListener(this));
        textbookGrid.setOnItemClickListener(new CustomizedPackageItemClickListener(this));
        tvCustomized.setOnClickListener(new CustomizedPackageClickListener(this));
        tvReset.setOnClickListener(new CustomizedPackageResetListener(this));
    }

    public static int getChoosedClassId(CustomizedPackageActivity a) {
        return a.choosedClassId;
    }

    public static int getChoosedTextbookId(CustomizedPackageActivity a) {
        return a.choosedTextbookId;
    }

    public static CustomizedConditionAdapter getClassAdapter(CustomizedPackageActivity a) {
        return a.classAdapter;
    }

    public static List<Integer> getClassIds(CustomizedPackageActivity a) {
        return a.classIds;
    }

    public static List<String> getClassNames(CustomizedPackageActivity a) {
        return a.classNames;
    }

    public static CustomizedPackageAdapter getPackageAdapter(CustomizedPackageActivity a) {
        return a.packageAdapter;
    }

    public static List<CustomizedPackageBean> getPackageList(CustomizedPackageActivity a) {
        return a.packageList;
    }

    public static CustomizedConditionAdapter getTextbookAdapter(CustomizedPackageActivity a) {
        return a.textbookAdapter;
    }

    public static List<String> getTextbookNames(CustomizedPackageActivity a) {
        return a.textbookNames;
    }

    /**
     * Setters return the value they store, so a caller can assign and use it in one expression.
     */
    public static String setChoosedClassName(CustomizedPackageActivity a, String value) {
        a.choosedClassName = value;
        return value;
    }

    public static String setChoosedTextbookName(CustomizedPackageActivity a, String value) {
        a.choosedTextbookName = value;
        return value;
    }

    /**
     * Same list as getTextbookNames.
     */
    public static List<String> getTextbookList(CustomizedPackageActivity a) {
        return a.textbookNames;
    }

    public static Map<String, String> getCourseMap(CustomizedPackageActivity a) {
        return a.conditionMap;
    }

    /** The grades (classes) the server offers, id to name. */
    public static Map<String, String> setCourseMap(CustomizedPackageActivity a, Map<String, String> value) {
        // Replaces the map rather than copying into it, so a map fetched earlier from getCourseMap
        // no longer reflects the current one.
        a.conditionMap = value;
        return value;
    }

    public static List<String> getCourseNames(CustomizedPackageActivity a) {
        return a.classNames;
    }

    /**
     * Returns classIds, the same list as getClassIds.
     */
    public static List<Integer> getCourseStates(CustomizedPackageActivity a) {
        return a.classIds;
    }

    public static CustomizedConditionAdapter getCourseAdapter(CustomizedPackageActivity a) {
        return a.classAdapter;
    }

    public static int setChoosedClassId(CustomizedPackageActivity a, int value) {
        a.choosedClassId = value;
        return value;
    }

    /**
     * Writes the same field as setChoosedClassId, so whichever of the two runs last decides
     * choosedClassId.
     */
    public static int setChoosedClassIndex(CustomizedPackageActivity a, int value) {
        a.choosedClassId = value;
        return value;
    }

    public static int setChoosedTextbookPos(CustomizedPackageActivity a, int value) {
        a.choosedTextbookId = value;
        return value;
    }

    /**
     * Writes choosedTextbookId, as setChoosedTextbookPos does.
     */
    public static int setChoosedTextbookIndex(CustomizedPackageActivity a, int value) {
        a.choosedTextbookId = value;
        return value;
    }

    public static boolean setClassChoosed(CustomizedPackageActivity a, boolean value) {
        a.classSelected = value;
        return value;
    }

    public static boolean setTextbookChoosed(CustomizedPackageActivity a, boolean value) {
        a.textbookSelected = value;
        return value;
    }

    public static boolean isAllChoosed(CustomizedPackageActivity a) {
        return a.classSelected && a.textbookSelected;
    }

    /**
     * Same test as isAllChoosed.
     */
    public static boolean isGradeChoosed(CustomizedPackageActivity a) {
        return a.classSelected && a.textbookSelected;
    }

    public static String getChosenClassName(CustomizedPackageActivity a) {
        return a.choosedClassName;
    }

    public static String getChosenTextbookName(CustomizedPackageActivity a) {
        return a.choosedTextbookName;
    }

    public static List<CustomizedPackageBean> getCustomizedList(CustomizedPackageActivity a) {
        return a.packageList;
    }
}
