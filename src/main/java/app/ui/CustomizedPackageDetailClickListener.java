/*
 * Turns a click into a launch of PackageDetailActivity for the package captured at construction.
 * The adapter's mContext is used both to build the intent and to start it.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.valrira.hpcalligraphy.adapter.CustomizedPackageAdapter;
import com.obvimex.libhttp.model.CustomizedPackageBean;

/**
 * Opens the package detail screen for the captured package.
 */
public class CustomizedPackageDetailClickListener implements View.OnClickListener {
    public final CustomizedPackageAdapter adapter;

    public final CustomizedPackageBean bean;

    public CustomizedPackageDetailClickListener(CustomizedPackageAdapter adapter, CustomizedPackageBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The id is read when the click happens, so it reflects the bean's state at that moment
        // rather than when the listener was made. A null id is put into the bundle without any
        // check.
        String sid = this.bean.getId();
        Intent intent=new Intent(adapter.mContext, PackageDetailActivity.class);
        Bundle bundle = new Bundle();
        // PackageDetailActivity reads the package id under "sid".
        bundle.putString("sid", sid);
        intent.putExtras(bundle);
        adapter.mContext.startActivity(intent);
    }

}
