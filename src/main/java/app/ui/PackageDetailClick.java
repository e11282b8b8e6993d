/*
 * Opens PackageDetailActivity for one package item and passes the item's id in a Bundle under the
 * key "sid".
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.valrira.hpcalligraphy.adapter.ListViewPackageAdapter;

import model.PackageItem;

public class PackageDetailClick implements View.OnClickListener {
    public final ListViewPackageAdapter adapter;
    public final PackageItem item;

    public PackageDetailClick(ListViewPackageAdapter listViewPackageAdapter, PackageItem packageItem) {
        this.adapter = listViewPackageAdapter;
        this.item = packageItem;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, PackageDetailActivity.class);
        Bundle bundle = new Bundle();
        // The id is stored as a string, so the receiving side has to read "sid" with a string
        // getter. A null id is stored as null.
        bundle.putString("sid", this.item.id);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
