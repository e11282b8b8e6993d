/*
 * Shows a bottom-anchored, full-width dialog for the about screen, building it on the first click
 * and showing the cached one again afterward. The dialog is kept on the activity through its
 * static getDialog and setDialog accessors, so the activity owns it between clicks.
 */
package app.listeners;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.AboutCJKTActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class AboutDialogClickListener implements View.OnClickListener {
    public final AboutCJKTActivity activity;

    public AboutDialogClickListener(AboutCJKTActivity aboutCJKTActivity) {
        activity = aboutCJKTActivity;
    }

    @Override
    public void onClick(View view) {
        View contentView = LayoutInflater.from(activity.context).inflate(R.layout.layout_dialog_add_course, null, false);
        // A null dialog means no earlier click built one, and only then are the copy and forward
        // views wired up.
        if (AboutCJKTActivity.getDialog(activity) == null) {
            TextView tvCopy = (TextView) contentView.findViewById(R.id.tv_click_copy);
            TextView tvForward = (TextView) contentView.findViewById(R.id.tv_click_forward);
            tvCopy.setOnClickListener(new AboutCallPhoneClickListener(this));
            tvForward.setOnClickListener(new DismissDialogListener(this));
            MyDailogBuilder builder = new MyDailogBuilder(activity.context);
            builder.setView(contentView, true);
            builder.setWidthRatio(1.0f);
            builder.setGravity(Gravity.BOTTOM);
            builder.create();
            // The value returned by show() is what gets cached, so later clicks reuse that same
            // dialog.
            AboutCJKTActivity.setDialog(activity, builder.show());
        } else {
            AboutCJKTActivity.getDialog(activity).show();
        }
    }
}
