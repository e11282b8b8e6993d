/*
 * Binds and clears the six views of a RvMajiaIndexSyncAdapter row: background image, name, price,
 * description, lesson count and learned count. Each view is found by id in the row and cast to its
 * class. If a view is missing or of the wrong class, ButterKnife throws with the quoted field text
 * in its message.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvMajiaIndexSyncAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvMajiaIndexSyncAdapter.ViewHolder target;

    public RvMajiaIndexSyncAdapter$ViewHolder_ViewBinding(RvMajiaIndexSyncAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_ad_bg, "field 'ivBg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
        target.tvLearnedNum = Utils.findRequiredViewAsType(source, R.id.tv_learned_num, "field 'tvLearnedNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind nulls every field it set and leaves target in place, so calling it twice does no
        // harm.
        RvMajiaIndexSyncAdapter.ViewHolder target = this.target;

        target.ivBg = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvDesc = null;
        target.tvCourseNum = null;
        target.tvLearnedNum = null;
    }

}
