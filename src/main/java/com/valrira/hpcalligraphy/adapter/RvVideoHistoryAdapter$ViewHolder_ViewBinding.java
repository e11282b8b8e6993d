/*
 * Binds the four views of a video history row into the holder, and clears them on unbind. Lookups
 * are required and typed. The tvTime field comes from the id named time rather than tv_time.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvVideoHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvVideoHistoryAdapter.ViewHolder target;

    public RvVideoHistoryAdapter$ViewHolder_ViewBinding(RvVideoHistoryAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        RvVideoHistoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind throws the IllegalStateException above.
        this.target = null;

        target.iv = null;
        target.tvPosition = null;
        target.tvTitle = null;
        target.tvTime = null;
    }
}
