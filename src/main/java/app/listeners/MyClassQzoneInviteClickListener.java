/*
 * Shares a class invitation to QQ Zone as a web page, with wording chosen by type. Type 1
 * addresses a teacher asked to set homework, type 0 addresses a classmate asked to join, and any
 * other type shares nothing.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MyClassActivity;

import app.util.SocialShareHelper;

public class MyClassQzoneInviteClickListener implements View.OnClickListener {
    public final MyClassActivity activity; public final int type;
    public MyClassQzoneInviteClickListener(MyClassActivity activity, int type) { this.activity = activity; this.type = type; }
    @Override public void onClick(View v) {
        // The type-1 branch passes the invite code and the share description, while the type-0
        // branch passes the share URL and the share title in those same argument slots.
        if (type == 1) {
            SocialShareHelper.shareWebToQq(activity, "硬笔书法入门教学平台",
                "您的学生邀请您为他们布置作业，海量微课、习题与您共享，一起来享受教育吧！",
                MyClassActivity.getInviteCode(activity), MyClassActivity.getShareDescription(activity), 0, 5);
        } else if (type == 0) {
            SocialShareHelper.shareWebToQq(activity, "我的班级少个你",
                "你的同学邀请你加入班级，老师已经布置好作业，赶紧来学习吧！",
                MyClassActivity.getShareUrl(activity), MyClassActivity.getShareTitle(activity), 0, 5);
        }
    }
}
