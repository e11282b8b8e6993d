/*
 * Shares a class invitation link through SocialShareHelper.shareWebToWeixin from the invite
 * dialog. A loading indicator is shown, the title and message are chosen by the activity's invite
 * type, and the dialog is then dismissed.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.InviteClassMemberActivity;

/**
 * 邀请成员分享回调
 */
public class InviteClassMemberClickListener implements View.OnClickListener {
    private final InviteClassMemberActivity activity;
    private final AlertDialog dialog;

    public InviteClassMemberClickListener(InviteClassMemberActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");

        // Type 1 sends the text inviting a teacher, and type 0 the text inviting a classmate. Any
        // other type shares nothing, yet the loading indicator is still shown and the dialog still
        // closes.
        if (InviteClassMemberActivity.getInviteType(activity) == 1) {
            // Both branches use the activity's share URL and image URL with the same trailing
            // arguments 1 and 5.
            SocialShareHelper.shareWebToWeixin(activity, "硬笔书法入门教学平台", "您的学生邀请您为他们布置作业，海量微课、习题与您共享，一起来享受教育吧！",
                    InviteClassMemberActivity.getShareUrl(activity), InviteClassMemberActivity.getImageUrl(activity), 1, 5);
        } else if (InviteClassMemberActivity.getInviteType(activity) == 0) {
            SocialShareHelper.shareWebToWeixin(activity, "我的班级少个你", "你的同学邀请你加入班级，老师已经布置好作业，赶紧来学习吧！",
                    InviteClassMemberActivity.getShareUrl(activity), InviteClassMemberActivity.getImageUrl(activity), 1, 5);
        }

        dialog.dismiss();
    }
}
