/*
 * Shares an invitation web page to WeChat from the invite dialog. The title and text depend on the
 * invite type, and the dialog is dismissed afterwards.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.InviteClassMemberActivity;

import app.util.SocialShareHelper;

public class InviteDialogClickListener implements View.OnClickListener {

    public final InviteClassMemberActivity activity;
    public final AlertDialog dialog;

    public InviteDialogClickListener(InviteClassMemberActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Loading is shown before either branch runs and is not hidden again in this listener.
        activity.showLoading("正在加载...");
        // Type 1 uses the wording for inviting a teacher, and type 0 uses the wording for inviting
        // a classmate. Any other type shares nothing but still shows loading and closes the
        // dialog.
        if (InviteClassMemberActivity.getInviteType(activity) == 1) {
            // Both branches pass the same share URL, the same image URL and the same trailing
            // arguments 0 and 5. Only the title and description differ.
            SocialShareHelper.shareWebToWeixin(activity,
                    "硬笔书法入门教学平台",
                    "您的学生邀请您为他们布置作业，海量微课、习题与您共享，一起来享受教育吧！",
                    InviteClassMemberActivity.getShareUrl(activity),
                    InviteClassMemberActivity.getImageUrl(activity), 0, 5);
        } else if (InviteClassMemberActivity.getInviteType(activity) == 0) {
            SocialShareHelper.shareWebToWeixin(activity,
                    "我的班级少个你",
                    "你的同学邀请你加入班级，老师已经布置好作业，赶紧来学习吧！",
                    InviteClassMemberActivity.getShareUrl(activity),
                    InviteClassMemberActivity.getImageUrl(activity), 0, 5);
        }
        dialog.dismiss();
    }
}
