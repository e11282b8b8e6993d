/*
 * Binds MajiaMineFragment's avatar, name, account and five row views by id and clears them in
 * unbind. It follows the same pattern as the other two bindings, so a second unbind throws
 * IllegalStateException.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.PersonalItemView;

public class MajiaMineFragment_ViewBinding implements Unbinder {

    public MajiaMineFragment target;

    public MajiaMineFragment_ViewBinding(MajiaMineFragment target, View source) {
        this.target = target;

        // Each id must be present in the bound layout with the declared type, or
        // findRequiredViewAsType throws; the fragment's setListener dereferences several of these
        // fields.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tvUserAccount'", TextView.class);
        target.pivWallet = Utils.findRequiredViewAsType(source, R.id.piv_wallet, "field 'pivWallet'", PersonalItemView.class);
        target.pivOrder = Utils.findRequiredViewAsType(source, R.id.piv_order, "field 'pivOrder'", PersonalItemView.class);
        target.pivCourse = Utils.findRequiredViewAsType(source, R.id.piv_course, "field 'pivCourse'", PersonalItemView.class);
        target.pivCustom = Utils.findRequiredViewAsType(source, R.id.piv_custom, "field 'pivCustom'", PersonalItemView.class);
        target.pivSetting = Utils.findRequiredViewAsType(source, R.id.piv_setting, "field 'pivSetting'", PersonalItemView.class);
    }

    @Override
    public void unbind() {
        MajiaMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields makes a repeated unbind fail fast at the null check.
        this.target = null;

        target.ivAvatar = null;
        target.tvUserName = null;
        target.tvUserAccount = null;
        target.pivWallet = null;
        target.pivOrder = null;
        target.pivCourse = null;
        target.pivCustom = null;
        target.pivSetting = null;
    }
}
