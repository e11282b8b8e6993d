/*
 * Opens the address editor for the row it was bound to: on click it looks up that row's bean id
 * through the adapter's static getters and starts AddressEditorActivity from the adapter's context
 * with extras "type" set to "edit" and "id" set to that id.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AddressEditorActivity;

public class AddressEditClickListener implements View.OnClickListener {
    public final AddressListAdapter addressAdapter;

    /**
     * Fixed at bind time; when clicked, it indexes whatever bean list the adapter holds at that
     * moment.
     */
    public final int position;

    public AddressEditClickListener(AddressListAdapter addressAdapter, int position) {
        this.addressAdapter = addressAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String id = AddressListAdapter.getBeans(this.addressAdapter).get(this.position).getId();
        Intent intent = new Intent(AddressListAdapter.getContext(this.addressAdapter), AddressEditorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "edit");
        bundle.putString("id", id);
        intent.putExtras(bundle);
        AddressListAdapter.getContext(this.addressAdapter).startActivity(intent);
    }

}
