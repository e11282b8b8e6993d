/*
 * Wires the views of one package row of the coupon list into the holder's fields, and clears them
 * again. The constructor looks up each view in the row's source view by its resource id and casts
 * it to the field's type. unbind nulls every field so the holder no longer refers to the views.
 * The binding has to be built before the holder's fields are read, and unbind succeeds only once
 * per binding.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvUseCouponAdapter$PackageViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder whose fields this binding fills. unbind sets it to null, which is how a
     * second unbind is detected.
     */
    public RvUseCouponAdapter.PackageViewHolder target;

    public RvUseCouponAdapter$PackageViewHolder_ViewBinding(RvUseCouponAdapter.PackageViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes the call fail, and
        // the quoted field name goes into that error message. llPackageBuyerNum must exist in the
        // layout even though the adapter hides it on every bind.
        target.ivPackagePic = Utils.findRequiredViewAsType(source, R.id.iv_package_pic, "field 'ivPackagePic'", ImageView.class);
        target.llPackageBuyerNum = Utils.findRequiredViewAsType(source, R.id.ll_package_buyer_num, "field 'llPackageBuyerNum'", LinearLayout.class);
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
        target.tvSuperCoinPriceLine = Utils.findRequiredViewAsType(source, R.id.tv_super_coin_price_line, "field 'tvSuperCoinPriceLine'", TextView.class);
        target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
        target.llPackage = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'llPackage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RvUseCouponAdapter.PackageViewHolder target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all fifteen fields lets the row's views be released even if the holder itself
        // stays referenced.
        target.ivPackagePic = null;
        target.llPackageBuyerNum = null;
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
        target.tvExpireTime = null;
        target.llPackage = null;
    }
}
