/*
 * Closes the add-account dialog when the view is clicked. It reaches the activity through the
 * parent click listener's activity field instead of holding the activity itself.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AddAccountActivity;

public class AddAccountDismissListener implements View.OnClickListener {
    public final AddAccountClickListener parent;

    public AddAccountDismissListener(AddAccountClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        AddAccountActivity.getDialog(parent.activity).dismiss();
    }
}
