/*
 * A medal screen. initViews sets up two three-column grids over baseMedals and specialMedals and
 * builds one medal dialog and its background animation once. initData fetches medals, which
 * MedalCallback handles. Touch listeners on each grid call showMedalDetail, which refills the
 * reused dialog and shows it. The static getters and setters give outside listener classes access
 * to the data, adapters and dialog.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.MedalCallback;
import app.listeners.MedalDialogClickListener;
import app.listeners.MedalItemClickListener;
import app.listeners.SpecialMedalItemClickListener;

import android.app.AlertDialog;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvMedalAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.obvimex.libhttp.model.MedalData;

import utils.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MedalActivity extends BaseActivity {

    public MedalData medalData;

    /**
     * Both lists start empty, so the grids show nothing until the medal response fills them.
     */
    public List<MedalData.MedalBean.BaseMedalBean> baseMedals = new ArrayList<>();
    public List<MedalData.MedalBean.BaseMedalBean> specialMedals = new ArrayList<>();

    public TextView tvBasicNum;
    public RecyclerView rvBase;

    public TextView tvSpecialNum;
    public RecyclerView rvSpecial;
    public RvMedalAdapter baseAdapter;
    public RvMedalAdapter specialAdapter;
    public AlertDialog medalDialog;

    public DialogHolder dialogHolder;//勋章dialog
    public Animation bgAnimation;//勋章dialog 背景动画
    public MyDailogBuilder dialogBuilder;//勋章dialog builder

    @Override
    public void initListeners() {
        // Uses dialogHolder, which is created in initViews, so this relies on initViews running
        // first.
        rvBase.addOnItemTouchListener(new MedalItemClickListener(this,rvBase));
        rvSpecial.addOnItemTouchListener(new SpecialMedalItemClickListener(this,rvSpecial));
        dialogHolder.ivShowBg.setOnClickListener(new MedalDialogClickListener(this));

    }

    @Override
    public void initData() {
        apiService.getMedal().enqueue(new MedalCallback(this));
    }

    @Override
    public void initViews() {

        baseAdapter = new RvMedalAdapter(context,baseMedals,1);
        rvBase.setAdapter(baseAdapter);
        // Three columns, vertical scrolling, with a white 28 dp divider converted to pixels. The
        // special grid is set up the same way.
        rvBase.setLayoutManager(new GridLayoutManager(context,3,LinearLayoutManager.VERTICAL,false));
        rvBase.addItemDecoration(new RecycleViewDivider(context,LinearLayoutManager.VERTICAL,
                DensityUtil.dp2px(context,28.0F),Color.WHITE));

        specialAdapter = new RvMedalAdapter(context,specialMedals,2);
        rvSpecial.setAdapter(specialAdapter);
        rvSpecial.setLayoutManager(new GridLayoutManager(context,3,LinearLayoutManager.VERTICAL,false));
        rvSpecial.addItemDecoration(new RecycleViewDivider(context,LinearLayoutManager.VERTICAL,
                DensityUtil.dp2px(context,28.0F),Color.WHITE));
        // Inflated with no parent, because the dialog builder supplies the window. The builder is
        // created once and shown again on each tap.
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_medal,null,false);
        dialogHolder = new DialogHolder(dialogLayout);

        //创建勋章dialog
        dialogBuilder = new MyDailogBuilder(context);
        dialogBuilder.setView(dialogLayout,true);
        dialogBuilder.setWidthRatio(1.0F);
        dialogBuilder.create();
        //背景动画
        bgAnimation = AnimationUtils.loadAnimation(context,R.anim.rotatezoom);
        bgAnimation.setInterpolator(new LinearInterpolator());

    }

    /**
     * 点击勋章后显示勋章信息
     */
    public final void showMedalDetail(List<MedalData.MedalBean.BaseMedalBean> medals,int position) {
        // position must be a valid index in medals. The medal's id is used as an index into the
        // R.array.medals typed array, so it must fall within that array. The array is recycled
        // right after the drawable is read.
        MedalData.MedalBean.BaseMedalBean medal = medals.get(position);
        dialogHolder.tvMedalDes.setText(medal.getDesc());
        dialogHolder.tvName.setText(medal.getName());
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.medals);
        dialogHolder.ivMedal.setImageDrawable(typedArray.getDrawable(medal.getId()));
        typedArray.recycle();
        // isown == 1 means owned: the medal image is enabled, the background is highlighted and
        // the flash image rotates. Any other value disables the image, uses the plain background
        // and hides the flash.
        if(medal.getIsown()==1){
            dialogHolder.ivMedal.setEnabled(true);
            dialogHolder.contianer.setBackgroundResource(R.drawable.bg_medal_dialog);
            dialogHolder.ivShowBg.setVisibility(View.VISIBLE);
            dialogHolder.ivShowBg.setImageResource(R.drawable.ic_falsh);
            dialogHolder.ivShowBg.startAnimation(bgAnimation);
        }else{
            dialogHolder.ivMedal.setEnabled(false);
            dialogHolder.contianer.setBackgroundResource(R.drawable.bg_medal_dialog_nomal);
            dialogHolder.ivShowBg.setVisibility(View.GONE);
        }
        // Keeps the shown dialog so listeners can reach it through getMedalDialog.
        medalDialog = dialogBuilder.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medal;
    }

    /**
     * Holds views from the dialog layout. ButterKnife.bind fills them through
     * MedalActivity$DialogHolder_ViewBinding.
     */
    static class DialogHolder {
        public ImageView ivShowBg;
        public ImageView ivMedal;
        public TextView tvMedalDes;
        public TextView tvName;
        public RelativeLayout contianer;

        public DialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static RvMedalAdapter getBaseAdapter(MedalActivity a) {
        return a.baseAdapter;
    }

    public static List<MedalData.MedalBean.BaseMedalBean> getBaseMedals(MedalActivity a) {
        return a.baseMedals;
    }

    public static MedalData getMedalData(MedalActivity a) {
        return a.medalData;
    }

    public static AlertDialog getMedalDialog(MedalActivity a) {
        return a.medalDialog;
    }

    public static RvMedalAdapter getSpecialAdapter(MedalActivity a) {
        return a.specialAdapter;
    }

    public static List<MedalData.MedalBean.BaseMedalBean> getSpecialMedals(MedalActivity a) {
        return a.specialMedals;
    }

    public static void setMedalData(MedalActivity a, MedalData v) {
        a.medalData = v;
    }

    public static void setBaseMedals(MedalActivity a, List<MedalData.MedalBean.BaseMedalBean> v) {
        a.baseMedals = v;
    }

    public static void setSpecialMedals(MedalActivity a, List<MedalData.MedalBean.BaseMedalBean> v) {
        a.specialMedals = v;
    }
}
