/*
 * Lists sale courses in a scrolling RecyclerView with a floating cart button whose badge shows the
 * cart count. initData sets up an empty list and adapter and registers this activity for course
 * actions and scroll direction. loadCourseData then shows a loading message and enqueues the index
 * data request and a cart count request, each answered by its own callback object. Scrolling down
 * slides the cart button off the right edge, and scrolling up brings it back. Tapping a course
 * adds it to the cart and flies a shrinking copy of its image to the button, while tapping the
 * picture removes the course and lowers the badge.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CartClickListener;
import app.listeners.SaleCourseAnimatorListener;
import app.listeners.SaleCourseDeleteCallback;
import app.listeners.SaleCourseListCallback;
import app.listeners.SaleCourseShopCarAddCallback;
import app.listeners.SaleCourseShopCarCountCallback;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.image.ScreenUtil;
import app.util.DeviceInfoUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.SaleCourseListAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.CounterFab;
import com.valrira.hpcalligraphy.view.ScrollRecycleView;
import com.obvimex.libhttp.model.IndexItemBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

// 课程视频列表
public class SaleCourseListActivity extends BaseActivity implements SaleCourseListAdapter.OnCourseActionListener,ScrollRecycleView.OnScrollDirectionListener
{

    /**
     * These three views are assigned by SaleCourseListActivity_ViewBinding from the layout;
     * initListeners and initData use them, so binding has to happen before those run.
     */
    public ScrollRecycleView srvCourse;
    public RelativeLayout rlRoot;
    public CounterFab fabShopcar;




    public List<IndexItemBean> courseList; //课程数据
    public SaleCourseListAdapter adapter; //视频列表适配器
    public static int counter;
    /**
     * Read and written in this class only through the static getLoading and setLoading helpers
     * below.
     */
    public boolean isLoading = false;
    public ImageView flyImage;

    /**
     * 加载课程列表数据
     */
    public void loadCourseData()
    {
        // Each call also refreshes the cart count, so the badge is fetched again whenever the list
        // is.
        showLoading("正在加载中...");
        apiService.getIndexData("android", DeviceInfoUtil.getVersionCode(context)).enqueue(new SaleCourseListCallback(this));
        fetchShopCarNum();
    }

    /**
     * 设置购物车悬浮按钮的动画
     *
     * @param isIn true-飞出来
     */
    public final void animateShopCarFab(boolean isIn)
    {
        // The hidden position is a translationX of screen width minus the button's left edge,
        // which puts its left edge on the screen's right border: with a 1080-pixel screen and a
        // left of 920 the offset is 160. Each branch starts only when the button sits exactly at
        // the opposite resting value, so repeated scroll events while it is already there or still
        // moving start nothing new.
        if(isIn)
        {
            ObjectAnimator animator = ObjectAnimator.ofFloat(fabShopcar,"translationX",0);
            animator.setDuration(800);
            if(fabShopcar.getTranslationX() == ScreenUtil.getScreenWidth(this)-fabShopcar.getLeft())
            {
                animator.start();
            }
        }else
        {
            ObjectAnimator animator = ObjectAnimator.ofFloat(fabShopcar,"translationX",ScreenUtil.getScreenWidth(this)-fabShopcar.getLeft());
            animator.setDuration(800);
            if(fabShopcar.getTranslationX() == 0)
            {
                animator.start();
            }
        }
    }

    @Override
    public void onScrollDown()
    {
        animateShopCarFab(false);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_sale_course_list;
    }

    @Override
    public void initViews()
    {

    }

    @Override
    public void initListeners()
    {
        fabShopcar.setOnClickListener(new CartClickListener(this));
    }

    @Override
    public void initData()
    {
        courseList = new ArrayList<>();
        srvCourse.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        // The adapter receives this same list object, and this activity is passed as its
        // OnCourseActionListener.
        adapter = new SaleCourseListAdapter(context,courseList,this);
        srvCourse.setAdapter(adapter);
        srvCourse.setOnScrollDirectionListener(this);
        loadCourseData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            // Both request codes act only when the result code is 1; any other result leaves the
            // list as it is.
            case 1111:
                if (resultCode == 1) // 重新请求数据
                {
                    loadCourseData();
                }
                break;
            case 1201:
                if (resultCode == 1)
                {
                    // The new count comes from the shopCarNum extra, 0 when absent, and is shown
                    // on the button before the reload, which fetches the count again.
                    int num = data.getIntExtra("shopCarNum",0);
                    fabShopcar.setCount(num);
                    loadCourseData();
                }
                break;
        }
    }

    /**
     * 获取购物车项目
     */
    public void fetchShopCarNum()
    {
        apiService.getNumShopCar().enqueue(new SaleCourseShopCarCountCallback(this));

    }

    @Override
    public void onScrollUp()
    {
        animateShopCarFab(true);
    }

    @Override
    public void onPause()
    {
        MobclickAgent.onPageEnd("特价视频列表页面");
        super.onPause();
    }

    @Override
    public void onResume()
    {
        MobclickAgent.onPageStart("特价视频列表页面");
        super.onResume();
    }

    @Override
    public void onCourseClick(IndexItemBean bean, ImageView imageView)
    {
        // Starts sliding the button back in and then sends the add request; the badge itself is
        // not changed here.
        animateShopCarFab(true);
        addToShopCar(bean);
        flyImage = new ImageView(context);
        flyImage.setImageDrawable(imageView.getDrawable());
        // The copy gets the tapped image's current size and no position rules, so it starts at
        // rlRoot's top-left corner.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(imageView.getWidth(),imageView.getHeight());
        rlRoot.addView(flyImage,rl);
        // 起始位置
        int[] layout = new int[2];
        // Window coordinates are used directly as translations from that corner: an image at (40,
        // 600) flying to a button at (920, 1700) moves 880 right and 1100 down while it scales
        // from 1 to 0 and fades out over 700 ms.
        imageView.getLocationInWindow(layout);
        int startX = layout[0];
        int startY = layout[1];

        // 终点位置
        int[] layout2 = new int[2];
        fabShopcar.getLocationInWindow(layout2);
        int endX = layout2[0] ;
        int endY = layout2[1] ;

        // 动画主体
        ObjectAnimator oanX = ObjectAnimator.ofFloat(flyImage,"translationX",startX,endX);
        ObjectAnimator oanY = ObjectAnimator.ofFloat(flyImage,"translationY",startY,endY);

        // 伸缩动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(flyImage,"scaleX",1f,0);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(flyImage,"scaleY",1f,0);

        // 透明动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(flyImage,"alpha",1f,0);

        // 小球动画集合
        AnimatorSet set = new AnimatorSet();
        set.play(scaleX).with(scaleY).with(oanX).with(oanY).with(alpha);
        set.setDuration(700);
        set.start();

        // 销毁小球
        set.addListener(new SaleCourseAnimatorListener(this));
    }

    @Override
    public void onPicClick(IndexItemBean itemBean, ImageView imageView)
    {
        animateShopCarFab(true);
        removeFromShopCar(itemBean);
        // The badge drops immediately, without waiting for the delete response.
        fabShopcar.decrease();
    }

    /**
     * 从购物车移除该课程
     * @param itemBean
     */
    public void removeFromShopCar(IndexItemBean itemBean)
    {
        apiService.postDelShopCar(itemBean.getId(),null).enqueue(new SaleCourseDeleteCallback(this));
    }

    /**
     * 添加到购物车
     * @param itemBean
     */
    public void addToShopCar(IndexItemBean itemBean)
    {
        apiService.postAddShopCar(itemBean.getId(),0).enqueue(new SaleCourseShopCarAddCallback(this));
    }

     public static List getCourseList(SaleCourseListActivity saleCourseListActivity) {
        return saleCourseListActivity.courseList;
    }

     /**
      * Replaces the field and returns the same list, so the call can sit inside an expression.
      */
     public static List setCourseList(SaleCourseListActivity saleCourseListActivity, List arrayList) {
        saleCourseListActivity.courseList = arrayList;
        return arrayList;
    }

    public static SaleCourseListAdapter getAdapter(SaleCourseListActivity saleCourseListActivity) {
        return saleCourseListActivity.adapter;
    }

     /**
      * Sets the flag and returns the value given, so the call can sit inside an expression.
      */
     public static boolean setLoading(SaleCourseListActivity saleCourseListActivity, boolean isLoading) {
        saleCourseListActivity.isLoading = isLoading;
        return isLoading;
    }

     public static boolean getLoading(SaleCourseListActivity saleCourseListActivity) {
        return saleCourseListActivity.isLoading;
    }
}
