/*
 * Sends a tap on a package row to the adapter's buyPackage with that row's package id; each row
 * has its own listener holding the adapter and its item.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.ListViewPackageAdapter;

import model.PackageItem;

public class BuyPackageClickListener implements View.OnClickListener {
    private final ListViewPackageAdapter adapter;
    private final PackageItem packageItem;

    public BuyPackageClickListener(ListViewPackageAdapter adapter, PackageItem packageItem) {
        this.adapter = adapter;
        this.packageItem = packageItem;
    }

    @Override
    public void onClick(View v) {
        String id = packageItem.id;
        adapter.buyPackage(id);
    }
}
