/*
 * Dismisses the dialog that MajiaIndexFragment.getPhoneDialog returns; it is attached to the cover
 * image while ShowWechatDialogListener builds that dialog.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;

public class DismissWechatDialogListener implements View.OnClickListener {

    public final ShowWechatDialogListener parent;

    public DismissWechatDialogListener(ShowWechatDialogListener showWechatDialogListener) {
        this.parent = showWechatDialogListener;
    }

    @Override
    public void onClick(View v) {
        MajiaIndexFragment.getPhoneDialog(this.parent.fragment).dismiss();
    }
}
