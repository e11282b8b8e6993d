/*
 * Lets the user enter an invite code, or shows an invite that has already been received. When the
 * launching intent has an extras bundle, the inviter's name and code from it are displayed, and
 * the success panel replaces the input panel. The text watcher and confirm listener are built on
 * this activity, and the static getters and setters let them read and update inviteName and
 * inviteCode.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.InviteCodeClickListener;
import app.listeners.InviteCodeTextWatcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;

public class InviteCodeActivity extends BaseActivity {
    public EditText etInviteCode;
    public TextView tvConfirm;
    public LinearLayout llInputInviteCode;
    public TextView tvInviteName;
    public TextView tvInviteCode;
    public LinearLayout llReceiveSuccess;

    /**
     * 邀请人姓名
     */
    public String inviteName;
    /**
     * 邀请码
     */
    public String inviteCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Any non-null bundle switches to the success panel, even when the two keys are
            // absent; in that case the stored name and code are null.
            if (bundle != null) {
                inviteName = bundle.getString("invite_name");
                inviteCode = bundle.getString("invite_code");

                tvInviteName.setText(inviteName);
                tvInviteCode.setText(inviteCode);
                llReceiveSuccess.setVisibility(View.VISIBLE);
                // Only one panel is visible at a time; without extras the layout's default
                // visibility stays unchanged.
                llInputInviteCode.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initListeners() {
        // The watcher is built on this activity, so it can reach the activity's fields as the text
        // changes.
        etInviteCode.addTextChangedListener(new InviteCodeTextWatcher(InviteCodeActivity.this));

        tvConfirm.setOnClickListener(new InviteCodeClickListener(InviteCodeActivity.this));
    }

    @Override
    public void initData() {

    }


    public static String getInviteName(InviteCodeActivity activity) {
        return activity.inviteName;
    }

    /**
     * Stores the name and returns it, so the call can be chained.
     */
    public static String setInviteName(InviteCodeActivity activity,String inviteName)
    {
        activity.inviteName=inviteName;
        return inviteName;
    }
    public static String getInviteCode(InviteCodeActivity activity) {
        return activity.inviteCode;
    }

    /**
     * Same pattern as setInviteName: store the value, then return it.
     */
    public static String setInviteCode(InviteCodeActivity activity,String inviteCode)
    {
        activity.inviteCode=inviteCode;
        return inviteCode;
    }
}
