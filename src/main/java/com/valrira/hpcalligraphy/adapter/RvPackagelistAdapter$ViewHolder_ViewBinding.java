/*
 * Butter Knife view binding for the package-list row holder: the constructor looks up each child
 * view of the inflated row by resource ID and stores it on the holder, and unbind undoes this by
 * nulling every field. The two steps run in order, bind once and then unbind once, and a second
 * unbind throws.
 */
package com.valrira.hpcalligraphy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvPackagelistAdapter$ViewHolder_ViewBinding  implements Unbinder {
    public RvPackagelistAdapter.ViewHolder target;
    public RvPackagelistAdapter$ViewHolder_ViewBinding(RvPackagelistAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from the source layout or the view is
        // not of the given class, so a layout edit that drops or retypes one of these views fails
        // at bind time. Note that tvTitle maps to the snake-case ID tv_title.
        target.ivPackagePic = Utils.findRequiredViewAsType(source, R.id.ivPackagePic, "field 'ivPackagePic'", ImageView.class);
        target.tvPackageBuyerNum = Utils.findRequiredViewAsType(source, R.id.tvPackageBuyerNum, "field 'tvPackageBuyerNum'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
        target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tvCourseNum, "field 'tvCourseNum'", TextView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tvVideo, "field 'tvVideo'", TextView.class);
        target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tvVideoNum, "field 'tvVideoNum'", TextView.class);
        target.tvExercise = Utils.findRequiredViewAsType(source, R.id.tvExercise, "field 'tvExercise'", TextView.class);
        target.tvExerciseNum = Utils.findRequiredViewAsType(source, R.id.tvExerciseNum, "field 'tvExerciseNum'", TextView.class);
        target.tvFavorableSuperCoinPrice = Utils.findRequiredViewAsType(source, R.id.tvFavorableSuperCoinPrice, "field 'tvFavorableSuperCoinPrice'", TextView.class);
        target.tvSuperCoinPrice = Utils.findRequiredViewAsType(source, R.id.tvSuperCoinPrice, "field 'tvSuperCoinPrice'", TextView.class);
        target.tvSuperCoinPriceLine = Utils.findRequiredViewAsType(source, R.id.tvSuperCoinPriceLine, "field 'tvSuperCoinPriceLine'", TextView.class);
    }

    @Override
    public void unbind() {
        RvPackagelistAdapter.ViewHolder target = this.target;
        // The cleared target field doubles as the "already unbound" marker, so a repeated unbind
        // fails loudly here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPackagePic = null;
        target.tvPackageBuyerNum = null;
        target.tvTitle = null;
        target.tvCourse = null;
        target.tvCourseNum = null;
        target.tvVideo = null;
        target.tvVideoNum = null;
        target.tvExercise = null;
        target.tvExerciseNum = null;
        target.tvFavorableSuperCoinPrice = null;
        target.tvSuperCoinPrice = null;
        target.tvSuperCoinPriceLine = null;
    }
}
