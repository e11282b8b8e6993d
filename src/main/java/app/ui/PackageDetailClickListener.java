/*
 * Opens PackageDetailActivity for the package bound to a coupon list row, passing the package id
 * under "sid".
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.valrira.hpcalligraphy.adapter.RvUseCouponAdapter;

public class PackageDetailClickListener implements View.OnClickListener {
    private final RvUseCouponAdapter adapter;
    private final RvUseCouponAdapter.PackageViewHolder holder;

    public PackageDetailClickListener(RvUseCouponAdapter.PackageViewHolder holder, RvUseCouponAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The id is read from the holder at click time. It therefore follows the packageBean the
        // holder holds when clicked, not when the listener was built.
        String sid = holder.packageBean.getId();
        Intent intent = new Intent(adapter.context, PackageDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("sid", sid);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
