/*
 * Binds views of OneClickLoginActivity's layout to the activity's public fields, and clears them
 * again. The constructor looks up each view in source by resource ID and casts it to the field's
 * type. unbind sets every field it assigned back to null and then refuses a second call. A field
 * added to the activity needs a line in both methods.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

public class OneClickLoginActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, and that null is how a repeated unbind is
     * detected.
     */
    public OneClickLoginActivity target;

    public OneClickLoginActivity_ViewBinding(OneClickLoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception whose message includes the quoted field
        // description when the ID is missing from source or the view has another type. Several IDs
        // differ from the field names (tvSwitchServer for tvUrlChange, tv_cjktagreement2 and
        // tv_policy for the two link texts), so renaming either side means updating this line too.
        target.tvUrlChange = Utils.findRequiredViewAsType(source, R.id.tvSwitchServer, "field 'tvUrlChange'", TextView.class);
        target.etUrlChange = Utils.findRequiredViewAsType(source, R.id.et_changeurl, "field 'etUrlChange'", EditText.class);
        target.logo1 = Utils.findRequiredViewAsType(source, R.id.logo1, "field 'logo1'", ImageView.class);
        target.logo2 = Utils.findRequiredViewAsType(source, R.id.logo2, "field 'logo2'", ImageView.class);
        target.iconPhonenum = Utils.findRequiredViewAsType(source, R.id.icon_phonenum, "field 'iconPhonenum'", ImageView.class);
        target.editPhonenum = Utils.findRequiredViewAsType(source, R.id.edit_phonenum, "field 'editPhonenum'", EditText.class);
        target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
        target.btnLoginRegister = Utils.findRequiredViewAsType(source, R.id.btn_login_register, "field 'btnLoginRegister'", Button.class);
        target.iconCheck = Utils.findRequiredViewAsType(source, R.id.icon_check, "field 'iconCheck'", IconTextView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        target.layoutAggrement = Utils.findRequiredViewAsType(source, R.id.layout_aggrement, "field 'layoutAggrement'", LinearLayout.class);
        target.tvOtherlogin = Utils.findRequiredViewAsType(source, R.id.tv_otherlogin, "field 'tvOtherlogin'", TextView.class);
        target.iconWeibologin = Utils.findRequiredViewAsType(source, R.id.icon_weibologin, "field 'iconWeibologin'", TextView.class);
        target.btnWeibologin = Utils.findRequiredViewAsType(source, R.id.btn_weibologin, "field 'btnWeibologin'", RelativeLayout.class);
        target.iconQqlogin = Utils.findRequiredViewAsType(source, R.id.icon_qqlogin, "field 'iconQqlogin'", TextView.class);
        target.btnQqlogin = Utils.findRequiredViewAsType(source, R.id.btn_qqlogin, "field 'btnQqlogin'", RelativeLayout.class);
        target.iconWechatlogin = Utils.findRequiredViewAsType(source, R.id.icon_wechatlogin, "field 'iconWechatlogin'", TextView.class);
        target.btnWechatlogin = Utils.findRequiredViewAsType(source, R.id.btn_wechatlogin, "field 'btnWechatlogin'", RelativeLayout.class);
        target.layoutOtherlogin = Utils.findRequiredViewAsType(source, R.id.layout_otherlogin, "field 'layoutOtherlogin'", LinearLayout.class);
        target.imageStarBig = Utils.findRequiredViewAsType(source, R.id.image_star_big, "field 'imageStarBig'", ImageView.class);
        target.imageYellowStar = Utils.findRequiredViewAsType(source, R.id.image_yellow_star, "field 'imageYellowStar'", ImageView.class);
        target.imageBlueStar = Utils.findRequiredViewAsType(source, R.id.image_blue_star, "field 'imageBlueStar'", ImageView.class);
        target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
        target.tvCjktagreement = Utils.findRequiredViewAsType(source, R.id.tv_cjktagreement2, "field 'tvCjktagreement'", TextView.class);
        target.tvPrivacyPolicies = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPrivacyPolicies'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local and clears the field before the nulling below, so that a
        // second unbind throws instead of running again.
        OneClickLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the activity's references to these views; the list
        // covers the same 25 fields as the constructor.
        target.tvUrlChange = null;
        target.etUrlChange = null;
        target.logo1 = null;
        target.logo2 = null;
        target.iconPhonenum = null;
        target.editPhonenum = null;
        target.layoutInput = null;
        target.btnLoginRegister = null;
        target.iconCheck = null;
        target.tvAgree = null;
        target.layoutAggrement = null;
        target.tvOtherlogin = null;
        target.iconWeibologin = null;
        target.btnWeibologin = null;
        target.iconQqlogin = null;
        target.btnQqlogin = null;
        target.iconWechatlogin = null;
        target.btnWechatlogin = null;
        target.layoutOtherlogin = null;
        target.imageStarBig = null;
        target.imageYellowStar = null;
        target.imageBlueStar = null;
        target.layoutLogin = null;
        target.tvCjktagreement = null;
        target.tvPrivacyPolicies = null;
    }
}
