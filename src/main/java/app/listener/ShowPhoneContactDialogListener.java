/*
 * Shows the contact dialog for the index fragment, building it once and caching it on the
 * fragment. The first click inflates layout_contract_wechat, puts the fragment's phone number in
 * tv_webcaht_number and wires the two buttons. Later clicks show the cached dialog again.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class ShowPhoneContactDialogListener implements View.OnClickListener {
    public final MajiaIndexFragment fragment;

    public ShowPhoneContactDialogListener(MajiaIndexFragment majiaIndexFragment) {
        fragment = majiaIndexFragment;
    }

    @Override
    public void onClick(View v) {
        if (MajiaIndexFragment.getWechatDialog(this.fragment) == null) {
            View contentView = LayoutInflater.from(this.fragment.context).inflate(R.layout.layout_contract_wechat, null, false);
            TextView tv_webcaht_number = (TextView) contentView.findViewById(R.id.tv_webcaht_number);
            TextView tv_dismiss = (TextView) contentView.findViewById(R.id.tv_dismiss);
            TextView tv_contract_now = (TextView) contentView.findViewById(R.id.tv_contract_now);
            tv_webcaht_number.setText(MajiaIndexFragment.getPhoneNumber(this.fragment));
            // Both button listeners receive this listener, which holds the fragment and, through
            // it, the cached dialog.
            tv_contract_now.setOnClickListener(new ButtonClickListener(this));
            tv_dismiss.setOnClickListener(new WechatContactDismissClickListener(this));
            MyDailogBuilder myDailogBuilder = new MyDailogBuilder(this.fragment.context);
            myDailogBuilder.setView(contentView, true);
            myDailogBuilder.setWidthRatio(0.86f);
            myDailogBuilder.setCancelable(false);
            myDailogBuilder.create();
            // The dialog that show() returns is stored on the fragment, so later clicks skip
            // inflating and building.
            MajiaIndexFragment.setWechatDialog(this.fragment, myDailogBuilder.show());
            return;
        }
        // Reuses the cached dialog as it was first built, without setting the number again.
        MajiaIndexFragment.getWechatDialog(this.fragment).show();
    }
}
