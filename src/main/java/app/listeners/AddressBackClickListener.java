/*
 * Routes a tap on the address editor's back control to the activity's own back-press handling, so
 * it behaves the same as the system back key.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AddressEditorActivity;

public class AddressBackClickListener implements View.OnClickListener {
    public final AddressEditorActivity activity;

    public AddressBackClickListener(AddressEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
