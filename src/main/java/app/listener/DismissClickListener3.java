package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;

public class DismissClickListener3 implements View.OnClickListener {
    public final ShowQrDialogListener host;
    public DismissClickListener3(ShowQrDialogListener majiaDialogHolder) {
        this.host = majiaDialogHolder;
    }

    @Override
    public void onClick(View v) {
        // The WeChat dialog must already exist, or this throws NullPointerException.
        MajiaIndexFragment.getWechatDialog(host.fragment).dismiss();
    }
}
