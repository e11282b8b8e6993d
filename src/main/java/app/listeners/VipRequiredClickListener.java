/*
 * Homework-list click handler that only shows a toast saying a non-VIP user cannot do the
 * exercises; nothing is opened.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.HomeworkListActivity;

public class VipRequiredClickListener implements View.OnClickListener {
    public final HomeworkListActivity activity;

    public VipRequiredClickListener(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity,"您不是vip，暂不能做题",Toast.LENGTH_SHORT).show();
    }
}
