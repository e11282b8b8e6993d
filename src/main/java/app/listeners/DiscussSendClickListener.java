/*
 * Send-button handler for a discussion reply. It disables the button, rejects blank text, then
 * checks an adjusted length against the range 5 to 100. It submits the untrimmed text when the
 * length fits; each rejection re-enables the button.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;

public class DiscussSendClickListener implements View.OnClickListener {
    private final DiscussDetailActivity activity;

    public DiscussSendClickListener(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Disabling the button first blocks repeated taps while the click is handled; the submit
        // path leaves it disabled here.
        activity.tvSendComment.setEnabled(false);
        String outputTrim = activity.etDiscuss.getText().toString();

        // Whitespace-only input counts as empty, and the field is cleared of it.
        if (TextUtils.isEmpty(outputTrim.trim())) {
            activity.tvSendComment.setEnabled(true);
            activity.etDiscuss.setText("");
            Toast.makeText(activity.context, "提问不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Fourteen characters are discounted for each unit of the selected position. With 120
            // characters and position 2, 120 - 28 = 92, which passes; with position 0, the full
            // 120 fails the 100 limit.
            int lengthCheck = outputTrim.length() - (DiscussDetailActivity.getSelectedPosition(activity) * 14);
            if (lengthCheck > 100) {
                activity.tvSendComment.setEnabled(true);
                Toast.makeText(activity.context, "提问不能超过100字", Toast.LENGTH_SHORT).show();
            } else if (lengthCheck < 5) {
                activity.tvSendComment.setEnabled(true);
                Toast.makeText(activity.context, "发布评论最少5个字～", Toast.LENGTH_SHORT).show();
            } else {
                DiscussDetailActivity.submitReplyText(activity, outputTrim);
            }
        }
    }
}
