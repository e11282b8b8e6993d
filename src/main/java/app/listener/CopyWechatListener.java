/*
 * On click, passes the fragment's number from MajiaIndexFragment.getWechatNumber to
 * copyWechatAndLaunch, and does nothing when that number is an empty string; it reaches the
 * fragment through its parent ShowWechatDialogListener.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;

public class CopyWechatListener implements View.OnClickListener {

    public final ShowWechatDialogListener parent;

    public CopyWechatListener(ShowWechatDialogListener showWechatDialogListener) {
        this.parent = showWechatDialogListener;
    }

    @Override
    public void onClick(View v) {
        if (!MajiaIndexFragment.getWechatNumber(this.parent.fragment).equals("")) {
            this.parent.fragment.copyWechatAndLaunch(MajiaIndexFragment.getWechatNumber(this.parent.fragment));
        }
    }
}
