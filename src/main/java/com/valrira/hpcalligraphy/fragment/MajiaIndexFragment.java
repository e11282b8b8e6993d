/*
 * Builds the course home page: a pull-to-refresh screen with an auto-turning ad banner, two
 * horizontal course lists, a tabbed pager of sync-course pages, and phone and WeChat contact
 * buttons. ButterKnife fills the view fields in initContentView. initView and setListener then
 * wire those views, and loadData starts two asynchronous requests whose callbacks receive this
 * fragment. Lists, contact strings and dialogs live in public fields, and the static get/set pairs
 * at the bottom also reach them, taking the fragment as their first argument. Dialling uses
 * ACTION_CALL, and permission results go to CallPhonePermissionHelper.
 */
package com.valrira.hpcalligraphy.fragment;

import app.ui.FragmentStateTabAdapter;

import base.BaseFragment;

import app.listener.AdBannerHolderCreator;
import app.listener.MajiaIndexCallback;
import app.listener.CustomerServiceCallback;
import app.listener.ShowPhoneContactDialogListener;
import app.listener.ShowWechatDialogListener;
import app.listener.HideWechatHintListener;
import app.listener.MajiaAdClickListener;
import app.listener.PermissionSettingsListener;
import app.listener.CallPhonePermissionHelper;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.cjktloading.CjktRefreshView;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvMajiaFreeAdapter;
import com.valrira.hpcalligraphy.adapter.RvMajiaIndexSpecialAdapter;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;
import com.obvimex.libhttp.model.MajiaIndexBean;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;
import app.util.StatusBarUtils;

import toast.ToastUtils;

/**
 * Implementing OnRefreshListener lets a pull on crlRefresh reach onRefresh.
 */
public class MajiaIndexFragment extends BaseFragment implements CanRefreshLayout.OnRefreshListener {

    /**
     * MajiaIndexFragment_ViewBinding assigns the view fields and its unbind sets them back to
     * null, so they can only be used between bind and unbind.
     */
    public ConvenientBanner cbFragmentMyIndex;
    public ImageView ivContractPhone;
    public RecyclerView rvFreeCourse;
    public RecyclerView rvSpecialCourse;
    public TabLayout tlSyncCourse;
    public ViewPager vpSyncCourse;
    public ImageView ivContractWechat;
    public TextView tvContractWechat;
    public ImageView ivContractWechatFork;
    public RelativeLayout rlContainer;
    public CjktRefreshView canRefreshHeader;
    public CoordinatorLayout canContentView;
    public CanRefreshLayout crlRefresh;

    /**
     * It is computed in initView from the screen width and stays 0 until then.
     */
    public int bannerHeight; // banner 的固定高度
    /**
     * These are the backing lists handed to the adapters and the banner in initView, which are
     * built around the list objects held at that moment.
     */
    public List<MajiaIndexBean.FreesBean> freeCourses = new ArrayList<>();
    public List<MajiaIndexBean.TemaisBean> specialCourses = new ArrayList<>();
    public List<MajiaIndexBean.AdsBean> ads = new ArrayList<>();
    public List<Fragment> syncFragments = new ArrayList<>();
    public List<String> syncTitles = new ArrayList<String>();

    public CBViewHolderCreator bannerAdapter;
    public RvMajiaFreeAdapter freeAdapter;
    public RvMajiaIndexSpecialAdapter specialAdapter;
    public FragmentStateTabAdapter syncPagerAdapter;
    /**
     * Contact strings start empty rather than null, so callPhone's contains and replaceAll can run
     * before the contact request has answered.
     */
    public String wechatNumber = "";
    public String phoneNumber = "";
    public app.router.RouteNavigator urlHandler = app.router.Router.getRouter();

    /**
     * Dialog references are kept on the fragment; in this class they are read and replaced only
     * through the static accessors below.
     */
    public AlertDialog wechatDialog;
    public AlertDialog phoneDialog;

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container) {
        // This sets a white status bar each time the view is created; onHiddenChanged repeats it
        // because MajiaMineFragment applies its own style through StatusBarUtils.
        StatusBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(context, R.color.white));
        View view = inflater.inflate(R.layout.fragment_majia_index, container, false);
        // Bind fills the view fields through MajiaIndexFragment_ViewBinding; initView and
        // setListener dereference those fields, so they would hit null if they ran before this
        // bind.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View view) {
        // The WeChat hint views are shown only while the stored flag is false, and the flag is
        // then set to true, so the hint appears once until that preference is cleared; setListener
        // gives the fork icon the listener meant to hide it.
        if(!SpUtils.getBoolean(context, "IS_SPLASH_USERAGREEMENT_AGREEED")){
            tvContractWechat.setVisibility(View.VISIBLE);
            ivContractWechatFork.setVisibility(View.VISIBLE);
            SpUtils.putBoolean(context,"IS_SPLASH_USERAGREEMENT_AGREEED",true);
        }
        // A top margin equal to the status bar height pushes the content below it; for example, a
        // 72 px status bar gives a 72 px top margin.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rlContainer.getLayoutParams();
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(context), 0, 0);

        // Pulling the refresh layout calls onRefresh, which reruns both requests.
        crlRefresh.setOnRefreshListener(this);
        canRefreshHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        // The banner turns its pages every 3000 ms and shows centred dot indicators using the
        // normal and focused drawables.
        cbFragmentMyIndex.setPointViewVisible(true)
                .startTurning(3000)
                .setPageIndicator(new int[]{R.drawable.indicator_dot_normal, R.drawable.indicator_dot_focused})//设置指示器圆点
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        bannerAdapter = new AdBannerHolderCreator(this);
        // Banner height is the width times 0.5146667, truncated by the int cast: a 1080 px wide
        // screen gives 555.84, so bannerHeight is 555.
        int width = getResources().getDisplayMetrics().widthPixels;
        bannerHeight = (int) (width * 0.5146667f);
        // New layout params fix the banner height at bannerHeight while its width matches the
        // parent.
        AppBarLayout.LayoutParams bannerParams = new AppBarLayout.LayoutParams(
                AppBarLayout.LayoutParams.MATCH_PARENT, bannerHeight);
        cbFragmentMyIndex.setLayoutParams(bannerParams);
        // setPages is given the ads list held right now; setAds later only reassigns the field and
        // does not call setPages.
        cbFragmentMyIndex.setPages(bannerAdapter, ads);

        // 试听课
        freeAdapter = new RvMajiaFreeAdapter(context, freeCourses);
        // Both course lists scroll horizontally, and each adapter receives its list field as it
        // stands at this point.
        rvFreeCourse.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvFreeCourse.setAdapter(freeAdapter);

        // 专题课程
        specialAdapter = new RvMajiaIndexSpecialAdapter(context, specialCourses);
        rvSpecialCourse.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvSpecialCourse.setAdapter(specialAdapter);

        // The child fragment manager is used because the pager's pages are fragments nested inside
        // this one; tabs are linked only after the pager has its adapter.
        syncPagerAdapter = new FragmentStateTabAdapter(getChildFragmentManager(), syncFragments, syncTitles);
        vpSyncCourse.setAdapter(syncPagerAdapter);
        tlSyncCourse.setupWithViewPager(vpSyncCourse);
    }

    @Override
    public void initData() {
        // The first load takes the same path as a pull-to-refresh.
        loadData();
    }

    @Override
    public void setListener() {
        // Each listener receives this fragment; the fork icon's listener belongs to the one-time
        // WeChat hint shown in initView.
        ivContractPhone.setOnClickListener(new ShowPhoneContactDialogListener(this));
        ivContractWechat.setOnClickListener(new ShowWechatDialogListener(this));
        ivContractWechatFork.setOnClickListener(new HideWechatHintListener(this));
        cbFragmentMyIndex.setOnItemClickListener(new MajiaAdClickListener(this));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The white status bar is restored only when the fragment is shown again; hiding needs no
        // work here.
        if (!hidden){
            StatusBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Two independent asynchronous requests start here, one for home content and one for contact
     * data; their callbacks receive this fragment and may finish in either order.
     */
    public final void loadData() {
        apiService.getMajiaIndex().enqueue(new MajiaIndexCallback(this));
        apiService.getContactData().enqueue(new CustomerServiceCallback(this));
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * This is the banner page holder: createView makes one ImageView per page, and UpdateUI fills
     * it for the ad at each position.
     */
    public class AdBannerHolder implements Holder<MajiaIndexBean.AdsBean> {
        public ImageView bannerImage;

        @Override
        public View createView(Context context) {
            // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
            bannerImage = new ImageView(context);
            bannerImage.getLayoutParams();
            bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            return bannerImage;
        }

        @Override
        public void UpdateUI(Context context, int position, MajiaIndexBean.AdsBean bean) {
            // The ad image is loaded resized to 360 by 200 into this holder's view; as an inner
            // class the holder uses the enclosing fragment's imageLoader.
            MajiaIndexFragment.this.imageLoader.loadResized(bean.getImg(), bannerImage, 360, 200);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any running pull-to-refresh state is ended when the fragment pauses.
        crlRefresh.refreshComplete();
    }

    /**
     * This dialog explains that the call permission was refused, and its button gets a
     * PermissionSettingsListener built with this fragment.
     */
    public void showCallPermissionDialog() {
        MyDailogBuilder builder = new MyDailogBuilder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("拨号权限被拒绝，请前往设置页面手动为硬笔书法入门开启权限。");
        builder.setPositiveButton("去开启", new PermissionSettingsListener(this));
        builder.create();
        builder.show();
    }

    public void callPhone() {
        // Dashes are removed from the field itself, so it stays changed afterwards: "12-34"
        // becomes "1234" and the dial URI is tel:1234.
        if (phoneNumber.contains("-")) {
            phoneNumber = phoneNumber.replaceAll("-", "");
        }
        // ACTION_CALL dials without a confirmation screen and needs the CALL_PHONE permission to
        // be granted first; without it startActivity throws SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    public void onCallPermissionDenied() {
        Toast.makeText(context, "拨打电话权限被拒绝了~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only requestCode and grantResults are passed on; the permissions array is not forwarded.
        CallPhonePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void copyWechatAndLaunch(String wechat) {
        // The number is copied before any check, so it is on the clipboard even when WeChat cannot
        // be opened.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", wechat);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, "微信号已复制！", Toast.LENGTH_SHORT).show();

        // Checks run in order, first installed and then supported, and WeChat's launcher activity
        // starts only if both pass.
        if (!UMShareAPI.get(context).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
            ToastUtils.show(context, "请先安装微信应用", Toast.LENGTH_SHORT);
        } else if (!UMShareAPI.get(context).isSupport(getActivity(), SHARE_MEDIA.WEIXIN)) {
            ToastUtils.show(context, "请先更新微信应用", Toast.LENGTH_SHORT);
        } else {
            // This builds an explicit launcher intent for WeChat's main screen;
            // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        }
    }

    /**
     * These static accessors take the fragment as their first argument, and each getter returns
     * the field itself, so a caller that changes a returned list changes the fragment's list.
     */
    public static List<MajiaIndexBean.AdsBean> getAds(MajiaIndexFragment fragment) {
        return fragment.ads;
    }

    public static String getWechatNumber(MajiaIndexFragment fragment) {
        return fragment.wechatNumber;
    }

    public static AlertDialog getWechatDialog(MajiaIndexFragment fragment) {
        return fragment.wechatDialog;
    }

    public static AlertDialog getPhoneDialog(MajiaIndexFragment fragment) {
        return fragment.phoneDialog;
    }

    public static List<MajiaIndexBean.FreesBean> getFreeCourses(MajiaIndexFragment fragment) {
        return fragment.freeCourses;
    }

    public static RvMajiaFreeAdapter getFreeAdapter(MajiaIndexFragment fragment) {
        return fragment.freeAdapter;
    }

    public static List<MajiaIndexBean.TemaisBean> getSpecialCourses(MajiaIndexFragment fragment) {
        return fragment.specialCourses;
    }

    public static RvMajiaIndexSpecialAdapter getSpecialAdapter(MajiaIndexFragment fragment) {
        return fragment.specialAdapter;
    }

    public static List<String> getSyncTitles(MajiaIndexFragment fragment) {
        return fragment.syncTitles;
    }

    public static List<Fragment> getSyncFragments(MajiaIndexFragment fragment) {
        return fragment.syncFragments;
    }

    public static FragmentStateTabAdapter getSyncPagerAdapter(MajiaIndexFragment fragment) {
        return fragment.syncPagerAdapter;
    }

    public static String getPhoneNumber(MajiaIndexFragment fragment) {
        return fragment.phoneNumber;
    }

    /**
     * Each setter stores its value and returns it; reassigning a list field does not touch the
     * adapter or banner that initView built from the previous list.
     */
    public static List<MajiaIndexBean.AdsBean> setAds(MajiaIndexFragment fragment, List<MajiaIndexBean.AdsBean> ads) {
        fragment.ads = ads;
        return ads;
    }

    public static String setWechatNumber(MajiaIndexFragment fragment, String wechatNumber) {
        fragment.wechatNumber = wechatNumber;
        return wechatNumber;
    }

    /**
     * The number stored here is what callPhone later strips of dashes and dials.
     */
    public static String setPhoneNumber(MajiaIndexFragment fragment, String phoneNumber) {
        fragment.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static List<MajiaIndexBean.FreesBean> setFreeCourses(MajiaIndexFragment fragment, List<MajiaIndexBean.FreesBean> freeCourses) {
        fragment.freeCourses = freeCourses;
        return freeCourses;
    }

    public static List<MajiaIndexBean.TemaisBean> setSpecialCourses(MajiaIndexFragment fragment, List<MajiaIndexBean.TemaisBean> specialCourses) {
        fragment.specialCourses = specialCourses;
        return specialCourses;
    }

    public static AlertDialog setWechatDialog(MajiaIndexFragment fragment, AlertDialog wechatDialog) {
        fragment.wechatDialog = wechatDialog;
        return wechatDialog;
    }

    public static AlertDialog setPhoneDialog(MajiaIndexFragment fragment, AlertDialog phoneDialog) {
        fragment.phoneDialog = phoneDialog;
        return phoneDialog;
    }
}
