/*
 * Binds the play icon, background image and title of a RvMajiaFreeAdapter row to its holder and
 * clears them again. ButterKnife.bind in the holder's constructor finds this class from the
 * holder's binary name plus _ViewBinding and calls its (holder, View) constructor.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvMajiaFreeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvMajiaFreeAdapter.ViewHolder target;

    public RvMajiaFreeAdapter$ViewHolder_ViewBinding(final RvMajiaFreeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPlayer = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_ad_bg, "field 'ivBg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        RvMajiaFreeAdapter.ViewHolder target = this.target;

        // Clearing the fields drops the holder's references to the row views.
        target.ivPlayer = null;
        target.ivBg = null;
        target.tvName = null;
    }
}
