/*
 * Shows the contact dialog for MajiaIndexFragment, building it lazily. The first click inflates
 * the layout, loads the code image, sets the hint text and attaches copy and dismiss listeners. It
 * then shows the dialog and stores it through setPhoneDialog. Later clicks find the stored dialog
 * and just show it again, so the hint text keeps the number it had when the dialog was built. Both
 * child listeners get this listener, and through its fragment field they reach the fragment and
 * its dialog.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class ShowWechatDialogListener implements View.OnClickListener {
    public final MajiaIndexFragment fragment;

    public ShowWechatDialogListener(MajiaIndexFragment majiaIndexFragment) {
        this.fragment = majiaIndexFragment;
    }

    @Override
    public void onClick(View v) {
        if (MajiaIndexFragment.getPhoneDialog(this.fragment) == null) {
            View contentView = LayoutInflater.from(this.fragment.context).inflate(R.layout.layout_contract_wechat2, null, false);
            TextView tv_copy_wechat_number = (TextView) contentView.findViewById(R.id.tv_copy_wechat_number);
            TextView tv_hint = (TextView) contentView.findViewById(R.id.tv_hint);
            ImageView iv_dismiss_cover = (ImageView) contentView.findViewById(R.id.iv_dismiss_cover);
            ImageView iv_wechat_qr = (ImageView) contentView.findViewById(R.id.iv_wechat_qr);
            this.fragment.imageLoader.loadResource(R.drawable.service_01, iv_wechat_qr);
            tv_hint.setText("微信号:" + MajiaIndexFragment.getWechatNumber(this.fragment) + " 已复制");
            tv_copy_wechat_number.setOnClickListener(new CopyWechatListener(this));
            iv_dismiss_cover.setOnClickListener(new DismissWechatDialogListener(this));
            com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder myDailogBuilder = new com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder(this.fragment.context);
            myDailogBuilder.setView(contentView, true);
            myDailogBuilder.setWidthRatio(0.86f);
            // The builder is made non-cancelable; the cover image's DismissWechatDialogListener is
            // the close action attached here.
            myDailogBuilder.setCancelable(false);
            myDailogBuilder.create();
            // The dialog returned by show is stored in the fragment, which is what makes the null
            // check above false on the next click.
            MajiaIndexFragment.setPhoneDialog(this.fragment, myDailogBuilder.show());

            return;
        }
        MajiaIndexFragment.getPhoneDialog(this.fragment).show();
    }
}
