/*
 * Opens the detail screen for a tapped exchange-history row, passing that row's order number under
 * the key "id" in the intent extras.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.ExchangeDetailActivity;
import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;

public class ExchangeHistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final ExchangeHistoryActivity activity;

    public ExchangeHistoryItemClickListener(ExchangeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position indexes the activity's orders directly, so rows must match that list
        // one to one; an out-of-range position throws.
        String orderNo = ExchangeHistoryActivity.getOrders(activity).get(position).orderNo;

        Intent intent = new Intent(activity, ExchangeDetailActivity.class);
        Bundle b = new Bundle();
        b.putString("id", orderNo);
        intent.putExtras(b);
        activity.startActivity(intent);
    }
}
