/*
 * Shares a class invitation to WeChat from the class screen, with wording that depends on the type
 * given at construction. Type 1 sends a message that invites a teacher to set homework, type 0
 * sends one that invites a classmate to join the class, and any other type does nothing.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MyClassActivity;

import app.util.SocialShareHelper;

public class MyClassInviteListener implements View.OnClickListener {
    private final MyClassActivity activity;
    private final int type;

    public MyClassInviteListener(MyClassActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // For type 1 the activity's invite code and share description are passed where type 0
        // passes the share URL and share title; the trailing 0 and 5 are the same for both.
        if (type == 1) {
            SocialShareHelper.shareWebToWeixin(activity, "硬笔书法入门教学平台",
                    "您的学生邀请您为他们布置作业，海量微课、习题与您共享，一起来享受教育吧！",
                    MyClassActivity.getInviteCode(activity),
                    MyClassActivity.getShareDescription(activity), 0, 5);
        } else if (type == 0) {
            SocialShareHelper.shareWebToWeixin(activity, "我的班级少个你",
                    "你的同学邀请你加入班级，老师已经布置好作业，赶紧来学习吧！",
                    MyClassActivity.getShareUrl(activity),
                    MyClassActivity.getShareTitle(activity), 0, 5);
        }
    }
}
