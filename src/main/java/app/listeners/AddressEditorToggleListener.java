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
        // Label and colour are chosen from the old state. The default flag is flipped only at the
        // end, after the button is updated.
        if (AddressEditorActivity.isDefault(activity)) {
            AddressEditorActivity.getTvDefault(activity).setText(R.string.text_fileno);
            AddressEditorActivity.getTvDefault(activity).setTextColor(0xFF555555);
        } else {
            AddressEditorActivity.getTvDefault(activity).setText(R.string.text_bianji);
            AddressEditorActivity.getTvDefault(activity).setTextColor(0xFF1997EB);
        }
        AddressEditorActivity.setDefault(activity, !AddressEditorActivity.isDefault(activity));
    }
}
