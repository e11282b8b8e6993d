/*
 * Click listener that starts FeedbackActivity from the MineFragment's context, with no extras.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.FeedbackActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;

/*
 * 反馈建议按钮跳转 Listener
 */
public class FeedbackClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public FeedbackClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, FeedbackActivity.class);
        fragment.startActivity(intent);
    }
}
