package com.valrira.hpcalligraphy.activity;

import H.c_2;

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

/**
 * Binds each view of the login screen to its field by id, and clears those fields again in unbind.
 * Some ids differ from field names, e.g. tvUrlChange comes from tvSwitchServer and tvCjktagreement
 * from tv_cjktagreement2.
 */
public class OneClickLoginActivity_ViewBinding implements Unbinder {
    public OneClickLoginActivity target;

    /**
     * Looks every view up inside source, so source must be the inflated login layout. Each field
     * gets the view whose id is listed next to it.
     */
    public OneClickLoginActivity_ViewBinding(OneClickLoginActivity target, View source) {
        this.target = target;

        target.tvUrlChange = c_2.b(source, R.id.tvSwitchServer, "field 'tvUrlChange'", TextView.class);
        target.etUrlChange = c_2.b(source, R.id.et_changeurl, "field 'etUrlChange'", EditText.class);
        target.logo1 = c_2.b(source, R.id.logo1, "field 'logo1'", ImageView.class);
        target.logo2 = c_2.b(source, R.id.logo2, "field 'logo2'", ImageView.class);
        target.iconPhonenum = c_2.b(source, R.id.icon_phonenum, "field 'iconPhonenum'", ImageView.class);
        target.editPhonenum = c_2.b(source, R.id.edit_phonenum, "field 'editPhonenum'", EditText.class);
        target.layoutInput = c_2.b(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
        target.btnLoginRegister = c_2.b(source, R.id.btn_login_register, "field 'btnLoginRegister'", Button.class);
        target.iconCheck = c_2.b(source, R.id.icon_check, "field 'iconCheck'", IconTextView.class);
        target.tvAgree = c_2.b(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        target.layoutAggrement = c_2.b(source, R.id.layout_aggrement, "field 'layoutAggrement'", LinearLayout.class);
        target.tvOtherlogin = c_2.b(source, R.id.tv_otherlogin, "field 'tvOtherlogin'", TextView.class);
        target.iconWeibologin = c_2.b(source, R.id.icon_weibologin, "field 'iconWeibologin'", TextView.class);
        target.btnWeibologin = c_2.b(source, R.id.btn_weibologin, "field 'btnWeibologin'", RelativeLayout.class);
        target.iconQqlogin = c_2.b(source, R.id.icon_qqlogin, "field 'iconQqlogin'", TextView.class);
        target.btnQqlogin = c_2.b(source, R.id.btn_qqlogin, "field 'btnQqlogin'", RelativeLayout.class);
        target.iconWechatlogin = c_2.b(source, R.id.icon_wechatlogin, "field 'iconWechatlogin'", TextView.class);
        target.btnWechatlogin = c_2.b(source, R.id.btn_wechatlogin, "field 'btnWechatlogin'", RelativeLayout.class);
        target.layoutOtherlogin = c_2.b(source, R.id.layout_otherlogin, "field 'layoutOtherlogin'", LinearLayout.class);
        target.imageStarBig = c_2.b(source, R.id.image_star_big, "field 'imageStarBig'", ImageView.class);
        target.imageYellowStar = c_2.b(source, R.id.image_yellow_star, "field 'imageYellowStar'", ImageView.class);
        target.imageBlueStar = c_2.b(source, R.id.image_blue_star, "field 'imageBlueStar'", ImageView.class);
        target.layoutLogin = c_2.b(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
        target.tvCjktagreement = c_2.b(source, R.id.tv_cjktagreement2, "field 'tvCjktagreement'", TextView.class);
        target.tvPrivacyPolicies = c_2.b(source, R.id.tv_policy, "field 'tvPrivacyPolicies'", TextView.class);
    }

    /**
     * Can run only once. target is cleared before the fields, so a second call throws
     * IllegalStateException instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        OneClickLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every bound field is null, and any listener that still touches a view
        // through the activity would read null.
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
