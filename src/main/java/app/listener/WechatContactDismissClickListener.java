/*
 * Closes the contact dialog that ShowPhoneContactDialogListener stored on the fragment. It reaches
 * that fragment through the host listener.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;

public class WechatContactDismissClickListener implements View.OnClickListener {
    public final ShowPhoneContactDialogListener host;
    public WechatContactDismissClickListener(ShowPhoneContactDialogListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The WeChat dialog must already exist, or this throws NullPointerException.
        MajiaIndexFragment.getWechatDialog(host.fragment).dismiss();
    }
}
