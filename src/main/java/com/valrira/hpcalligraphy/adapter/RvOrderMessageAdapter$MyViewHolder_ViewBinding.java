/*
 * Connects the ten views of an order-message row to RvOrderMessageAdapter.MyViewHolder and nulls
 * all ten on unbind. These are the two action buttons negative and positive, the checkbox and its
 * spacer, the badge, the icon, the text fields and the content container.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvOrderMessageAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public RvOrderMessageAdapter.MyViewHolder target;

    /**
     * Lookups are required: a missing id or a view of the wrong class makes ButterKnife throw
     * IllegalStateException with the quoted field name. The holder's constructor uses negative
     * right after this runs.
     */
    public RvOrderMessageAdapter$MyViewHolder_ViewBinding(RvOrderMessageAdapter.MyViewHolder target, View source) {
        this.target = target;
        target.negative = Utils.findRequiredViewAsType(source, R.id.negative, "field 'negative'", TextView.class);
        target.positive = Utils.findRequiredViewAsType(source, R.id.positive, "field 'positive'", TextView.class);
        // cbViewBlank and view_badge are looked up as plain View, so any view class is accepted
        // for these two ids.
        target.cbViewBlank = Utils.findRequiredView(source, R.id.cb_view_blank, "field 'cbViewBlank'");
        target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", ImageView.class);
        target.view_badge = Utils.findRequiredView(source, R.id.view_badge, "field 'view_badge'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
        target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
    }

    public void unbind() {
        RvOrderMessageAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw instead of running again.
        this.target = null;
        target.negative = null;
        target.positive = null;
        target.cbViewBlank = null;
        target.tvIcon = null;
        target.view_badge = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvDesc = null;
        target.contentView = null;
        target.cbItem = null;
    }
}
