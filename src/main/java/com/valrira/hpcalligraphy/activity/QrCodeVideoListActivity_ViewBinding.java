/*
 * ButterKnife binder that looks up topBar and rv by id in source and assigns them to the target
 * activity; unbind clears both fields and throws IllegalStateException if it is called a second
 * time.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TopBar;

public class QrCodeVideoListActivity_ViewBinding implements Unbinder {
    public QrCodeVideoListActivity target;

    public QrCodeVideoListActivity_ViewBinding(QrCodeVideoListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or its view has another type.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QrCodeVideoListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.rv = null;
    }
}
