/*
 * Handles a tap on the child identity option during registration. It enables the next-step button
 * and, if the child image is not yet selected, marks it selected, records identity 1 and resets
 * the parent image to unselected.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.RegisterIdentityInfoActivity;

public class RegisterChildIdentityClickListener implements View.OnClickListener {
    public final RegisterIdentityInfoActivity activity;

    public RegisterChildIdentityClickListener(RegisterIdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.tvNextStep.isEnabled()) {
            activity.tvNextStep.setEnabled(true);
        }
        // The image's tag holds its current drawable id, so this test tells selected from
        // unselected, and a second tap on a selected child changes nothing. A null tag would throw
        // on the unboxing cast.
        if ((int) activity.ivChild.getTag() == R.drawable.ic_identify_child_unchoose) {
            activity.ivChild.setBackgroundResource(R.drawable.ic_identity_selected);
            activity.ivChild.setTag(R.drawable.ic_identity_selected);
            RegisterIdentityInfoActivity.setSelectedIdentity(activity, 1);

            activity.ivParent.setBackgroundResource(R.drawable.ic_identify_parent_unchoose);
            activity.ivParent.setTag(R.drawable.ic_identify_parent_unchoose);
        }
    }
}
