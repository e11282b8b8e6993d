/*
 * Sends a reply to a video comment from the old video detail screen. Blank input is cleared with a
 * warning. Otherwise each "[cjkt-N-cjkt]" tag has its number normalized, and the text is posted
 * with the stored reply target if it is at most 100 characters.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplySendClickListener implements View.OnClickListener {
    /**
     * Passed to postAskReply as its second argument, alongside the typed reply.
     */
    public final String text;
    public final VideoCommentReplyClickListener owner;

    public ReplySendClickListener(VideoCommentReplyClickListener videoCommentReplyClickListener, String msgReply) {
        owner = videoCommentReplyClickListener;
        text = msgReply;
    }

    @Override
    public void onClick(View view) {
        // The emptiness check uses trimmed text, so input of only spaces counts as empty, but the
        // untrimmed text is what gets sent.
        if (!TextUtils.isEmpty(VideoDetailActivityOld.getInputEdit(owner.owner.activity).getText().toString().trim())) {
            String qusetion = VideoDetailActivityOld.getInputEdit(owner.owner.activity).getText().toString();
            String regex = "\\[cjkt-([0-9]+)-cjkt\\]";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(qusetion);
            while (m.find()) {
                String find = m.group();
                // Reads the digits after "[cjkt-", so "[cjkt-007-cjkt]" is rewritten as
                // "[cjkt-7-cjkt]".
                int location2 = Integer.parseInt(m.group(1));
                Log.i("location", location2 + "");
                qusetion = qusetion.replace(find, "[cjkt-" + location2 + "-cjkt]");
            }

            // The 100-character limit is checked after tag rewriting, so shortened tags count at
            // their new length.
            if (qusetion.length() <= 100) owner.owner.activity.postAskReply(qusetion, text);
            else
                Toast.makeText(owner.owner.activity.context, "回复不能超过100字", Toast.LENGTH_SHORT).show();
        } else {
            VideoDetailActivityOld.getInputEdit(owner.owner.activity).setText("");
            Toast.makeText(owner.owner.activity, "回复不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
