/*
 * Binds CreditsLotteryActivity's ten view fields from a root view in the constructor and clears
 * them in unbind. Each lookup goes through Butter Knife's findRequiredViewAsType. It fails at bind
 * time when an id is absent or has the wrong view type, and the quoted field name appears in its
 * message. unbind drops the activity reference first, so a second call finds it null and throws
 * IllegalStateException instead of clearing twice.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.LotteryAutoScrollView;

public class CreditsLotteryActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity; it becomes null after unbind, which is the state the second-call check
     * relies on.
     */
    public CreditsLotteryActivity activity;

    public CreditsLotteryActivity_ViewBinding(CreditsLotteryActivity activity, View view){
        this.activity = activity;

        activity.ivTitle = Utils.findRequiredViewAsType(view, R.id.activity_credits_lottery_title_iv, "field 'ivTitle'", ImageView.class);
        activity.tvMyCredits = Utils.findRequiredViewAsType(view, R.id.activity_credits_lottery_mycredits_tv, "field 'tvMyCredits'", TextView.class);
        activity.rlTitle = Utils.findRequiredViewAsType(view, R.id.activity_credits_lottery_addaddr_rl, "field 'rlTitle'", RelativeLayout.class);
        activity.ivBg = Utils.findRequiredViewAsType(view, R.id.activity_credits_lottery_bg_iv, "field 'ivBg'", ImageView.class);
        activity.btnStart = Utils.findRequiredViewAsType(view, R.id.activity_credits_lottery_button_ie, "field 'btnStart'", ImageView.class);
        activity.ivWheel = Utils.findRequiredViewAsType(view, R.id.activity_credits_lottery_wheel_iv, "field 'ivWheel'", ImageView.class);
        activity.rlWheel = Utils.findRequiredViewAsType(view, R.id.activity_credits_lottery_wheel_rl, "field 'rlWheel'", RelativeLayout.class);
        activity.tvHaveCreditsNum = Utils.findRequiredViewAsType(view, R.id.activity_credits_lottery_havecredits_tv, "field 'tvHaveCreditsNum'", TextView.class);
        activity.llContent = Utils.findRequiredViewAsType(view, R.id.activity_credits_lottery_content_ll, "field 'llContent'", LinearLayout.class);
        activity.lasv = Utils.findRequiredViewAsType(view, R.id.activity_credits_lottery_lasv, "field 'lasv'", LotteryAutoScrollView.class);
    }

    @Override
    public void unbind() {
        // A local copy is needed because the field is set to null before the views are cleared;
        // nulling the view fields lets the activity stop holding the inflated views.
        CreditsLotteryActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.ivTitle = null;
        target.tvMyCredits = null;
        target.rlTitle = null;
        target.ivBg = null;
        target.btnStart = null;
        target.ivWheel = null;
        target.rlWheel = null;
        target.tvHaveCreditsNum = null;
        target.llContent = null;
        target.lasv = null;
    }
}
