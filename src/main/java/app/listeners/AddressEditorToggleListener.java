package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.AddressEditorActivity;

public class AddressEditorToggleListener implements View.OnClickListener {
    public final AddressEditorActivity activity;

    public AddressEditorToggleListener(AddressEditorActivity addressEditorActivity) {
        activity = addressEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // Label and colour are chosen from the old state. The editing flag is flipped only at the
        // end, after the button is updated.
        if (AddressEditorActivity.isEditing(activity)) {
            AddressEditorActivity.getEditButton(activity).setText(R.string.text_fileno);
            AddressEditorActivity.getEditButton(activity).setTextColor(0xFF555555);
        } else {
            AddressEditorActivity.getEditButton(activity).setText(R.string.text_bianji);
            AddressEditorActivity.getEditButton(activity).setTextColor(0xFF1997EB);
        }
        AddressEditorActivity.setEditing(activity, !AddressEditorActivity.isEditing(activity));
    }
}
