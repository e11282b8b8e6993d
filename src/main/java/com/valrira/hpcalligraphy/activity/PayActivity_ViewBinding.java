/*
 * ButterKnife view binder for PayActivity. The constructor looks up each layout view by id in
 * source and writes it into the matching public field of target, and unbind later clears those
 * fields. The binder holds target until unbind, which may run only once; a second call throws
 * IllegalStateException.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

public class PayActivity_ViewBinding implements Unbinder {
    public PayActivity target;

    /**
     * findRequiredViewAsType throws, naming the field from the quoted description, when an id is
     * missing or its view has another type, so the layout must contain every id listed here.
     */
    public PayActivity_ViewBinding(PayActivity target, View source) {
        this.target = target;

        target.tvPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPaymoney'", TextView.class);
        target.iconAlipay = Utils.findRequiredViewAsType(source, R.id.icon_alipay, "field 'iconAlipay'", TextView.class);
        target.iconAlipayCheck = Utils.findRequiredViewAsType(source, R.id.icon_alipay_check, "field 'iconAlipayCheck'", TextView.class);
        target.layoutAlipay = Utils.findRequiredViewAsType(source, R.id.layout_alipay, "field 'layoutAlipay'", RelativeLayout.class);
        target.iconWechatpay = Utils.findRequiredViewAsType(source, R.id.icon_wechatpay, "field 'iconWechatpay'", TextView.class);
        target.iconWechatpayCheck = Utils.findRequiredViewAsType(source, R.id.icon_wechatpay_check, "field 'iconWechatpayCheck'", TextView.class);
        target.layoutWechatpay = Utils.findRequiredViewAsType(source, R.id.layout_wechatpay, "field 'layoutWechatpay'", RelativeLayout.class);
        target.activityPay = Utils.findRequiredViewAsType(source, R.id.activity_pay, "field 'activityPay'", LinearLayout.class);
        target.tvSurepay = Utils.findRequiredViewAsType(source, R.id.tv_surepay, "field 'tvSurepay'", TextView.class);
        target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.layoutTopbar = Utils.findRequiredViewAsType(source, R.id.layout_topbar, "field 'layoutTopbar'", LinearLayout.class);
        // line is a plain View, so findRequiredView is used because no type check or cast is
        // needed.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.iconOppopay = Utils.findRequiredViewAsType(source, R.id.icon_oppopay, "field 'iconOppopay'", IconTextView.class);
        target.iconOppopayCheck = Utils.findRequiredViewAsType(source, R.id.icon_oppopay_check, "field 'iconOppopayCheck'", IconTextView.class);
        target.layoutOppopay = Utils.findRequiredViewAsType(source, R.id.layout_oppopay, "field 'layoutOppopay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target locally and nulls the binder's reference first, so a second unbind sees
        // null and throws.
        PayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to the view tree; any field added
        // to the constructor needs a matching null here.
        target.tvPaymoney = null;
        target.iconAlipay = null;
        target.iconAlipayCheck = null;
        target.layoutAlipay = null;
        target.iconWechatpay = null;
        target.iconWechatpayCheck = null;
        target.layoutWechatpay = null;
        target.activityPay = null;
        target.tvSurepay = null;
        target.iconBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.layoutTopbar = null;
        target.line = null;
        target.iconOppopay = null;
        target.iconOppopayCheck = null;
        target.layoutOppopay = null;
    }
}
