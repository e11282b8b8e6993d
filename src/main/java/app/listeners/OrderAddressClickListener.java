/*
 * Opens the address list from the credits order screen so an address can be picked. It passes the
 * type extra "order" in a bundle and starts the screen for a result under request code 15, so the
 * activity's result handling has to check that code.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsOrderActivity;
import com.valrira.hpcalligraphy.activity.MyAddressActivity;

public class OrderAddressClickListener implements View.OnClickListener {
    public final CriditsOrderActivity activity;

    public OrderAddressClickListener(CriditsOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MyAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "order");
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 15);
    }
}
