/*
 * Handles a tap on the parent identity choice during registration. It enables the next-step button
 * and, if parent is not chosen yet, marks parent as chosen, records identity 2 and resets the
 * child image to unchosen.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.RegisterIdentityInfoActivity;

public class RegisterIdentityClickListener implements View.OnClickListener {
    public final RegisterIdentityInfoActivity activity;

    public RegisterIdentityClickListener(RegisterIdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.tvNextStep.isEnabled()) {
            activity.tvNextStep.setEnabled(true);
        }
        // Each image's tag holds its current drawable id and serves as the selection state; the
        // cast throws if the tag was never set. Tapping an already chosen parent changes nothing
        // further.
        if ((int) activity.ivParent.getTag() == R.drawable.ic_identify_parent_unchoose) {
            activity.ivParent.setBackgroundResource(R.drawable.ic_identify_parent_choose);
            activity.ivParent.setTag(R.drawable.ic_identify_parent_choose);
            RegisterIdentityInfoActivity.setSelectedIdentity(activity, 2);
            activity.ivChild.setBackgroundResource(R.drawable.ic_identify_child_unchoose);
            activity.ivChild.setTag(R.drawable.ic_identify_child_unchoose);
        }
    }
}
