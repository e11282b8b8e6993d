/*
 * Drives the account tab: it binds the tab's views, attaches one listener object per entry (each
 * given this fragment), and on every start and on login fires three asynchronous requests
 * (personal info, invite status, usable coupons) whose callback objects also receive the fragment.
 * The fields below are shared state that those outside listener and callback classes read and
 * write through the static get/set/invoke helpers at the end of the class. The class-joining flow
 * has a required order: showClassCodeDialog creates the input that queryClassInfo reads, and
 * classList must be set before showListDialog builds the choice list and joinClass indexes it.
 * Scanning runs in three steps: startScan launches the capture screen with request code 3,
 * onActivityResult routes that result to handleScanResult, and handleScanResult dispatches by the
 * shape of the scanned text.
 */
package com.valrira.hpcalligraphy.fragment;

import app.ui.SelectableNameAdapter;

import base.BaseFragment;

import app.listener.CashBackClickListener;
import app.listener.MineKeyboardDismissListener;
import app.listener.MineClassListCallback;
import app.listener.MineItemSelectListener;
import app.listener.CouponClickListener;
import app.listener.MineActionClickListener;
import app.listener.MineCustomServiceClickListener;
import app.listener.FeedbackClickListener;
import app.listener.OpenInviteCodeListener;
import app.listener.InviteStatusCallback;
import app.listener.MyClassJoinCallback;
import app.listener.JoinClassCallback;
import app.listener.MineJoinClassConfirmClickListener;
import app.listener.MedalClickListener;
import app.listener.OpenMessageListener;
import app.listener.MinePermissions;
import app.listener.HomeworkClickListener;
import app.listener.RevisionClickListener;
import app.listener.WaitPayClickListener;
import app.listener.TestBankClickListener;
import app.listener.WalletClickListener;
import listener.PermissionGuideClickListener;
import app.listener.PersonalInfoCallback;
import app.listener.CopyPhoneClickListener;
import app.listener.ShareRebatesClickListener;
import app.listener.ContactQqClickListener;
import app.listener.MineBindClickListener;
import app.listener.RankClickListener;
import app.listener.ConfirmDialogCallback;
import app.listener.CancelDialogCallback;
import app.listener.MineHeaderClickListener;
import app.listener.QrCodeFetchThread;
import app.listener.SettingsClickListener;
import app.listener.ShoppingCartClickListener;
import app.listener.MyTaskClickListener;
import app.listener.DismissDialogListener;
import app.listener.RechargeCardClickListener;
import app.listener.CouponCountCallback;
import app.listener.AvatarClickListener;
import app.listener.VideoHistoryClickListener;
import app.listener.DismissClickListener;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CardRechargeActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.WaveView;
import com.obvimex.libhttp.model.IsInvitedBean;
import com.obvimex.libhttp.token.loginstate.LoginStateObserver;
import com.obvimex.libraryzxing.CaptureActivity;
import com.umeng.analytics.MobclickAgent;

import app.util.WaveAnimator;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.util.StatusBarUtils;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.PermissionRequest;

import animator.RecyclerItemAnimator;

/**
 * 首页-我的-部分
 */

public class MineFragment extends BaseFragment implements LoginStateObserver {
    /**
     * Taken from Router.getRouter() once, when the fragment instance is constructed.
     */
    public app.router.RouteNavigator linkHandler = app.router.Router.getRouter();
    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_user_nick)
    public TextView tvUserNick;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.ll_to_user_setting)
    public LinearLayout llToUserSetting;
    @BindView(R.id.tv_credits)
    public TextView tvCredits;
    @BindView(R.id.ll_credits)
    public LinearLayout llCredits;
    @BindView(R.id.tv_promotion)
    public TextView tvPromotion;
    @BindView(R.id.ll_promotion)
    public LinearLayout llPromotion;
    @BindView(R.id.tv_super_coin)
    public TextView tvSuperCoin;
    @BindView(R.id.ll_super_coin)
    public LinearLayout llSuperCoin;
    @BindView(R.id.fl_coupon)
    public FrameLayout flCoupon;
    @BindView(R.id.tv_coupon)
    public TextView tvCoupon;
    @BindView(R.id.waveView)
    public WaveView waveView;
    @BindView(R.id.ll_promotion_cashback)
    public LinearLayout llPromotionCashback;
    @BindView(R.id.ll_my_wallet)
    public LinearLayout llMyWallet;
    @BindView(R.id.ll_my_order)
    public LinearLayout llMyOrder;
    @BindView(R.id.ll_my_shopping_cart)
    public LinearLayout llMyShoppingCart;
    @BindView(R.id.ll_my_course)
    public LinearLayout llMyCourse;
    @BindView(R.id.ll_my_question_bank)
    public LinearLayout llMyQuestionBank;
    @BindView(R.id.ll_my_class)
    public LinearLayout llMyClass;
    @BindView(R.id.ll_my_watch_history)
    public LinearLayout llMyWatchHistory;
    @BindView(R.id.iv_task_centre)
    public ImageView ivTaskCentre;
    @BindView(R.id.rl_task_centre)
    public RelativeLayout rlTaskCentre;
    @BindView(R.id.iv_rank)
    public ImageView ivRank;
    @BindView(R.id.rl_rank)
    public RelativeLayout rlRank;
    @BindView(R.id.iv_medal_management)
    public ImageView ivMedalManagement;
    @BindView(R.id.rl_medal_management)
    public RelativeLayout rlMedalManagement;
    @BindView(R.id.iv_invite_code)
    public ImageView ivInviteCode;
    @BindView(R.id.rl_invite_code)
    public RelativeLayout rlInviteCode;
    @BindView(R.id.iv_custom_service)
    public ImageView ivCustomService;
    @BindView(R.id.rl_custom_service)
    public RelativeLayout rlCustomService;
    @BindView(R.id.iv_feedback)
    public ImageView ivFeedback;
    @BindView(R.id.rl_feedback)
    public RelativeLayout rlFeedback;
    @BindView(R.id.iv_setting)
    public ImageView ivSetting;
    @BindView(R.id.rl_setting)
    public RelativeLayout rlSetting;
    @BindView(R.id.icon_message)
    public ImageView iconMessage;
    @BindView(R.id.view_read)
    public View viewRead;
    @BindView(R.id.layout_message)
    public RelativeLayout layoutMessage;

    /**
     * Created in initViews, started in onResume and stopped in onPause, so initViews has to run
     * before the first onResume or start() is called on null.
     */
    public WaveAnimator waveAnimator;
    /**
     * Both are assigned by showClassCodeDialog; queryClassInfo reads classCodeInput's text, so
     * that dialog must have been shown at least once first.
     */
    public AlertDialog classCodeDialog;
    public EditText classCodeInput;
    /**
     * Rebuilt from scratch on every showListDialog call: a new dialog, RecyclerView reference and
     * adapter each time.
     */
    public AlertDialog listDialog;
    public RecyclerView recyclerView;
    public SelectableNameAdapter listAdapter;
    /**
     * Each map's "key" entry is the id joinClass posts; assigned through setClassList and handed
     * to the adapter in showListDialog.
     */
    public List<Map<String, String>> classList;
    /**
     * Index into classList used by joinClass, so it must stay below classList.size();
     * showListDialog resets it to 0 together with the adapter's selection.
     */
    public int selectedIndex = 0;
    public int classState = 0;
    public boolean loaded = false;
    public String pendingScanCode = "";
    /**
     * Built lazily by the first showWechatDialog call and reused by every later call.
     */
    public AlertDialog wechatDialog;
    public IsInvitedBean.InviteUserBean inviteUser;
    public String avatarUrl = "";

    /**
     * Inflates with attachToRoot false because the returned view is attached by the fragment host,
     * not here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        //状态栏颜色
        StatusBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(context, R.color.white));
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        return view;
    }

    /**
     * Intentionally left without work; the data requests are issued from onStart instead.
     */
    @Override
    public void initData() {

    }

    /**
     * The status bar colour belongs to the whole window, so it is set to white again each time
     * this fragment is shown after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //状态栏颜色
            StatusBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Forwards grant results together with this fragment to MinePermissions, the same helper
     * requestCameraPermission goes through.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MinePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3 is the one startScan uses; a null Intent (no result returned) is ignored.
        if (data != null && requestCode == 3) {
            handleScanResult(data);
        }
    }

    @Override
    public void initViews(View view) {
        //设置波纹颜色
        waveView.setBorderStyle(0, Color.parseColor("#44FF6600"));
        waveView.setShapeType(WaveView.ShapeType.SQUARE);
        //水波纹动画
        waveAnimator = new WaveAnimator(waveView);
    }


    /**
     * Every listener receives this fragment, which it needs in order to reach the fields and
     * static helpers below.
     */
    @Override
    public void initListeners() {
        //客服微信
        rlCustomService.setOnClickListener(new MineCustomServiceClickListener(this));

        //查看个人信息入口
        llToUserSetting.setOnClickListener(new AvatarClickListener(this));
        //消息
        layoutMessage.setOnClickListener(new OpenMessageListener(this));
        //展示优惠码
        rlInviteCode.setOnClickListener(new OpenInviteCodeListener(this));
        //扫码
        ivScan.setOnClickListener(new MineHeaderClickListener(this));
        //我的优惠券
        flCoupon.setOnClickListener(new CouponClickListener(this));
        //邀请有奖
        llPromotion.setOnClickListener(new ShareRebatesClickListener(this));
        //高额返现
        llPromotionCashback.setOnClickListener(new CashBackClickListener(this));
        //我的课程
        llMyCourse.setOnClickListener(new RevisionClickListener(this));
        //我的练习
        llMyQuestionBank.setOnClickListener(new TestBankClickListener(this));
        //我的班课
        llMyClass.setOnClickListener(new HomeworkClickListener(this));
        //观看历史
        llMyWatchHistory.setOnClickListener(new VideoHistoryClickListener(this));
        //任务中心
        rlTaskCentre.setOnClickListener(new MyTaskClickListener(this));
        //排行榜
        rlRank.setOnClickListener(new RankClickListener(this));
        //勋章管理
        rlMedalManagement.setOnClickListener(new MedalClickListener(this));
        //意见反馈
        rlFeedback.setOnClickListener(new FeedbackClickListener(this));
        //我的钱包
        llMyWallet.setOnClickListener(new WalletClickListener(this));
        //我的订单
        llMyOrder.setOnClickListener(new WaitPayClickListener(this));
        //购物车
        llMyShoppingCart.setOnClickListener(new ShoppingCartClickListener(this));
        //客服
        rlCustomService.setOnClickListener(new MineActionClickListener(this));
        //设置
        rlSetting.setOnClickListener(new SettingsClickListener(this));

    }

    /**
     * Only a login triggers the reloads; a logout changes nothing here.
     */
    @Override
    public void onLoginStateChanged(boolean isLogin) {
        if (isLogin) {
            loadPersonal();
            loadInvited();
            loadUsableCoupons();
        }
    }

    @Override
    public void onResume() {
        // The page name passed to onPageStart has to match the one in onPause's onPageEnd for the
        // analytics pair to line up.
        MobclickAgent.onPageStart("我的");
        waveAnimator.start();
        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("我的");
        waveAnimator.stop();
        super.onPause();
    }

    /**
     * Runs on each start, so coming back from another activity refreshes all three data sets.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadPersonal();
        loadInvited();
        loadUsableCoupons();
    }

    /**
     * 个人信息
     */
    public final void loadPersonal() {
        // apiService is inherited; enqueue returns at once and the result arrives later in
        // PersonalInfoCallback.
        apiService.getPersonal().enqueue(new PersonalInfoCallback(this));
    }

    /**
     * 可用优惠券
     */
    public final void loadUsableCoupons() {
        apiService.getUsableCouponData().enqueue(new CouponCountCallback(this));
    }

    public final void loadInvited() {
        apiService.getIsInvited().enqueue(new InviteStatusCallback(this));
    }

    /**
     * 查询班课信息
     */
    public final void queryClassInfo() {
        // Sends the typed class code plus the fixed platform string "android"; throws
        // NullPointerException if showClassCodeDialog has never run.
        apiService.getClassInfoData(classCodeInput.getText().toString(), "android").enqueue(new MineClassListCallback(this));
    }

    public final void joinClass() {
        // Posts the "key" value of the selected map; an empty classList or an out-of-range
        // selectedIndex throws IndexOutOfBoundsException.
        apiService.postJoinClass(classList.get(selectedIndex).get("key")).enqueue(new JoinClassCallback(this));
    }

    /**
     * Shows a class-choice dialog built from classList, with the first row preselected and the
     * confirm button wired to MineJoinClassConfirmClickListener.
     */
    public final void showListDialog() {
        listDialog = new AlertDialog.Builder(context, R.style.alert_dialog).create();
        Window dialogWindow = listDialog.getWindow();
        // show() comes before setContentView because an AlertDialog installs its own layout when
        // first shown, which would replace content set earlier.
        listDialog.show();
        // Clearing these two window flags lets the dialog take focus and bring up the soft
        // keyboard.
        listDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        listDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialogWindow.setContentView(R.layout.alertdialog_choiceclass);
        TextView confirm = (TextView) dialogWindow.findViewById(R.id.confirm);
        recyclerView = (RecyclerView) dialogWindow.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        RecyclerItemAnimator itemAnimator = new RecyclerItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        listAdapter = new SelectableNameAdapter(context, classList, recyclerView);
        recyclerView.setAdapter(listAdapter);
        // The adapter's selection and selectedIndex are both reset to 0 so they agree when the
        // dialog opens.
        listAdapter.setSelectAction(0);
        selectedIndex = 0;
        listAdapter.setListener(new MineItemSelectListener(this));
        confirm.setOnClickListener(new MineJoinClassConfirmClickListener(this));
    }

    /**
     * Shows the class-code input dialog; requestFocus combined with SOFT_INPUT_STATE_VISIBLE opens
     * the keyboard on the code field at once.
     */
    public final void showClassCodeDialog() {
        classCodeDialog = new AlertDialog.Builder(getActivity(), R.style.alert_dialog).create();
        Window dialogWindow = classCodeDialog.getWindow();
        classCodeDialog.show();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialogWindow.setContentView(R.layout.alertdialog_noclass);
        TextView query = (TextView) dialogWindow.findViewById(R.id.query);
        classCodeInput = (EditText) dialogWindow.findViewById(R.id.et_class_code);
        classCodeInput.requestFocus();
        query.setOnClickListener(new MineBindClickListener(this));
        classCodeDialog.setOnDismissListener(new MineKeyboardDismissListener(this));
    }


    //显示微信号弹窗
    public final void showWechatDialog() {
        if (wechatDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_contact_information3, null, false);
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            TextView wechat = (TextView) view.findViewById(R.id.tv_wechat);
            wechat.setText("微信号：13800000000");
            TextView phone = (TextView) view.findViewById(R.id.phone);
            // setFlags replaces every paint flag, so anti-aliasing is passed again alongside
            // underline.
            phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            TextView qq = (TextView) view.findViewById(R.id.tv_qq);
            qq.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            ivClose.setOnClickListener(new DismissClickListener(this));
            phone.setOnClickListener(new CopyPhoneClickListener(this));
            qq.setOnClickListener(new ContactQqClickListener(this));
            MyDailogBuilder builder = new MyDailogBuilder(context);
            builder.setView(view, true);
            builder.setWidthRatio(0.86f);
            builder.setCancelable(false);
            builder.create();
            wechatDialog = builder.show();
        } else {
            wechatDialog.show();
        }
    }


    /**
     * 动态申请摄像头权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public final void requestCameraPermission() {
        MinePermissions.requestCameraPermission(this);
    }

    public void showCameraDeniedToast() {
        Toast.makeText(getContext(), "相机权限被拒绝了TAT~", Toast.LENGTH_SHORT).show();
    }

    /**
     * The same PermissionRequest is given to both button callbacks, which receive the user's
     * choice to go ahead or cancel.
     */
    public void showCameraRationale(PermissionRequest request) {
        MyDailogBuilder builder = new MyDailogBuilder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("开启摄像头及读写图片权限，允许拍摄照片并读写");
        builder.setPositiveButton("开启", new ConfirmDialogCallback(this, request));
        builder.setNegativeButton("拒绝", new CancelDialogCallback(this, request));
        builder.create();
        builder.show();
    }

    /**
     * Request code 3 must match the check in onActivityResult, or the scan result is never
     * handled.
     */
    public void startScan() {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("ScanIsShowHistory", false);
        startActivityForResult(intent, 3);
    }

    //再次申请权限弹窗
    public void showPermissionGuide() {
        MyDailogBuilder builder = new MyDailogBuilder(getActivity());
        builder.setTitle("温馨提示");
        builder.setMessage("相机及读写图片权限被拒绝，请前往设置页面手动为硬笔书法入门开启权限。");
        builder.setPositiveButton("去开启", new PermissionGuideClickListener(this));
        builder.create();
        builder.show();
    }

    /**
     * The dialog is shown before its window content is replaced with the custom view; both buttons
     * get the dialog instance, and the positive one also gets the scanned content.
     */
    public void showTryoutDialog(String scanText) {
        AlertDialog tryoutDialog = new AlertDialog.Builder(context, R.style.alert_dialog_messageRed).show();
        Window window = tryoutDialog.getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tryout_examine, null, false);
        View negative = view.findViewById(R.id.negative);
        View positive = view.findViewById(R.id.positive);
        negative.setOnClickListener(new DismissDialogListener(this, tryoutDialog));
        positive.setOnClickListener(new RechargeCardClickListener(this, scanText, tryoutDialog));
        window.setContentView(view);
    }

    //解析扫描结果
    public final void handleScanResult(Intent data) {
        String result = data.getStringExtra("ScanResult");
        Log.e("TAG", "result" + result);
        try {
            // Accepts only an http or https scheme (letters in either case) followed by host-like
            // segments.
            Pattern p = Pattern.compile("^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$");
            boolean isUrl = p.matcher(result).matches();
            if (isUrl) {
                new QrCodeFetchThread(this, result).start();
            } else {
                // 13位卡密刮刮卡兑换终端兑换
                String regex = "^(?=.*[0-9].*)(?=.*[A-Z].*).{13}$";
                Pattern p2 = Pattern.compile(regex);
                // 证明字符几为大写字母 + 数字
                boolean check2 = p2.matcher(result).matches();
                if (result.length() == 13 && check2) {
                    Intent intent = new Intent(context, CardRechargeActivity.class);
                    intent.putExtra("CardPass", result);
                    startActivity(intent);
                } else {
                    // getString throws JSONException when "action" or a later key is missing; the
                    // exception lands in the catch below.
                    JSONObject jsonObject = new JSONObject(result);
                    String action = jsonObject.getString("action");
                    // An action other than these two is silently ignored.
                    if ("JOIN_CLASS".equals(action)) {
                        String classId = jsonObject.getString("class_id");
                        apiService.postJoinClassById(classId).enqueue(new MyClassJoinCallback(this));
                    } else if ("TRYOUT_CHARGE".equals(action)) {
                        String scanText = jsonObject.getString("content");
                        showTryoutDialog(scanText);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * These static accessors are how outside listener and callback classes read the fragment's
     * state.
     */
    public static AlertDialog getClassCodeDialog(MineFragment a) {
        return a.classCodeDialog;
    }

    public static EditText getClassCodeInput(MineFragment a) {
        return a.classCodeInput;
    }

    public static List<Map<String, String>> getClassList(MineFragment a) {
        return a.classList;
    }

    public static IsInvitedBean.InviteUserBean getInviteUser(MineFragment a) {
        return a.inviteUser;
    }

    public static SelectableNameAdapter getListAdapter(MineFragment a) {
        return a.listAdapter;
    }

    public static int getClassState(MineFragment a) {
        return a.classState;
    }

    public void invokeShowWechatDialog() {
        showWechatDialog();
    }

    public static AlertDialog getContactDialog(MineFragment a) {
        return a.wechatDialog;
    }

    public static AlertDialog getJoinClassDialog(MineFragment a) {
        return a.listDialog;
    }

    public static String getAvatarUrl(MineFragment a) {
        return a.avatarUrl;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use the value in one
     * expression.
     */
    public static String setAvatarUrl(MineFragment a, String value) {
        a.avatarUrl = value;
        return value;
    }

    public static List<Map<String, String>> setClassList(MineFragment a, List<Map<String, String>> value) {
        a.classList = value;
        return value;
    }

    /** 0: not in a class (the class button asks for a class code), 1: in a class (opens homework). */
    public static int setClassState(MineFragment a, int value) {
        a.classState = value;
        return value;
    }

    public static IsInvitedBean.InviteUserBean setInviteUser(MineFragment a, IsInvitedBean.InviteUserBean value) {
        a.inviteUser = value;
        return value;
    }

    /**
     * The invoke wrappers forward to the instance methods, so those methods' preconditions apply
     * unchanged.
     */
    public static void invokeJoinClass(MineFragment a) {
        a.joinClass();
    }

    public static void invokeQueryClassInfo(MineFragment a) {
        a.queryClassInfo();
    }

    public static void invokeRequestCamera(MineFragment a) {
        a.requestCameraPermission();
    }

    public static void invokeShowClassCodeDialog(MineFragment a) {
        a.showClassCodeDialog();
    }

    public static void invokeShowListDialog(MineFragment a) {
        a.showListDialog();
    }
}
