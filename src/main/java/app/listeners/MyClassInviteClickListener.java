/*
 * Shares an invitation web page through SocialShareHelper.shareWebToWeixin, with the wording
 * chosen by the type given at construction: type 1 invites a teacher to assign homework, type 0
 * invites a classmate to join the class.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.MyClassActivity;

public class MyClassInviteClickListener implements View.OnClickListener {
    public final MyClassActivity activity;
    public final int type;

    public MyClassInviteClickListener(MyClassActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Any other type does nothing. The two branches fill the same argument slots with
        // different activity values: invite code and share description for type 1, share URL and
        // title for type 0.
        if (type == 1) {
            SocialShareHelper.shareWebToWeixin(activity, "硬笔书法入门教学平台", "您的学生邀请您为他们布置作业，海量微课、习题与您共享，一起来享受教育吧！", MyClassActivity.getInviteCode(activity), MyClassActivity.getShareDescription(activity), 1, 5);
        } else if (type == 0) {
            SocialShareHelper.shareWebToWeixin(activity, "我的班级少个你", "你的同学邀请你加入班级，老师已经布置好作业，赶紧来学习吧！", MyClassActivity.getShareUrl(activity), MyClassActivity.getShareTitle(activity), 1, 5);
        }
    }
}
