/*
 * Switches the registration screen to the child identity when the child picture is clicked. The
 * image tags record which picture is selected. The enter button is turned on once grade, module
 * and identity are all set.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;

/**
 * Selects the child identity on the registration detail screen (the counterpart of
 * RegisterParentClickListener): child chosen, parent unchosen, identity 1.
 */
public class IdentityToggleClickListener implements View.OnClickListener {
    public final RegisterDetailInfoActivity activity;

    public IdentityToggleClickListener(RegisterDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tag must hold an Integer drawable id. Clicking a child picture that is already
        // selected does nothing.
        if ((Integer) activity.ivChild.getTag() == R.mipmap.pic_child_normal) {
            activity.ivChild.setBackgroundResource(R.mipmap.pic_child_selected);
            activity.ivChild.setTag(R.mipmap.pic_child_selected);
            RegisterDetailInfoActivity.setSubjectIndex(activity, 1);
            activity.ivParent.setBackgroundResource(R.mipmap.pic_parent_normal);
            activity.ivParent.setTag(R.mipmap.pic_parent_normal);
            // The button is enabled only when the grade and module names are non-empty and
            // identity is non-zero. This listener never disables it.
            if (!TextUtils.isEmpty(RegisterDetailInfoActivity.getGradeName(activity)) && !TextUtils.isEmpty(RegisterDetailInfoActivity.getModuleName(activity)) && RegisterDetailInfoActivity.getSubjectIndex(activity) != 0) {
                activity.tvEnterHost.setEnabled(true);
            }
        }
    }
}
