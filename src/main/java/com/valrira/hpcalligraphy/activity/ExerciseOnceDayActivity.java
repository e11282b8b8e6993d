/*
 * Runs a once-a-day quiz screen. It fetches the day's summary, then shows a start, continue or
 * finished card, pages through the questions, submits a credit total and animates the gains in
 * count, rank and credits. Most of the behaviour sits in listener and callback objects from
 * app.listeners. Each is built with this activity and reads or changes its public fields through
 * the static accessors at the end. Per-user progress survives across sessions: initData reads two
 * maps from SpUtils keyed by user id, and onDestroy writes the questions and today's date back
 * only when the saved date is today and the list is not empty.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ExerciseBackClickListener;
import app.listeners.ExerciseReportClickListener;
import app.listeners.ExerciseNextClickListener;
import app.listeners.ExerciseTouchListener;
import app.listeners.ExerciseOnceDayClickListener;
import app.listeners.ExerciseOnceDayPageListener;
import app.listeners.ExerciseIntroAnimationListener;
import app.listeners.LoadingPercentListener;
import app.listeners.ExerciseShareClickListener;
import app.listeners.ExerciseOnceDayMomentsShareClickListener;
import app.listeners.ExercisePagerAdapter;
import app.listeners.ShareImageClickListener;
import app.listeners.ShareBitmapClickListener;
import app.listeners.ShareDialogClickListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.ExerciseOnceDayLoader;
import app.listeners.ExerciseTimerRunnable;
import app.listeners.ExerciseOnceDayCallback;
import app.listeners.ExerciseOnceDayRewardCheckClickListener;
import app.listeners.ExerciseOnceDayRewardOkClickListener;
import app.listeners.CountersAnimationListener;
import app.listeners.ExerciseOnceDayQuestionsCallback;
import app.listeners.ExerciseOnceDayCommitCallback;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import config.AppConfigHelper;
import util.ViewAnimator;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.NoScrollViewPager;
import com.valrira.hpcalligraphy.view.TopBar;
import com.obvimex.libhttp.model.ExerciseOnceDayData;
import com.obvimex.libhttp.model.PersonalBean;
import com.obvimex.libhttp.model.QuestionBean;
import com.umeng.socialize.UMShareAPI;

import prefs.SpUtils;

import app.image.AppImageLoader;

import event.EventMessage;
import event.EventBus;
import event.EventSubscriber;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每日练习
 */
public class ExerciseOnceDayActivity extends BaseActivity implements EventSubscriber<Boolean> {
    @BindView(R.id.vp_exercise)
    public NoScrollViewPager vpExercise;
    @BindView(R.id.iv_state_bg)
    public ImageView ivStateBg;
    @BindView(R.id.tv_loading_count)
    public TextView tvLoadingCount;
    @BindView(R.id.tv_continue_count)
    public TextView tvContinueCount;
    @BindView(R.id.tv_continue)
    public TextView tvContinue;
    @BindView(R.id.rl_continue)
    public RelativeLayout rlContinue;
    @BindView(R.id.fm_state)
    public FrameLayout fmState;
    @BindView(R.id.tv_state_des)
    public TextView tvStateDes;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_add_counts)
    public TextView tvAddCounts;
    @BindView(R.id.tv_rank)
    public TextView tvRank;
    @BindView(R.id.tv_add_ranks)
    public TextView tvAddRanks;
    @BindView(R.id.tv_credits)
    public TextView tvCredits;
    @BindView(R.id.tv_add_credits)
    public TextView tvAddCredits;
    @BindView(R.id.ll_counts)
    public LinearLayout llCounts;
    /**
     * Start card. onBackPressed treats it being GONE as being inside the quiz, and brings it back
     * instead of closing the screen.
     */
    @BindView(R.id.rl_first)
    public RelativeLayout rlFirst;
    /**
     * Quiz bar holding the choose button. updateStateView moves the pager only while this bar is
     * VISIBLE.
     */
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    /**
     * Starts out unset here; onChoiceSelected enables it and turns its text white once an answer
     * is picked.
     */
    @BindView(R.id.tv_choose)
    public TextView tvChoose;
    @BindView(R.id.topbar)
    public TopBar topbar;


    public List<QuestionBean> questions;// 题目列表
    public List<Fragment> fragments = new ArrayList<>();// fragment列表

    /**
     * Baselines kept as strings. showResultAnimation, showCreditsDialog and showRewardDialog parse
     * them with Integer.parseInt and subtract them from exerciseData's values to get the "+N"
     * gains, so they must hold integer text.
     */
    public String initialCounts = "0";//初始题数
    public String initialRank = "0";//初始排名
    public String initialCredits = "0";//初始学分
    /**
     * Keyed by userId, with a yyyy-MM-dd value in getToday's format; getSavedDate reads it back
     * and onDestroy compares it with today.
     */
    public Map<String, String> dateMap;//记录从哪天开始在做每日练习
    public Map<String, List<QuestionBean>> questionMap;// userid与题目列表的键值对 用户没点交卷的时候保存
    public FragmentPagerAdapter pagerAdapter;
    public ExerciseOnceDayData exerciseData;
    /**
     * Changed only by listeners, through setCurrentPage and incrementCurrentPage.
     */
    public int currentPage = 0;// 当前题页码
    public String userId;
    /**
     * -1 means no option has been picked yet; onChoiceSelected overwrites it together with
     * choiceText.
     */
    public int choiceIndex = -1;//用户选择索引
    public String choiceText = ""; //用户选择项
    /**
     * updateStateView handles exactly these three values; any other value leaves the card
     * unchanged.
     */
    public int state;//1：已做完 -1：未完成 0：未开始
    /**
     * Created in initData. It carries stateRunnable and hideRunnable: onDestroy removes the first,
     * and onBackPressed removes the second.
     */
    public Handler mHandler;
    public Runnable stateRunnable;
    public Runnable hideRunnable;
    public Dialog rewardDialog;
    /**
     * Changed by listeners through setBackCount and nextBackCount; onBackPressed resets it to 0
     * when it leaves the quiz.
     */
    public int backCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_once_day;
    }

    @Override
    public void initListeners() {
        // Every control gets its own listener object built with this activity, so clicks, touches
        // and page changes act back on this activity's state.
        topbar.setLeftOnClickListener(new ExerciseBackClickListener(this));

        topbar.setRightOnClickListener(new ExerciseReportClickListener(this));

        tvChoose.setOnClickListener(new ExerciseNextClickListener(this));

        rlFirst.setOnTouchListener(new ExerciseTouchListener(this));

        fmState.setOnClickListener(new ExerciseOnceDayClickListener(this));

        vpExercise.addOnPageChangeListener(new ExerciseOnceDayPageListener(this));

    }

    @Override
    public void initData() {
        // Sets APP_SHARE_KEY to 4 for as long as this screen exists; onDestroy removes the key.
        AppConfigHelper.put(this, "APP_SHARE_KEY", 4);
        // The user id keys both persisted maps, so getSavedDate and the save in onDestroy depend
        // on it.
        userId = SpUtils.getString(this, "USER_ID");
        //记录在做的题目
        questionMap = (HashMap<String, List<QuestionBean>>) SpUtils.getObject(this, "EXERCISE_ONCEDAY_QUESTION_MAP");
        // A missing pref entry comes back as null and is replaced by an empty map, so later reads
        // and puts need no null check.
        if (questionMap == null) {
            questionMap = new HashMap<>();
        }
        //用于记录每天的日期 如果不是今天的 不加载对应的question列表  每天刷新数据 一天只能做一次
        dateMap = (HashMap<String, String>) SpUtils.getObject(this, "EXERCISE_ONCEDAY_DATE_MAP");
        if (dateMap == null) {
            dateMap = new HashMap<>();
        }

        // A no-argument Handler binds to the looper of the thread running initData; both runnables
        // are posted through it by the listeners.
        mHandler = new Handler();
        stateRunnable = new ExerciseOnceDayLoader(this);
        hideRunnable = new ExerciseTimerRunnable(this);

        // Starts the summary request at once, with show set to true; the reply arrives later in
        // ExerciseOnceDayCallback.
        loadExerciseData(true);


    }

    @Override
    public void initViews() {
        pagerAdapter = new ExercisePagerAdapter(this, getSupportFragmentManager());
        vpExercise.setAdapter(pagerAdapter);
        // The loading count and the continue panel start hidden; updateProgress and
        // updateStateView show whichever one fits the current state.
        tvLoadingCount.setVisibility(View.GONE);
        rlContinue.setVisibility(View.GONE);
        topbar.getTv_right().setVisibility(View.GONE);

        // Subscribes to Boolean events, which arrive in onEvent; onDestroy unregisters.
        EventBus.getDefault().register(this, Boolean.class);
    }

    /**
     * 拉取每日练习基本信息
     */
    public final void loadExerciseData(final boolean show) {
        // Queues the request asynchronously; ExerciseOnceDayCallback gets this activity and the
        // show flag to handle the response.
        apiService.getExercisesOnceDayData()
                .enqueue(new ExerciseOnceDayCallback(this, show));
    }


    /**
     * 用户检测界面改变
     */
    public final void updateProgress() {
        // Does nothing until a question list has been set.
        if (questions != null) {
            // Counts the questions marked done. For example, 3 of 10 done gives state -1 and
            // "3/10" on the continue panel, while 10 of 10 gives state 1 and the finished card. An
            // empty list also counts as finished, because 0 equals 0.
            int count = 0;
            for (QuestionBean question : questions) {
                if (question.isdo()) {
                    count++;
                }
            }
            if (count == questions.size()) {
                state = 1;
                updateStateView(count);
            } else {
                // Shows the same views as case -1 of updateStateView, but without moving the
                // pager.
                state = -1;
                ivStateBg.setImageResource(R.mipmap.exer_onceday_continue);
                tvLoadingCount.setVisibility(View.GONE);
                tvStateDes.setVisibility(View.GONE);
                rlContinue.setVisibility(View.VISIBLE);
                tvContinueCount.setText(count + "/" + questions.size());
            }
        }
    }

    /**
     * 加载题目
     */
    public final void loadQuestions() {
        apiService.getExercisesOnceDay().enqueue(new ExerciseOnceDayQuestionsCallback(this));
    }


    /**
     * 拉取提交结果
     */
    public final void commitExercise() {
        // Submits the total from computeCredits. applySchedulers wraps the request before
        // ExerciseOnceDayCommitCallback subscribes to it.
        applySchedulers(rxApiService.getCommitExerciseOnceDay(computeCredits()))
                .subscribe(new ExerciseOnceDayCommitCallback(this));
    }

    /**
     * 展示结果动画
     */
    public final void showResultAnimation() {
        // Returns to the start card and hides the quiz bar and the report button before the gain
        // labels animate.
        ViewAnimator.setVisibilityAnimated(rlFirst, 0);
        rlBottom.setVisibility(View.GONE);
        topbar.setTitle("每日练习");
        topbar.getTv_right().setVisibility(View.GONE);

        /*---------------------计算分数差值-----------------------*/
        String count = "+" + String.valueOf(Integer.parseInt(exerciseData.getCounts()) - Integer.parseInt(initialCounts));
        String add_rank = null;
        String credit = "+" + String.valueOf(Integer.parseInt(exerciseData.getCredits()) - Integer.parseInt(initialCredits));
        // A smaller rank number is a better position. A rank going from 20 to 15 gives -5 and
        // shows "+5", 15 to 20 shows "-5", and no change shows "0".
        int dValue_rank = Integer.parseInt(exerciseData.getRank()) - Integer.parseInt(initialRank);
        if (dValue_rank > 0) {
            //下降
            add_rank = "-" + String.valueOf(dValue_rank);
        } else if (dValue_rank < 0) {
            //上升
            add_rank = "+" + String.valueOf(Math.abs(dValue_rank));
        } else {
            add_rank = "0";
        }
        // One shared set slides each label up 50 pixels while fading it out over one second;
        // passing true makes the set's interpolator apply to both animations.
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, -50f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        animationSet.setDuration(1000);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.setAnimationListener(new CountersAnimationListener(this));

        tvAddCounts.setText(count);
        tvAddRanks.setText(add_rank);
        tvAddCredits.setText(credit);
        tvAddCounts.setVisibility(View.VISIBLE);
        tvAddRanks.setVisibility(View.VISIBLE);
        tvAddCredits.setVisibility(View.VISIBLE);
        tvAddCounts.startAnimation(animationSet);
        // A rank change of zero is still shown, but that label is not animated.
        if (!add_rank.equals("0")) {
            tvAddRanks.startAnimation(animationSet);
        }
        tvAddCredits.startAnimation(animationSet);

        // Closes the dialog that showRewardDialog opened, if there is one.
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
    }

    /**
     * 状态展示
     */
    public void updateStateView(int count) {
        Log.e("TAG", "初始化状态--do_state：" + state + "已做" + count);
        // The card layout follows state: 0 means not started, 1 means finished, and -1 means in
        // progress with a count.
        switch (state) {
            case 0:
                ivStateBg.setImageResource(R.mipmap.exer_onceday_cando);
                tvStateDes.setText("点击开始");
                break;
            case 1:
                tvStateDes.setVisibility(View.VISIBLE);
                rlContinue.setVisibility(View.GONE);
                ivStateBg.setImageResource(R.mipmap.exer_onceday_finish);
                tvStateDes.setText("已完成");
                break;
            case -1:
                ivStateBg.setImageResource(R.mipmap.exer_onceday_continue);
                tvLoadingCount.setVisibility(View.GONE);
                tvStateDes.setVisibility(View.GONE);
                rlContinue.setVisibility(View.VISIBLE);
                tvContinueCount.setText(count + "/" + questions.size());
                // Only while the quiz bar is visible, the pager jumps to page index count; with 3
                // answered it shows page 3, the fourth question. The title is set here only when
                // nothing has been answered yet, showing question 1 of n.
                if (rlBottom.getVisibility() == View.VISIBLE) {
                    vpExercise.setCurrentItem(count);
                    if (count == 0) {
                        topbar.setTitle(String.format("每日练习（%d/%d)", 1, questions.size()));
                    }
                }
                break;
        }
    }

    /**
     * 开始做题之前动画
     */
    public final void startStateAnimation() {
        // Spins the state image from 1080 degrees (three turns) back to 0 over three seconds.
        // LoadingPercentListener gets each frame update, and ExerciseIntroAnimationListener gets
        // the start and end events.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivStateBg, "rotation", 1080f, 0.0f);
        objectAnimator.setDuration(3000);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.addListener(new ExerciseIntroAnimationListener(this));
        objectAnimator.addUpdateListener(new LoadingPercentListener(this));
        objectAnimator.start();
    }

    /**
     * 监听用户选择并改变右下角选择按钮的状态
     */
    public void onChoiceSelected(int choice, String content) {
        // Ignored until questions is set. Otherwise it stores the pick for the listeners, which
        // read it through getChoiceIndex and getChoiceText, and enables the choose button.
        if (questions != null) {
            this.choiceIndex = choice;
            this.choiceText = content;
            tvChoose.setEnabled(true);
            tvChoose.setTextColor(Color.WHITE);
        }
    }

    /**
     * 显示学分dialog
     */
    public final void showCreditsDialog(ExerciseOnceDayData data) {
        String add_rank = null;
        // Profile cached under USER_DATA. Without it the header fields keep their layout defaults,
        // but the share buttons are still wired below.
        PersonalBean myDetails = (PersonalBean) SpUtils.getObject(this, "USER_DATA");
        final Dialog shareDialog = new Dialog(this, R.style.TransparentDialogTheme);
        // Taps outside the dialog don't close it; the listeners given shareDialog below can
        // dismiss it.
        shareDialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.exercise_share_dialog, null);
        FrameLayout flBg = (FrameLayout) dialogView.findViewById(R.id.fl_bg);
        ImageView ivAvatar = (ImageView) dialogView.findViewById(R.id.iv_avatar_3);
        TextView tvNick = (TextView) dialogView.findViewById(R.id.tv_nick);
        TextView tvAdd_credit = (TextView) dialogView.findViewById(R.id.tv_add_credits);
        TextView tvAdd_rank = (TextView) dialogView.findViewById(R.id.tv_add_ranks);
        TextView tvTotal_credit = (TextView) dialogView.findViewById(R.id.tv_total_credit);
        TextView tvRank_count = (TextView) dialogView.findViewById(R.id.tv_rank_count_2);
        TextView tvDate = (TextView) dialogView.findViewById(R.id.tv_date_2);
        ImageView ivArrow = (ImageView) dialogView.findViewById(R.id.iv_arrow);
        if (myDetails != null) {
            AppImageLoader.getInstance().loadCircleCropped(myDetails.getAvatar(), ivAvatar, -1);
            tvNick.setText(myDetails.getNick());
            tvAdd_credit.setText("+" + (String.valueOf(Integer.parseInt(data.getCredits()) - Integer.parseInt(initialCredits))));
            int dValue_rank = Integer.parseInt(data.getRank()) - Integer.parseInt(initialRank);
            // The label shows the size of the rank change, and ivArrow shows its direction.
            add_rank = String.valueOf(Math.abs(dValue_rank));
            // An initial rank of "0" is treated as having no rank yet, so any positive new rank
            // counts as a rise: 0 to 30 shows an up arrow and "30". Otherwise a larger number is a
            // fall: 20 to 25 shows a down arrow and "5", 25 to 20 an up arrow and "5", and no
            // change hides the arrow.
            if (initialRank.equals("0")) {
                if (dValue_rank > 0) {
                    ivArrow.setImageResource(R.mipmap.up_arrow_exercise);
                } else {
                    ivArrow.setVisibility(View.GONE);
                }
            } else {
                if (dValue_rank > 0) {
                    ivArrow.setImageResource(R.mipmap.down_arrow_exercise);
                } else if (dValue_rank < 0) {
                    ivArrow.setImageResource(R.mipmap.up_arrow_exercise);
                } else {
                    ivArrow.setVisibility(View.GONE);
                }
            }
            tvAdd_rank.setText(add_rank);
            tvTotal_credit.setText(data.getCredits());
            tvRank_count.setText(data.getRank());
            // Shows the user's saved day, or an empty label if dateMap has no entry for this user.
            tvDate.setText(getSavedDate());
        }
        LinearLayout shareWechat = (LinearLayout) dialogView.findViewById(R.id.share_wechat);
        LinearLayout shareCircle = (LinearLayout) dialogView.findViewById(R.id.share_circle);

        LinearLayout shareQZone = (LinearLayout) dialogView.findViewById(R.id.share_q_zone);
        LinearLayout shareWeibo = (LinearLayout) dialogView.findViewById(R.id.share_weibo);
        LinearLayout shareQQ = (LinearLayout) dialogView.findViewById(R.id.share_qq);
        FrameLayout dia_more = (FrameLayout) dialogView.findViewById(R.id.dia_more);
        shareDialog.setContentView(dialogView);
        // Window attributes are changed after setContentView and just before show, so the dialog
        // sits at the bottom edge at full width.
        Window dialogWindow = shareDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        shareDialog.show();
        // Each share target gets the flBg container and the dialog; each listener decides what is
        // shared from them.
        shareWechat.setOnClickListener(new ExerciseShareClickListener(this, flBg, shareDialog));
        shareCircle.setOnClickListener(new ExerciseOnceDayMomentsShareClickListener(this, flBg, shareDialog));
        shareQZone.setOnClickListener(new ShareImageClickListener(this, flBg, shareDialog));
        shareWeibo.setOnClickListener(new ShareBitmapClickListener(this, flBg, shareDialog));
        shareQQ.setOnClickListener(new ShareDialogClickListener(this, flBg, shareDialog));
        dia_more.setOnClickListener(new DialogDismissClickListener(this, shareDialog));
    }

    /**
     * 计算总得到的学分 10+5*数量
     */
    public final int computeCredits() {
        // Returns 0 when no question list is loaded.
        if (questions != null) {
            int count = 0;
            // The total is a base of 10, plus 5 per correct answer, plus 50 when every question is
            // correct. For example, 7 right out of 10 gives 10 + 35 = 45, and 10 right out of 10
            // gives 10 + 50 + 50 = 110.
            int initialCredit = 10;
            for (QuestionBean question : questions) {
                if (question.isdo()) {
                    // Only answered questions are checked. The stored choice is upper-cased, then
                    // compared exactly with getAnswer.
                    if (question.getChoice().toUpperCase().equals(question.getAnswer())) {
                        count++;
                        initialCredit += 5;
                    }
                }
            }
            // With an empty list, count 0 equals size 0, so the bonus applies and the result is
            // 60.
            if (count == questions.size()) {
                initialCredit += 50;
            }
            Log.e("TAG", "totalCredit" + initialCredit);
            return initialCredit;
        }
        return 0;
    }

    /**
     * 获取已完成数目
     */
    public final int countAnswered() {
        // Counts done questions the same way updateProgress does, and returns 0 when the list is
        // null.
        int count = 0;
        if (questions != null) {
            for (QuestionBean question : questions) {
                if (question.isdo()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 显示奖励dialog
     */
    public final void showRewardDialog() {
        // Stored in a field so that showResultAnimation can dismiss it later; unlike the share
        // dialog, this one closes on an outside tap.
        rewardDialog = new Dialog(this, R.style.OrderDialogTheme);
        rewardDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_exercise_complete, null);
        TextView tv_check = (TextView) view.findViewById(R.id.tv_check);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_add_credits = (TextView) view.findViewById(R.id.tv_add_credits);
        // Same credit gain as in the result labels: current credits minus the baseline.
        tv_add_credits.setText("+" + String.valueOf(Integer.parseInt(exerciseData.getCredits()) - Integer.parseInt(initialCredits)));
        tv_check.setOnClickListener(new ExerciseOnceDayRewardCheckClickListener(this));
        tv_ok.setOnClickListener(new ExerciseOnceDayRewardOkClickListener(this));
        rewardDialog.setContentView(view);
        rewardDialog.show();
    }

    /**
     * 获取保存的日期
     */
    public final String getSavedDate() {
        // Scans the entries for the one whose key equals userId, which gives the same result as a
        // lookup by userId. It returns "" when the map is null or has no entry for this user.
        if (dateMap != null) {
            for (Map.Entry<String, String> entry : dateMap.entrySet()) {
                if (userId.equals(entry.getKey())) {
                    //一定读取对应用户
                    return entry.getValue();
                }
            }
        }
        return "";
    }

    /**
     * 获取当前日期
     */
    public final String getToday() {
        Date curData = new Date();
        // Formats the current local date as yyyy-MM-dd. This matches the format stored in dateMap,
        // so a string comparison compares calendar days.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(curData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //友盟分享使用
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEvent(EventMessage<Boolean> message) {
        // Any Boolean event clears the loading indicator; only true plays the result animation.
        dismissLoading();
        if (message.data) {
            showResultAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        // Inside the quiz (start card GONE), back returns to the start card, cancels any pending
        // hideRunnable and resets backCount instead of closing. From the start card it leaves as
        // usual.
        if (rlFirst.getVisibility() == View.GONE) {
            ViewAnimator.setVisibilityAnimated(rlFirst, 0);
            mHandler.removeCallbacks(hideRunnable);
            backCount = 0;
            rlBottom.setVisibility(View.GONE);
            topbar.setTitle("每日练习");
            topbar.getTv_right().setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onPause() {
        // Clears the loading indicator so it is not left showing while the screen is paused.
        dismissLoading();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the share key that initData set.
        AppConfigHelper.remove(this, "APP_SHARE_KEY");
        EventBus.getDefault().unregister(this);
        // The null checks cover the case where initData never created the handler or runnable.
        if (mHandler != null && stateRunnable != null) {
            mHandler.removeCallbacks(stateRunnable);
        }
        // Progress from another day is dropped. If this user's saved date is not today, including
        // when no date is saved (""), the list is cleared, which makes the save below skip.
        if (!getToday().equals(getSavedDate())) {
            if (questions != null) {
                questions.clear();
            }
        }
        // Writes a non-empty list under userId, stamps today's date and saves both maps to prefs.
        // Entries for other users are kept unchanged.
        if (questions != null && questions.size() != 0) {
            questionMap.put(userId, questions);
            SpUtils.putObject(this, "EXERCISE_ONCEDAY_QUESTION_MAP", questionMap);
            dateMap.put(userId, getToday());
            SpUtils.putObject(this, "EXERCISE_ONCEDAY_DATE_MAP", dateMap);
        }

    }

    // accessors used by the listeners
    public static void commitExercise(ExerciseOnceDayActivity a) {
        // These static accessors give the listener classes read and write access to this
        // activity's state and actions; several are aliases of one another.
        a.commitExercise();
    }

    /**
     * Same result as calling countAnswered() on the instance.
     */
    public static int countAnswered(ExerciseOnceDayActivity a) {
        return a.countAnswered();
    }

    public static int getBackCount(ExerciseOnceDayActivity a) {
        return a.backCount;
    }

    public static int getChoiceIndex(ExerciseOnceDayActivity a) {
        return a.choiceIndex;
    }

    public static String getChoiceText(ExerciseOnceDayActivity a) {
        return a.choiceText;
    }

    public static int getCurrentPage(ExerciseOnceDayActivity a) {
        return a.currentPage;
    }

    public static Map<String, String> getDateMap(ExerciseOnceDayActivity a) {
        return a.dateMap;
    }

    public static ExerciseOnceDayData getExerciseData(ExerciseOnceDayActivity a) {
        return a.exerciseData;
    }

    public static List<Fragment> getFragments(ExerciseOnceDayActivity a) {
        return a.fragments;
    }

    public static Handler getHandler(ExerciseOnceDayActivity a) {
        return a.mHandler;
    }

    public static Runnable getHideRunnable(ExerciseOnceDayActivity a) {
        return a.hideRunnable;
    }

    public static FragmentPagerAdapter getPagerAdapter(ExerciseOnceDayActivity a) {
        return a.pagerAdapter;
    }

    public static Map<String, List<QuestionBean>> getQuestionMap(ExerciseOnceDayActivity a) {
        return a.questionMap;
    }

    public static List<QuestionBean> getQuestions(ExerciseOnceDayActivity a) {
        return a.questions;
    }

    public static String getSavedDate(ExerciseOnceDayActivity a) {
        return a.getSavedDate();
    }

    public static int getState(ExerciseOnceDayActivity a) {
        return a.state;
    }

    public static Runnable getStateRunnable(ExerciseOnceDayActivity a) {
        return a.stateRunnable;
    }

    public static String getToday(ExerciseOnceDayActivity a) {
        return a.getToday();
    }

    public static String getUserId(ExerciseOnceDayActivity a) {
        return a.userId;
    }

    public static void setBackCount(ExerciseOnceDayActivity a, int v) {
        a.backCount = v;
    }

    public static void setCurrentPage(ExerciseOnceDayActivity a, int v) {
        a.currentPage = v;
    }

    public static void setExerciseData(ExerciseOnceDayActivity a, ExerciseOnceDayData v) {
        a.exerciseData = v;
    }

    public static void setInitialCounts(ExerciseOnceDayActivity a, String v) {
        a.initialCounts = v;
    }

    public static void setInitialCredits(ExerciseOnceDayActivity a, String v) {
        a.initialCredits = v;
    }

    public static void setInitialRank(ExerciseOnceDayActivity a, String v) {
        a.initialRank = v;
    }

    public static void setQuestions(ExerciseOnceDayActivity a, List<QuestionBean> v) {
        a.questions = v;
    }

    public static void setState(ExerciseOnceDayActivity a, int v) {
        a.state = v;
    }

    public static void showRewardDialog(ExerciseOnceDayActivity a) {
        a.showRewardDialog();
    }

    public static void updateProgress(ExerciseOnceDayActivity a) {
        a.updateProgress();
    }

    public static void incrementCurrentPage(ExerciseOnceDayActivity a) {
        a.currentPage++;
    }

    /**
     * Named differently from the instance method it calls; it starts the question request.
     */
    public static void loadExerciseOnceDay(ExerciseOnceDayActivity a) {
        a.loadQuestions();
    }

    public static void nextBackCount(ExerciseOnceDayActivity a) {
        a.backCount++;
    }

    public static void requestExerciseData(ExerciseOnceDayActivity a, boolean show) {
        a.loadExerciseData(show);
    }

    public static void showCreditsDialogFor(ExerciseOnceDayActivity a, ExerciseOnceDayData data) {
        a.showCreditsDialog(data);
    }

    /**
     * Alias of getQuestions; it returns the same list object.
     */
    public static List<QuestionBean> getExercises(ExerciseOnceDayActivity a) {
        return a.questions;
    }

    /** The day's questions come as one JSON string. */
    public static void setExercises(ExerciseOnceDayActivity a, String json) {
        // Replaces questions with a list parsed by Gson. The anonymous TypeToken keeps
        // QuestionBean as the element type, and a JSON null gives a null list, which the
        // null-guarded methods then ignore.
        a.questions = new Gson().fromJson(json, new TypeToken<List<QuestionBean>>() {
        }.getType());
    }

    /**
     * Alias of getHandler.
     */
    public static Handler getUiHandler(ExerciseOnceDayActivity a) {
        return a.mHandler;
    }

    /**
     * Alias of getStateRunnable.
     */
    public static Runnable getUpdateRunnable(ExerciseOnceDayActivity a) {
        return a.stateRunnable;
    }

    /**
     * Starts the three-second spin of the state image.
     */
    public static void onExercisesLoaded(ExerciseOnceDayActivity a) {
        a.startStateAnimation();
    }

    /**
     * Plays the gain animation and closes the reward dialog if one is open.
     */
    public static void onActionClick(ExerciseOnceDayActivity a) {
        a.showResultAnimation();
    }
}
