/*
 * On click, shows a loading message, then shares the invitation web page through the QQ web-share
 * helper and closes the dialog. The share URL and image come from the activity, and the invite
 * type picks the text. Type 1 invites a teacher to set homework, and type 0 invites a classmate to
 * join the class.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.InviteClassMemberActivity;

import app.util.SocialShareHelper;

/**
 * Description:邀请班级成员的界面的邀请的点击事件的监听器
 */
public class InviteShareWeiboEntryClickListener implements View.OnClickListener {
    public final InviteClassMemberActivity activity;
    public final AlertDialog dialog;

    public InviteShareWeiboEntryClickListener(InviteClassMemberActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        activity.showLoading("正在加载...");
        //邀请老师布置作业
        if (InviteClassMemberActivity.getInviteType(activity) == 1) {
            // The title and text for type 1 address a teacher, asking them to set homework for the
            // class.
            SocialShareHelper.shareWebToQq(activity,"硬笔书法入门教学平台","您的学生邀请您为他们布置作业，海量微课、习题与您共享，一起来享受教育吧！",InviteClassMemberActivity.getShareUrl(activity),InviteClassMemberActivity.getImageUrl(activity), 1, 5);
            //邀请同学加入班级
        } else if (InviteClassMemberActivity.getInviteType(activity) == 0) {
            // The title and text for type 0 address a classmate, asking them to join the class.
            SocialShareHelper.shareWebToQq(activity,"我的班级少个你", "你的同学邀请你加入班级，老师已经布置好作业，赶紧来学习吧！", InviteClassMemberActivity.getShareUrl(activity), InviteClassMemberActivity.getImageUrl(activity), 1, 5);
        }
        // With any other invite type no share is started, but the dialog is still dismissed and
        // the loading message is not hidden here.
        dialog.dismiss();
    }
}
