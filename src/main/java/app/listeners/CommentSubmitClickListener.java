/*
 * Checks and sends a reply typed in the old video detail screen. The reply field is read and every
 * [cjkt-N-cjkt] tag is rewritten with N as a plain integer. The result goes to sendReply with the
 * stored text if it has at most 100 characters. A blank field or a longer reply gets a toast
 * instead.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 提交评论回复的点击监听
 */
public class CommentSubmitClickListener implements View.OnClickListener {
    public final OldVideoCommentReplyClickListener parent;
    public final String text;

    public CommentSubmitClickListener(OldVideoCommentReplyClickListener parent, String text) {
        this.parent = parent;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // Blankness is judged on the trimmed text, but the untrimmed text is what gets sent, so
        // surrounding spaces survive and count toward the limit.
        if (!TextUtils.isEmpty(VideoDetailActivityOld.getReplyEditText(parent.owner.activity).getText().toString().trim())) {
            String content = VideoDetailActivityOld.getReplyEditText(parent.owner.activity).getText().toString();
            Matcher m = Pattern.compile("\\[cjkt-([0-9]+)-cjkt\\]").matcher(content);
            while (m.find()) {
                String ncontent = m.group();
                // The captured digits after "[cjkt-", e.g. "[cjkt-007-cjkt]"
                // gives 7.
                String location = m.group(1);
                int factoricon = Integer.parseInt(location);
                Log.i("location", factoricon + "");
                // replace swaps every copy of the matched tag, so "[cjkt-03-cjkt]" anywhere
                // becomes "[cjkt-3-cjkt]"; the matcher still scans the original string, so
                // reassigning content does not disturb later matches.
                content = content.replace(ncontent, "[cjkt-" + factoricon + "-cjkt]");
            }
            // The limit is checked after the rewrite, so dropped leading zeros can bring a reply
            // under 100 characters.
            if (content.length() <= 100) {
                VideoDetailActivityOld.sendReply(parent.owner.activity, content, text);
            } else {
                Toast.makeText(parent.owner.activity.context, "回复不能超过100字", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A reply made only of spaces is cleared from the field before the toast.
            VideoDetailActivityOld.getReplyEditText(parent.owner.activity).setText("");
            Toast.makeText(parent.owner.activity, "回复不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
