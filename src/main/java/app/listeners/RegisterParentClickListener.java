/*
 * Marks "parent" as the user type on the extra registration info screen. It sets the parent image
 * to its selected picture and resets the child image, and each image's tag keeps its current
 * picture id. It records subject index 2. The enter button is enabled once a grade name and a
 * module name are also present.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;

/**
 * Description:注册信息补充界面的点击按钮的监听器
 */
public class RegisterParentClickListener implements View.OnClickListener {

    public final RegisterDetailInfoActivity activity;

    public RegisterParentClickListener(RegisterDetailInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Acts only while the tag equals R.mipmap.pic_parent_normal. It then holds a different id, so later clicks
        // do nothing. A missing tag throws on unboxing.
        if ((Integer) activity.ivParent.getTag() == R.mipmap.pic_parent_normal) {
            // The tag is updated together with the background so later clicks can tell the current
            // state.
            activity.ivParent.setBackgroundResource(R.mipmap.pic_parent_selected);
            activity.ivParent.setTag(R.mipmap.pic_parent_selected);
            RegisterDetailInfoActivity.setSubjectIndex(activity, 2);
            // The child option is turned off so that only one of the two is selected.
            activity.ivChild.setBackgroundResource(R.mipmap.pic_child_normal);
            activity.ivChild.setTag(R.mipmap.pic_child_normal);

            // Since the subject index was just set to 2, this check depends only on the grade and
            // module names being non-empty. The button is never disabled here.
            if (!TextUtils.isEmpty(RegisterDetailInfoActivity.getGradeName(activity)) && !TextUtils.isEmpty(RegisterDetailInfoActivity.getModuleName(activity)) && RegisterDetailInfoActivity.getSubjectIndex(activity) != 0) {
                activity.tvEnterHost.setEnabled(true);
            }
        }
    }
}
