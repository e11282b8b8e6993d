/*
 * Ends the invite-class-member screen on click; the listener keeps only the activity reference
 * that it needs to call finish.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.InviteClassMemberActivity;

/**
 * {@link InviteClassMemberActivity} 关闭按钮的点击监听：
 * 关闭当前 Activity。
 */
public class InviteClassMemberCloseListener implements View.OnClickListener {

    private final InviteClassMemberActivity activity;

    public InviteClassMemberCloseListener(InviteClassMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
