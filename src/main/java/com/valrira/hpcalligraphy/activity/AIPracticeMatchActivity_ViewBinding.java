/*
 * A Butter Knife binding that assigns six views of AIPracticeMatchActivity by ID from its content
 * view and nulls them again on unbind. The activity's initViews and initListeners rely on topbar,
 * wvExercise and tvChoose being set here first. A second unbind throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TopBar;

public class AIPracticeMatchActivity_ViewBinding implements Unbinder {
    public AIPracticeMatchActivity target;

    public AIPracticeMatchActivity_ViewBinding(AIPracticeMatchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing from the source view or the view has a different
        // class. The quoted name appears only in that error.
        target.ivParacticeMatch = Utils.findRequiredViewAsType(source, R.id.iv_paractice_match, "field 'ivParacticeMatch'", ImageView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        target.wvExercise = Utils.findRequiredViewAsType(source, R.id.wv_exercise, "field 'wvExercise'", WebView.class);
        target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.llExercise = Utils.findRequiredViewAsType(source, R.id.ll_exercise, "field 'llExercise'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AIPracticeMatchActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that still touches these views, such as the listeners set
        // in initListeners, gets a NullPointerException.
        target.ivParacticeMatch = null;
        target.topbar = null;
        target.wvExercise = null;
        target.tvChoose = null;
        target.rlBottom = null;
        target.llExercise = null;
    }
}
