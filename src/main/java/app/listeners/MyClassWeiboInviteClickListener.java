/*
 * Shares a class invitation to Sina Weibo through SocialShareHelper.shareWebToSina; the type fixed
 * at construction picks the title, text, link and description.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MyClassActivity;

import app.util.SocialShareHelper;

public class MyClassWeiboInviteClickListener implements View.OnClickListener {
    public final MyClassActivity activity;
    public final int type;

    public MyClassWeiboInviteClickListener(MyClassActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Type 1 shares the invite-code message, type 0 the classmate invite with the share URL.
        // Other types share nothing.
        if (type == 1) {
            // The invite code fills the argument position where type 0 passes the share URL.
            SocialShareHelper.shareWebToSina(activity, "硬笔书法入门教学平台", "您的学生邀请您为他们布置作业，海量微课、习题与您共享，一起来享受教育吧！", MyClassActivity.getInviteCode(activity), MyClassActivity.getShareDescription(activity), 5);
        } else if (type == 0) {
            // Matches the type 0 branch of MyClassQzoneInviteClickListener, minus the extra 0
            // argument before the 5.
            SocialShareHelper.shareWebToSina(activity, "我的班级少个你", "你的同学邀请你加入班级，老师已经布置好作业，赶紧来学习吧！", MyClassActivity.getShareUrl(activity), MyClassActivity.getShareTitle(activity), 5);
        }
    }
}
