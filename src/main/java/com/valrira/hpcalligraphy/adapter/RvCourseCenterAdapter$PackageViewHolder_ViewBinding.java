/*
 * Does for an RvCourseCenterAdapter.PackageViewHolder what the course binding does for course
 * rows: the constructor fills twelve view fields by id from source, and unbind releases them. Each
 * lookup requires the view to exist and to match the field's type, otherwise construction throws.
 * So source must be inflated from the layout the adapter uses for packages. After unbind, every
 * view field of the holder and this binding's target are null, and calling unbind again throws
 * IllegalStateException.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvCourseCenterAdapter$PackageViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    public RvCourseCenterAdapter.PackageViewHolder target;

    public RvCourseCenterAdapter$PackageViewHolder_ViewBinding(RvCourseCenterAdapter.PackageViewHolder target, View source) {
        this.target = target;

        target.ivPackagePic = Utils.findRequiredViewAsType(source, R.id.iv_package_pic, "field 'ivPackagePic'", ImageView.class);
        target.tvPackageBuyerNum = Utils.findRequiredViewAsType(source, R.id.tv_package_buyer_num, "field 'tvPackageBuyerNum'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
        target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
        target.tvExercise = Utils.findRequiredViewAsType(source, R.id.tv_exercise, "field 'tvExercise'", TextView.class);
        target.tvExerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'tvExerciseNum'", TextView.class);
        target.tvFavorableSuperCoinPrice = Utils.findRequiredViewAsType(source, R.id.tv_favorable_super_coin_price, "field 'tvFavorableSuperCoinPrice'", TextView.class);
        target.tvSuperCoinPrice = Utils.findRequiredViewAsType(source, R.id.tv_super_coin_price, "field 'tvSuperCoinPrice'", TextView.class);
        // The adapter later sets this view's width from the measured text of tvSuperCoinPrice.
        target.tvSuperCoinPriceLine = Utils.findRequiredViewAsType(source, R.id.tv_super_coin_price_line, "field 'tvSuperCoinPriceLine'", TextView.class);
    }

    @Override
    public void unbind() {
        RvCourseCenterAdapter.PackageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes the null check above reject a repeated call.
        this.target = null;

        // The order of nulling does not matter; each field just stops referring to its view.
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
