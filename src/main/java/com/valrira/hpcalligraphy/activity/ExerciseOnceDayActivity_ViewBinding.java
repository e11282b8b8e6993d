/*
 * Binds the views of ExerciseOnceDayActivity in Butter Knife's style. The constructor looks up
 * each id in the source view and assigns the result to the matching public field, and unbind sets
 * them all back to null. findRequiredViewAsType fails if a view is missing or has the wrong type,
 * and the field name goes into the error message. Each binding supports exactly one unbind: a
 * second call throws IllegalStateException.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.NoScrollViewPager;
import com.valrira.hpcalligraphy.view.TopBar;

public class ExerciseOnceDayActivity_ViewBinding implements Unbinder {
    /**
     * Target of the binding; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public ExerciseOnceDayActivity activity;

    public ExerciseOnceDayActivity_ViewBinding(ExerciseOnceDayActivity activity, View source) {
        this.activity = activity;
        // Each id must exist in the source view and match the given class. The quoted text only
        // names the field in the error message.
        activity.vpExercise = Utils.findRequiredViewAsType(source, R.id.vp_exercise, "field 'vpExercise'", NoScrollViewPager.class);
        activity.ivStateBg = Utils.findRequiredViewAsType(source, R.id.iv_state_bg, "field 'ivStateBg'", ImageView.class);
        activity.tvLoadingCount = Utils.findRequiredViewAsType(source, R.id.tv_loading_count, "field 'tvLoadingCount'", TextView.class);
        activity.tvContinueCount = Utils.findRequiredViewAsType(source, R.id.tv_continue_count, "field 'tvContinueCount'", TextView.class);
        activity.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
        activity.rlContinue = Utils.findRequiredViewAsType(source, R.id.rl_continue, "field 'rlContinue'", RelativeLayout.class);
        activity.fmState = Utils.findRequiredViewAsType(source, R.id.fm_state, "field 'fmState'", FrameLayout.class);
        activity.tvStateDes = Utils.findRequiredViewAsType(source, R.id.tv_state_des, "field 'tvStateDes'", TextView.class);
        activity.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        activity.tvAddCounts = Utils.findRequiredViewAsType(source, R.id.tv_add_counts, "field 'tvAddCounts'", TextView.class);
        activity.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        activity.tvAddRanks = Utils.findRequiredViewAsType(source, R.id.tv_add_ranks, "field 'tvAddRanks'", TextView.class);
        activity.tvCredits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'tvCredits'", TextView.class);
        activity.tvAddCredits = Utils.findRequiredViewAsType(source, R.id.tv_add_credits, "field 'tvAddCredits'", TextView.class);
        activity.llCounts = Utils.findRequiredViewAsType(source, R.id.ll_counts, "field 'llCounts'", LinearLayout.class);
        activity.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirst'", RelativeLayout.class);
        activity.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        activity.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        activity.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    }

    @Override
    public void unbind() {
        ExerciseOnceDayActivity target = this.activity;
        // The check runs before anything is cleared, so a second call fails without touching the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this reference first is what makes the next unbind fail at the check above.
        this.activity = null;
        // Drops the activity's references to every bound view, so code that runs after unbind must
        // not use these fields.
        target.vpExercise = null;
        target.ivStateBg = null;
        target.tvLoadingCount = null;
        target.tvContinueCount = null;
        target.tvContinue = null;
        target.rlContinue = null;
        target.fmState = null;
        target.tvStateDes = null;
        target.tvCount = null;
        target.tvAddCounts = null;
        target.tvRank = null;
        target.tvAddRanks = null;
        target.tvCredits = null;
        target.tvAddCredits = null;
        target.llCounts = null;
        target.rlFirst = null;
        target.rlBottom = null;
        target.tvChoose = null;
        target.topbar = null;
    }
}
