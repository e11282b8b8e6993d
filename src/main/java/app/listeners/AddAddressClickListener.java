/*
 * Handles the add-address button on the address list screen by starting the editor screen with one
 * string extra.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AddressEditorActivity;
import com.valrira.hpcalligraphy.activity.MyAddressActivity;

/**
 * Opens AddressEditorActivity in "add" mode (no id). The list reloads in onRestart on return.
 */
public class AddAddressClickListener implements View.OnClickListener {
    public final MyAddressActivity activity;

    public AddAddressClickListener(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddressEditorActivity.class);
        Bundle bundle = new Bundle();
        // Only the "type" key goes into the bundle, so the editor gets no address data from this
        // screen.
        bundle.putString("type", "add");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
