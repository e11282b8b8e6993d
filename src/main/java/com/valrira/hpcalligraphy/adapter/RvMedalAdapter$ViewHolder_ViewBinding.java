/*
 * Binds the single medal image of a RvMedalAdapter row by looking up iv_medal in the row view, and
 * clears it on unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvMedalAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvMedalAdapter.ViewHolder target;

    public RvMedalAdapter$ViewHolder_ViewBinding(RvMedalAdapter.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife throws here if the row has no ImageView with this id.
        target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvMedalAdapter.ViewHolder target = this.target;

        target.ivMedal = null;
    }

}
