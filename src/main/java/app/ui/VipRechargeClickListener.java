/*
 * Opens the VIP recharge screen from the homework adapter's context on click, with no extras on
 * the intent.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VipRechargeActivity;
import com.valrira.hpcalligraphy.adapter.ListViewhomeworkAdapter;

public class VipRechargeClickListener implements View.OnClickListener {
    public final ListViewhomeworkAdapter adapter;

    public VipRechargeClickListener(ListViewhomeworkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, VipRechargeActivity.class);
        adapter.context.startActivity(intent);
    }

}
