/*
 * Runs a prize-wheel screen. initViews sizes the wheel background and loads the spin animation,
 * initData reads the remaining draw count and video id from the intent and starts the prize-list
 * request, and initListeners sends the start and close taps to listener classes. The list and
 * draw-result requests are queued asynchronously and answered by LotteryListCallback and
 * LotteryResultCallback, which reach this activity's fields through the static accessors.
 * showResultDialog presents the outcome, and pressing back returns the remaining draw count to the
 * caller.
 */
package com.valrira.hpcalligraphy.activity;

import app.util.BitmapUtils;
import app.listeners.LotteryCloseClickListener;
import app.listeners.LotteryWheelStartClickListener;
import app.listeners.LotteryExitClickListener;
import app.listeners.LotteryListCallback;
import app.listeners.LotteryResultCallback;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.MyListViewLotteryAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.MyListView;
import com.obvimex.libhttp.model.LotteryListBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LotteryActivity extends BaseActivity{

    /**
     * Draws left, read from the "hasLotteryCount" extra and handed back to the caller in
     * onBackPressed.
     */
    public int lotteryCount;
    public String videoId;
    public Animation spinAnimation;//旋转动画
    public List<LotteryListBean.LotlistBean> lotteryList;
    public MyListViewLotteryAdapter nameListAdapter;
    /**
     * pendingIndex and prizeIndex are only stored and returned here; other classes set them
     * through the static setters.
     */
    public int pendingIndex = 0;
    public int prizeIndex;
    public AlertDialog resultDialog;

    public ImageView imageBg;

    public IconTextView iconClose;

    public ImageView imagePan;

    public ImageView imageStart;

    public RelativeLayout layoutPan;

    /**
     * This view and the others above are assigned by LotteryActivity_ViewBinding and cleared again
     * by its unbind.
     */
    public MyListView ListViewLotteryname;

    public LinearLayout layoutNamelist;

    public ScrollView scrollView;

    public static int accessLotteryCount(LotteryActivity activity) {
        return activity.lotteryCount;
    }

    public static Animation accessSpinAnimation(LotteryActivity activity) {
        return activity.spinAnimation;
    }

    public static String accessVideoId(LotteryActivity activity) {
        return activity.videoId;
    }

    public static List accessLotteryList(LotteryActivity activity) {
        return activity.lotteryList;
    }

    public static MyListViewLotteryAdapter accessNameListAdapter(LotteryActivity activity) {
        return activity.nameListAdapter;
    }

    public static int accessPrizeIndex(LotteryActivity activity) {
        return activity.prizeIndex;
    }

    public static int accessPendingIndex(LotteryActivity activity) {
        return activity.pendingIndex;
    }

    public static AlertDialog accessResultDialog(LotteryActivity activity) {
        return activity.resultDialog;
    }

    public static void accessLoadLotteryResult(LotteryActivity activity, String videoId) {
        activity.loadLotteryResult(videoId);
    }

    /**
     * Stores the index and returns it, so a caller can use the assignment as an expression.
     */
    public static int accessSetPendingIndex(LotteryActivity activity, int index) {
        activity.pendingIndex = index;
        return index;
    }

    public static int accessSetPrizeIndex(LotteryActivity activity, int index) {
        activity.prizeIndex = index;
        return index;
    }

    public static void accessShowResultDialog(LotteryActivity activity, String prize) {
        activity.showResultDialog(prize);
    }

    /**
     * Puts the remaining draw count under "hasLotteryCount" with result code 25 before the default
     * back handling finishes the activity, for the launching activity to read in its result
     * callback.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        Bundle bunde = new Bundle();
        bunde.putInt("hasLotteryCount", lotteryCount);
        Log.e("TAG", "剩余抽奖数" + lotteryCount);
        data.putExtras(bunde);
        this.setResult(25, data);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("LotteryScreen");
        super.onPause();
    }
    @Override
    public void onResume() {
        MobclickAgent.onPageStart("LotteryScreen");
        super.onResume();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_lottery;
    }

    @Override
    public void initListeners() {
        iconClose.setOnClickListener(new LotteryCloseClickListener(this));
        imageStart.setOnClickListener(new LotteryWheelStartClickListener(this));

    }

    @Override
    public void initData() {
        // Extras are dereferenced directly, so they must be present; a missing "hasLotteryCount"
        // reads as 0 through Bundle.getInt.
        Bundle extra = getIntent().getExtras();
        lotteryCount = extra.getInt("hasLotteryCount");
        videoId = extra.getString("vid");
        lotteryList=new ArrayList<LotteryListBean.LotlistBean>();
        // The name list starts empty, and its adapter is attached before loadLotteryList sends the
        // request.
        nameListAdapter=new MyListViewLotteryAdapter(context,lotteryList);
        ListViewLotteryname.setAdapter(nameListAdapter);
        loadLotteryList(videoId);

    }
    @Override
    public void initViews() {
        Point point = new Point();
        // The background height is 90% of the screen width, so a screen 1080 px wide gives a frame
        // 972 px high.
        getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x;

        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, (int) (width * 0.9));
        imageBg.setImageBitmap(BitmapUtils.readBitmap(this, R.mipmap.bg_lotteryframe));
        imageBg.setLayoutParams(param);
        // A linear interpolator keeps the wheel turning at constant speed instead of easing in and
        // out.
        spinAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_lottery_rotate);
        spinAnimation.setInterpolator(new LinearInterpolator());
    }

    /**
     * The request is queued asynchronously; LotteryListCallback receives its success or failure.
     */
    public final void loadLotteryList(String videoId) {
        apiService.getLotteryListData(videoId).enqueue(new LotteryListCallback(this));
    }

    /**
     * Shows the dialog first and only then sets its content view on the window, because an
     * AlertDialog installs its own layout when it is first shown. The show is skipped if the
     * activity is already finishing.
     */
    public final void showResultDialog(String prize) {
        resultDialog = new AlertDialog.Builder(this).create();
        Window win = resultDialog.getWindow();
        if (!isFinishing()) {
            resultDialog.show();
        }

        win.setContentView(R.layout.dialog_lottery_result);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = win.getAttributes();
        // The dialog is 84% of the screen width, so a screen 1080 px wide gives a dialog 907 px
        // wide.
        params.width = (int) (display.getWidth() * 0.84); //设置宽度
        win.setAttributes(params);
        //	 按钮事件必须放在setContentView之后
        Button btnExit = (Button) win.findViewById(R.id.Btn_lottery_go);
        ImageView imageView = (ImageView) win.findViewById(R.id.img_prizePic);
        TextView textViewTitle=(TextView)win.findViewById(R.id.tv_dialog_title);
        TextView textViewDesc=(TextView)win.findViewById(R.id.tv_lottery_desc);
        // The text meaning "thanks for taking part" marks a draw with no prize; any other text is
        // shown as the prize name.
        if(!prize.equals("谢谢参与"))
        {
            imageView.setImageBitmap(BitmapUtils.readBitmap(this, R.mipmap.img_lottery_haveprize));
            textViewTitle.setText("恭喜你抽中了");
            textViewDesc.setText(prize);
        }else{
            imageView.setImageBitmap(BitmapUtils.readBitmap(this, R.mipmap.img_lottery_noprize));
            textViewTitle.setText("差一点点哦~下次继续");
            textViewDesc.setText("");
        }

        btnExit.setOnClickListener(new LotteryExitClickListener(this));

    }
    /**
     * Requests the draw outcome for this video asynchronously; LotteryResultCallback handles the
     * reply.
     */
    public final void loadLotteryResult(String videoId){
        apiService.getLotteryResultData(videoId).enqueue(new LotteryResultCallback(this));

    }

    // accessors used by the listeners
    public static int getLotteryCount(LotteryActivity a) {
        return a.lotteryCount;
    }

    public static List<LotteryListBean.LotlistBean> getLotteryList(LotteryActivity a) {
        return a.lotteryList;
    }

    public static MyListViewLotteryAdapter getNameListAdapter(LotteryActivity a) {
        return a.nameListAdapter;
    }

    public static int getPendingIndex(LotteryActivity a) {
        return a.pendingIndex;
    }

    public static int getPrizeIndex(LotteryActivity a) {
        return a.prizeIndex;
    }

    public static AlertDialog getResultDialog(LotteryActivity a) {
        return a.resultDialog;
    }

    public static Animation getSpinAnimation(LotteryActivity a) {
        return a.spinAnimation;
    }

    public static String getVideoId(LotteryActivity a) {
        return a.videoId;
    }

    public static void setPendingIndex(LotteryActivity a, int v) {
        a.pendingIndex = v;
    }

    public static void setPrizeIndex(LotteryActivity a, int v) {
        a.prizeIndex = v;
    }
}
