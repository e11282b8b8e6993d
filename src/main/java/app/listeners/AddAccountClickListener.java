/*
 * Opens a popup built from the reward_dialog layout when clicked. The first click builds the
 * dialog and stores it on AddAccountActivity, and every later click re-shows that stored dialog.
 * The close icon, copy text and QQ-group text each get their own listener, and each is handed this
 * object so it can reach the activity and its dialog.
 */
package app.listeners;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.AddAccountActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class AddAccountClickListener implements View.OnClickListener {
    /**
     * Public so the helper listeners built in onClick, which receive this object, can reach the
     * activity.
     */
    public final AddAccountActivity activity;

    public AddAccountClickListener(AddAccountActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // A null dialog means none has been built yet. Once setDialog stores one, later clicks
        // skip the inflation and wiring.
        if (AddAccountActivity.getDialog(activity) == null) {
            View reward_dialog = LayoutInflater.from(activity.context).inflate(R.layout.reward_dialog, null, false);
            ImageView ivClose = reward_dialog.findViewById(R.id.iv_popup_close);
            TextView tvWechatNumber = reward_dialog.findViewById(R.id.tv_wechat_number);
            tvWechatNumber.setText("微信号：" + "13900000000");
            final TextView tvCopy = reward_dialog.findViewById(R.id.tv_copy);
            // setFlags replaces every paint flag, so anti-aliasing must be passed with the
            // underline or it is lost. The same applies to the QQ-group text.
            tvCopy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            TextView tvQQGroup = reward_dialog.findViewById(R.id.tv_qq_group);
            tvQQGroup.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Each listener receives this object rather than the activity, so it can reach both
            // the activity and the stored dialog.
            ivClose.setOnClickListener(new AddAccountDismissListener(this));
            tvCopy.setOnClickListener(new CopyPhoneClickListener(this));
            tvQQGroup.setOnClickListener(new AddAccountQqListener(this));
            MyDailogBuilder builder = new MyDailogBuilder(activity.context);
            builder.setView(reward_dialog, true);
            builder.setWidthRatio(0.86f);
            // The dialog is not cancelable, so closing it depends on the listeners attached above.
            builder.setCancelable(false);
            builder.create();
            // The dialog returned by show is stored, which makes the null check above false on the
            // next click.
            AddAccountActivity.setDialog(activity, builder.show());
        } else {
            AddAccountActivity.getDialog(activity).show();
        }
    }
}
