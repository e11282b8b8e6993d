/*
 * Connects AIPracticeResultActivity's view fields to the views of an inflated layout. The
 * constructor looks up each id under source and stores the view in the target's field, and unbind
 * clears those same fields and drops the target. ButterKnife's Utils.findRequiredViewAsType throws
 * IllegalStateException when an id is missing or its view is not of the requested class, so the
 * layout must contain every listed id with a matching type. An instance can be unbound only once;
 * a second unbind throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TopBar;

public class AIPracticeResultActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is what a second call detects.
     */
    public AIPracticeResultActivity target;

    /**
     * The fields are written directly, so each one must stay non-private in
     * AIPracticeResultActivity. The quoted "field '...'" text only names the field in the
     * exception message when a lookup fails.
     */
    public AIPracticeResultActivity_ViewBinding(AIPracticeResultActivity target, View source) {
        this.target = target;

        // The requested class is checked, so if the layout's topbar element becomes anything other
        // than a TopBar, this lookup throws.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        target.tvFinalMarks = Utils.findRequiredViewAsType(source, R.id.tvFinalMarks, "field 'tvFinalMarks'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        target.tvModule = Utils.findRequiredViewAsType(source, R.id.tvModule, "field 'tvModule'", TextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
        // Five level labels, each paired with a rank view, from first to fifth; the ids and the
        // field names match one-to-one.
        target.tvFirstLevel = Utils.findRequiredViewAsType(source, R.id.tvFirstLevel, "field 'tvFirstLevel'", TextView.class);
        target.tvFirstLevelRank = Utils.findRequiredViewAsType(source, R.id.tvFirstLevelRank, "field 'tvFirstLevelRank'", TextView.class);
        target.tvSecondLevel = Utils.findRequiredViewAsType(source, R.id.tvSecondLevel, "field 'tvSecondLevel'", TextView.class);
        target.tvSecondLevelRank = Utils.findRequiredViewAsType(source, R.id.tvSecondLevelRank, "field 'tvSecondLevelRank'", TextView.class);
        target.tvThirdLevel = Utils.findRequiredViewAsType(source, R.id.tvThirdLevel, "field 'tvThirdLevel'", TextView.class);
        target.tvThirdLevelRank = Utils.findRequiredViewAsType(source, R.id.tvThirdLevelRank, "field 'tvThirdLevelRank'", TextView.class);
        target.tvForthLevel = Utils.findRequiredViewAsType(source, R.id.tvForthLevel, "field 'tvForthLevel'", TextView.class);
        target.tvForthLevelRank = Utils.findRequiredViewAsType(source, R.id.tvForthLevelRank, "field 'tvForthLevelRank'", TextView.class);
        target.tvFifthLevel = Utils.findRequiredViewAsType(source, R.id.tvFifthLevel, "field 'tvFifthLevel'", TextView.class);
        target.tvFifthLevelRank = Utils.findRequiredViewAsType(source, R.id.tvFifthLevelRank, "field 'tvFifthLevelRank'", TextView.class);
        // These marks views use snake_case ids such as tv_easy_marks while the fields are
        // camelCase, so renaming either side means editing this mapping.
        target.tvEasyMarks = Utils.findRequiredViewAsType(source, R.id.tv_easy_marks, "field 'tvEasyMarks'", TextView.class);
        target.tvSimpleMarks = Utils.findRequiredViewAsType(source, R.id.tv_simple_marks, "field 'tvSimpleMarks'", TextView.class);
        target.tvNormalMarks = Utils.findRequiredViewAsType(source, R.id.tv_normal_marks, "field 'tvNormalMarks'", TextView.class);
        target.tvHardMarks = Utils.findRequiredViewAsType(source, R.id.tv_hard_marks, "field 'tvHardMarks'", TextView.class);
        target.tvInsaneMarks = Utils.findRequiredViewAsType(source, R.id.tv_insane_marks, "field 'tvInsaneMarks'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
        // The activity's initListeners attaches click listeners to tvBackHost and tvPracticeAgain,
        // so both must be bound before it runs.
        target.tvBackHost = Utils.findRequiredViewAsType(source, R.id.tv_back_host, "field 'tvBackHost'", TextView.class);
        target.tvPracticeAgain = Utils.findRequiredViewAsType(source, R.id.tv_practice_again, "field 'tvPracticeAgain'", TextView.class);
        // initViews and initListeners both dereference this list, so it must be bound before
        // either runs.
        target.rvRecommendCourse = Utils.findRequiredViewAsType(source, R.id.rvRecommendCourse, "field 'rvRecommendCourse'", RecyclerView.class);
        target.llLevel = Utils.findRequiredViewAsType(source, R.id.llLevel, "field 'llLevel'", LinearLayout.class);
        // This second set of five level views has no rank views paired with it, unlike the first
        // set.
        target.tvSecondFirstLevel = Utils.findRequiredViewAsType(source, R.id.tvSecondFirstLevel, "field 'tvSecondFirstLevel'", TextView.class);
        target.tvSecondSecondLevel = Utils.findRequiredViewAsType(source, R.id.tvSecondSecondLevel, "field 'tvSecondSecondLevel'", TextView.class);
        target.tvSecondThirdLevel = Utils.findRequiredViewAsType(source, R.id.tvSecondThirdLevel, "field 'tvSecondThirdLevel'", TextView.class);
        target.tvSecondForthLevel = Utils.findRequiredViewAsType(source, R.id.tvSecondForthLevel, "field 'tvSecondForthLevel'", TextView.class);
        target.tvSecondFifthLevel = Utils.findRequiredViewAsType(source, R.id.tvSecondFifthLevel, "field 'tvSecondFifthLevel'", TextView.class);
        target.llSecondIntoLevel = Utils.findRequiredViewAsType(source, R.id.llSecondIntoLevel, "field 'llSecondIntoLevel'", LinearLayout.class);
        target.flQuestionLevel = Utils.findRequiredViewAsType(source, R.id.flQuestionLevel, "field 'flQuestionLevel'", FrameLayout.class);
        target.llMarks = Utils.findRequiredViewAsType(source, R.id.llMarks, "field 'llMarks'", LinearLayout.class);
        // Rank views for the same five difficulty names as the marks views, again with snake_case
        // ids mapped to camelCase fields.
        target.tvEasyRank = Utils.findRequiredViewAsType(source, R.id.tv_easy_rank, "field 'tvEasyRank'", TextView.class);
        target.tvSimpleRank = Utils.findRequiredViewAsType(source, R.id.tv_simple_rank, "field 'tvSimpleRank'", TextView.class);
        target.tvNormalRank = Utils.findRequiredViewAsType(source, R.id.tv_normal_rank, "field 'tvNormalRank'", TextView.class);
        target.tvHardRank = Utils.findRequiredViewAsType(source, R.id.tv_hard_rank, "field 'tvHardRank'", TextView.class);
        target.tvInsaneRank = Utils.findRequiredViewAsType(source, R.id.tv_insane_rank, "field 'tvInsaneRank'", TextView.class);
    }

    /**
     * Clears every field the constructor set, so the activity no longer holds these views after
     * unbind. tvLevelTitle, tvLevelMark and tvLevelDesc are neither set by the constructor nor
     * cleared here.
     */
    @Override
    public void unbind() {
        AIPracticeResultActivity target = this.target;
        // Copying the target to a local first lets the null check reject a repeated unbind while
        // keeping a reference through which to clear the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before clearing the fields makes the check above fire on any later
        // call.
        this.target = null;

        // Every field assigned in the constructor must also be cleared here; a field added above
        // but left out here stays attached to the activity after unbind.
        target.topbar = null;
        target.tvFinalMarks = null;
        target.tvSubject = null;
        target.tvModule = null;
        target.ivLevel = null;
        target.tvFirstLevel = null;
        target.tvFirstLevelRank = null;
        target.tvSecondLevel = null;
        target.tvSecondLevelRank = null;
        target.tvThirdLevel = null;
        target.tvThirdLevelRank = null;
        target.tvForthLevel = null;
        target.tvForthLevelRank = null;
        target.tvFifthLevel = null;
        target.tvFifthLevelRank = null;
        target.tvEasyMarks = null;
        target.tvSimpleMarks = null;
        target.tvNormalMarks = null;
        target.tvHardMarks = null;
        target.tvInsaneMarks = null;
        target.tvComment = null;
        target.tvAuthor = null;
        target.tvBackHost = null;
        target.tvPracticeAgain = null;
        target.rvRecommendCourse = null;
        target.llLevel = null;
        target.tvSecondFirstLevel = null;
        target.tvSecondSecondLevel = null;
        target.tvSecondThirdLevel = null;
        target.tvSecondForthLevel = null;
        target.tvSecondFifthLevel = null;
        target.llSecondIntoLevel = null;
        target.flQuestionLevel = null;
        target.llMarks = null;
        target.tvEasyRank = null;
        target.tvSimpleRank = null;
        target.tvNormalRank = null;
        target.tvHardRank = null;
        target.tvInsaneRank = null;
    }
}
