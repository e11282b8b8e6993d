/*
 * Lets the user invite a teacher or a classmate. It reads the invite type and share links from the
 * launching intent, sets the screen text and background for that type, and wires the back, share
 * and send controls to listeners built on this activity. The share control leads to a bottom
 * dialog of share targets. postInvite sends a teacher or student invite depending on the type. The
 * loading indicator is dismissed on pause and whenever a Boolean event arrives on the event bus.
 * The activity registers with the bus in initViews and unregisters in onDestroy.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ClipboardCopyListener;
import app.listeners.InviteClassMemberCloseListener;
import app.listeners.InviteClassMemberClickListener;
import app.listeners.InviteDialogClickListener;
import app.listeners.InviteShareWeiboEntryClickListener;
import app.listeners.InviteShareQqClickListener;
import app.listeners.InviteMemberClickListener;
import app.listeners.InviteClassMemberShareClickListener;
import app.listeners.InviteClassMemberSendClickListener;
import app.listeners.InviteRequestCallback;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.umeng.socialize.UMShareAPI;

import event.EventBus;
import event.EventMessage;
import event.EventSubscriber;

public class InviteClassMemberActivity extends BaseActivity implements EventSubscriber<Boolean> {
    /**
     * Both values start empty but are replaced by the intent extras, which are null when the keys
     * are absent.
     */
    public String shareUrl = "";
    public String imageUrl = "";
    /**
     * 邀请老师为1，
     * 邀请同学为0
     */
    public int inviteType;
    /**
     * 最外部的布局，边框的形状通过背景图片实现
     */
    public RelativeLayout rlContainer;
    /**
     * 请输入同学/老师的姓名
     */
    public EditText editName;
    /**
     * 请输入同学/老师的手机号
     */
    public EditText editPhonenum;
    /**
     * 确认，发起邀请，开始向学员/老师发送短信邀请
     */
    public Button btnAddTeacher;
    /**
     * 邀请信息，如“请将您老师的信息输入下方输入框，我们将会以短信的方式通知他/她加入班级”
     */
    public TextView tvInviteInfo;
    /**
     * 导航去上一频道
     */
    public ImageView ivBack;
    /**
     * 顶部标题
     */
    public TextView tvTitle;
    /**
     * Share control; its listener can open the share dialog through showDialog.
     */
    public IconTextView itvShare;
    /**
     * 顶部导航区域
     */
    public RelativeLayout rlTopbar;

    @Override
    public int getLayoutId() {
        return R.layout.invite_class_member_layout;
    }

    @Override
    public void initViews() {
        // Registers for Boolean messages, which onEvent handles; onDestroy removes this
        // registration.
        EventBus.getDefault().register(this, Boolean.class);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to 1, so the screen opens in teacher mode.
            inviteType = intent.getIntExtra("invite_type", 1);
            shareUrl = intent.getStringExtra("shareUrl");
            imageUrl = intent.getStringExtra("imageUrl");
        }
        // Only 0 and 1 change the screen; for any other value the layout's own background and text
        // remain.
        if (inviteType == 1) {
            rlContainer.setBackgroundResource(R.mipmap.invite_teacher_bg);
            tvTitle.setText("邀请老师");
            tvInviteInfo.setText("请将您老师的信息输入下方输入框，我们将会以短信的方式通知他/她加入班级");
        } else if (inviteType == 0) {
            rlContainer.setBackgroundResource(R.mipmap.invite_classmate_bg);
            tvTitle.setText("邀请同学");
            tvInviteInfo.setText("请将您同学的信息输入下方输入框，我们将会以短信的方式通知他/她加入班级");
        }
    }

    @Override
    public void initListeners() {
        ivBack.setOnClickListener(new InviteClassMemberCloseListener(this));
        itvShare.setOnClickListener(new InviteClassMemberShareClickListener(this));
        btnAddTeacher.setOnClickListener(new InviteClassMemberSendClickListener(this));
    }

    @Override
    public void initData() {

    }

    public final void showInviteDialog() {
        // A transparent dialog theme, so only the inflated share layout is visible.
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialogTheme).create();
        Window window = alertDialog.getWindow();
        // The dialog is shown before its window content is replaced, because AlertDialog builds
        // its own content when first shown and would overwrite an earlier setContentView.
        alertDialog.show();
        window.setContentView(R.layout.share_invite_class_member);
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        // Stretches the dialog to the full display width; with bottom gravity it sits as a strip
        // along the bottom edge.
        lp.width = d.getWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        LinearLayout pyq = (LinearLayout) window.findViewById(R.id.llToPYQ);
        LinearLayout wx = (LinearLayout) window.findViewById(R.id.llToWX);
        LinearLayout wb = (LinearLayout) window.findViewById(R.id.llToWB);
        LinearLayout qq = (LinearLayout) window.findViewById(R.id.llToQQ);
        LinearLayout qqZone = (LinearLayout) window.findViewById(R.id.llToQZone);
        LinearLayout copyLink = (LinearLayout) window.findViewById(R.id.linearLayout9);
        // Each share target listener except copy-link receives the dialog as well as the activity.
        pyq.setOnClickListener(new InviteClassMemberClickListener(InviteClassMemberActivity.this, alertDialog));
        wx.setOnClickListener(new InviteDialogClickListener(InviteClassMemberActivity.this, alertDialog));
        wb.setOnClickListener(new InviteShareWeiboEntryClickListener(InviteClassMemberActivity.this, alertDialog));
        qq.setOnClickListener(new InviteShareQqClickListener(InviteClassMemberActivity.this, alertDialog));
        qqZone.setOnClickListener(new InviteMemberClickListener(InviteClassMemberActivity.this, alertDialog));
        // The copy-link listener receives only the activity.
        copyLink.setOnClickListener(new ClipboardCopyListener(InviteClassMemberActivity.this));
    }

    /**
     * Type 1 posts a teacher invite and type 0 a student invite. For any other type no request is
     * sent and the callback is never used.
     */
    public final void postInvite(int inviteType, String inviteName, String inviteMobile) {
        InviteRequestCallback callback = new InviteRequestCallback(InviteClassMemberActivity.this);
        if (inviteType == 1) {
            apiService.postInviteTeacher("4", inviteMobile,
                    inviteName).enqueue(callback);
        } else if (inviteType == 0) {
            apiService.postInviteStudent("4", inviteMobile,
                    inviteName).enqueue(callback);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes results to UMShareAPI so the share SDK can finish a share that returned through
        // an activity result.
        UMShareAPI.get(InviteClassMemberActivity.this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus that initViews registered with.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        // Hides any loading indicator before the screen leaves the foreground.
        dismissLoading();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Static bridges so other classes holding the activity can open the dialog, read its fields or
     * send an invite.
     */
    public static void showDialog(InviteClassMemberActivity activity) {
        activity.showInviteDialog();
    }

    public static int getInviteType(InviteClassMemberActivity activity) {
        return activity.inviteType;
    }

    public static String getShareUrl(InviteClassMemberActivity activity) {
        return activity.shareUrl;
    }

    public static String getImageUrl(InviteClassMemberActivity activity) {
        return activity.imageUrl;
    }
    /**
     * Forwards the type, name and mobile number unchanged to postInvite.
     */
    public static void sendInvite(InviteClassMemberActivity activity,int inviteType,String inviteName,String inviteMobile){
        activity.postInvite(inviteType,inviteName,inviteMobile);
    }

    @Override
    public void onEvent(EventMessage<Boolean> event) {
        // Any Boolean event, whatever its value, dismisses the loading indicator.
        dismissLoading();
    }
}
