/*
 * Routes a click on the homework entry of a MineFragment by its class state: 0 opens the class
 * code dialog, and 1 starts HomeworkListActivity.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkListActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;

public class HomeworkClickListener implements android.view.View.OnClickListener {
    public final MineFragment fragment;

    public HomeworkClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        // Any other class state value makes the click do nothing.
        if(MineFragment.getClassState(this.fragment) == 0) {
            MineFragment.invokeShowClassCodeDialog(this.fragment);
        } else if(1 == MineFragment.getClassState(this.fragment)) {
            Intent intent = new Intent(this.fragment.context, HomeworkListActivity.class);
            this.fragment.startActivity(intent);
        }

    }
}
