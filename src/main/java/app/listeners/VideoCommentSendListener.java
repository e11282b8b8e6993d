/*
 * Sends a reply to a video comment from the old video detail screen. It normalizes emoji tokens in
 * the input and enforces a 100-character limit before calling sendReply with the comment tag.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoCommentSendListener implements View.OnClickListener {
    public final VideoCommentItemClickListener owner;
    public final String tag;

    public VideoCommentSendListener(VideoCommentItemClickListener videoCommentItemClickListener, String tag) {
        owner = videoCommentItemClickListener;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        // Whitespace-only input counts as empty: the field is cleared and a toast is shown instead
        // of sending.
        if (!TextUtils.isEmpty(VideoDetailActivityOld.getReplyInput(owner.activity).getText().toString().trim())) {
            String replace_str = VideoDetailActivityOld.getReplyInput(owner.activity).getText().toString();

            // Matches tokens like "[cjkt-12-cjkt]", capturing the digits.
            String regEx = "\\[cjkt-([0-9]+)-cjkt\\]";
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(replace_str);

            while (matcher.find()) {
                String group = matcher.group();
                // Reads the digits between "[cjkt-" and "-cjkt]" and drops leading zeros.
                // "[cjkt-007-cjkt]" becomes "[cjkt-7-cjkt]".
                int index = Integer.parseInt(matcher.group(1));
                Log.i("location", index + "");

                // String.replace swaps every occurrence of this exact token text. A digit run
                // beyond int range makes parseInt throw NumberFormatException.
                replace_str = replace_str.replace(group, "[cjkt-" + index + "-cjkt]");
            }

            // The limit is checked on the normalized string, so token text counts toward the 100
            // characters. At 101 characters the reply is refused with a toast.
            if (replace_str.length() > 100) {
                Toast.makeText(owner.activity.context, "回复不能超过100字", Toast.LENGTH_SHORT).show();
            } else {
                VideoDetailActivityOld.sendReply(owner.activity, replace_str, tag);
            }
        } else {
            VideoDetailActivityOld.getReplyInput(owner.activity).setText("");
            Toast.makeText(owner.activity, "回复不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
