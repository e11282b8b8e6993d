/*
 * Shares an invite web page to Sina from the invite dialog. The title and text depend on the
 * activity's invite type, and the share URL and image come from the activity.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.InviteClassMemberActivity;

import app.util.SocialShareHelper;

public class InviteMemberClickListener implements View.OnClickListener {

    public final InviteClassMemberActivity activity;
    public final AlertDialog dialog;

    public InviteMemberClickListener(InviteClassMemberActivity inviteClassMemberActivity, AlertDialog dialog) {
        this.activity = inviteClassMemberActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The loading indicator is shown before the share call and is not dismissed here.
        activity.showLoading("正在加载...");
        // Type 1 uses the text inviting a teacher, and type 0 the text inviting a classmate. Any
        // other type shares nothing, but the dialog is still dismissed.
        if (InviteClassMemberActivity.getInviteType(activity) == 1) {
            SocialShareHelper.shareWebToSina(activity, "硬笔书法入门教学平台", "您的学生邀请您为他们布置作业，海量微课、习题与您共享，一起来享受教育吧！", InviteClassMemberActivity.getShareUrl(activity), InviteClassMemberActivity.getImageUrl(activity), 5);
        } else if (InviteClassMemberActivity.getInviteType(activity) == 0) {
            SocialShareHelper.shareWebToSina(activity, "我的班级少个你", "你的同学邀请你加入班级，老师已经布置好作业，赶紧来学习吧！", InviteClassMemberActivity.getShareUrl(activity), InviteClassMemberActivity.getImageUrl(activity), 5);
        }
        dialog.dismiss();
    }
}
