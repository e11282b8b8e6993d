/*
 * Runs a credits lottery wheel. initData fetches lottery info with a CreditsLotteryCallback given
 * the activity, and the static setters let such outside classes store myInfo and lotteryCount and
 * refresh the texts. The start button's listener is given the activity. startLottery checks the
 * remaining chances and credits, marks isSpinning and requests a draw. animateWheel turns a draw
 * result into a wheel rotation and passes the result to CreditsLotteryAnimationListener for the
 * end of the spin.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CreditsLotteryCallback;
import app.listeners.CreditsLotteryClickListener;
import app.listeners.CreditsLotteryDrawCallback;
import app.listeners.CreditsLotteryAnimationListener;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.LotteryAutoScrollView;
import com.obvimex.libhttp.model.DoLotteryBean;
import com.obvimex.libhttp.model.LotteryBean;

import app.util.TextHelper;

public class CreditsLotteryActivity extends BaseActivity{


    public ImageView ivTitle;
    public TextView tvMyCredits;
    public RelativeLayout rlTitle;
    public ImageView ivBg;
    public ImageView btnStart;
    public ImageView ivWheel;
    public RelativeLayout rlWheel;
    public TextView tvHaveCreditsNum;
    public LinearLayout llContent;
    public LotteryAutoScrollView lasv;

    public int lotteryCount;
    /**
     * True from the moment a draw is requested until it is reset through setSpinning, so repeated
     * taps while the wheel turns send no new request.
     */
    public boolean isSpinning;
    public LotteryBean.MyInfoBean myInfo;
    /**
     * Kept so onDestroy can remove the listeners from a spin that is still running and cancel it.
     */
    private ObjectAnimator wheelAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_credits_lottery;
    }

    @Override
    public void initListeners() {
        btnStart.setOnClickListener(new CreditsLotteryClickListener(this));
    }

    @Override
    public void initData() {
        apiService.getCreditsLottery().enqueue(new CreditsLotteryCallback(this));
    }

    @Override
    public void initViews() {
        appImageLoader.loadResource(R.drawable.lottery_bg, ivBg);
    }

    public final void refreshTexts(){
        // Requires myInfo to be set. Both lines go through TextHelper.colorDigits with the same
        // colour but different size factors, 1.1 and 1.5.
        tvMyCredits.setText(TextHelper.colorDigits("我的积分："+myInfo.getCredits(), Color.rgb(254, 214, 45), 1.1f));
        tvHaveCreditsNum.setText(TextHelper.colorDigits("您今天还剩" + lotteryCount + "次抽奖机会，快来试试手气", Color.rgb(254, 214, 45), 1.5f));
    }

    public void startLottery(){
        // A draw needs at least one chance left and at least 200 credits. When both checks fail,
        // the chances message wins: with 0 chances and 50 credits, only the no-chances toast
        // appears.
        if(lotteryCount>0 && myInfo.getCredits()>=200){
            if(!isSpinning){
                isSpinning=true;
                apiService.getDoLottery().enqueue(new CreditsLotteryDrawCallback(this));
            }
        }else if(lotteryCount<=0){
            Toast.makeText(this, "抽奖次数没有了，请明天再来吧", Toast.LENGTH_SHORT).show();
        }else if(myInfo.getCredits()<200){
            Toast.makeText(this, "积分不足，请赚点积分再来吧", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ivWheel.clearAnimation();
        if (wheelAnimator != null) {
            wheelAnimator.removeAllListeners();
            wheelAnimator.cancel();
        }
    }

    public final void animateWheel(DoLotteryBean rett) {

        int disorder = rett.getDisorder();

        ivWheel.clearAnimation();
        // Rotates five full turns plus 360 - 36*(disorder-1) degrees, so each step up in disorder
        // stops the wheel 36 degrees earlier. Disorder 1 gives 1800+360 = 2160 degrees, and
        // disorder 3 gives 1800+288 = 2088 degrees.
        ObjectAnimator oa = ObjectAnimator.ofFloat(ivWheel, "rotation", 0.0f, 360 * 5+(360 - 36*(disorder-1)));

        oa.setDuration(5000);
        oa.setInterpolator(new AccelerateDecelerateInterpolator());
        oa.addListener(new CreditsLotteryAnimationListener(this, rett));
        wheelAnimator = oa;
        oa.start();
    }

    public static LotteryBean.MyInfoBean getMyInfo(CreditsLotteryActivity activity) {
        return activity.myInfo;
    }

    public static void updateCreditsText(CreditsLotteryActivity activity) {
        activity.refreshTexts();
    }

    public static LotteryBean.MyInfoBean setMyInfo(CreditsLotteryActivity activity, LotteryBean.MyInfoBean myInfo) {
        activity.myInfo = myInfo;
        return myInfo;
    }

    public static int setLotteryCount(CreditsLotteryActivity activity, int lotteryCount) {
        activity.lotteryCount = lotteryCount;
        return lotteryCount;
    }

    public static void animateWheelFor(CreditsLotteryActivity activity, DoLotteryBean rett) {
        activity.animateWheel(rett);
    }

    public static boolean setSpinning(CreditsLotteryActivity activity, boolean isSpinning) {
        activity.isSpinning = isSpinning;
        return isSpinning;
    }
}
