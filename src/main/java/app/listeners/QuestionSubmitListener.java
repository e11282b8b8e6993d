/*
 * Checks and submits a question typed on the older video detail screen. Input that is blank after
 * trimming is cleared with a toast. Otherwise the untrimmed text has each [cjkt-N-cjkt] token
 * rewritten with N parsed as an integer. The result is posted through postAskVideo only if it is
 * at most 100 characters long.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuestionSubmitListener implements View.OnClickListener {

    public final QuestionDialogClickListener parent;

    public QuestionSubmitListener(QuestionDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(VideoDetailActivityOld.getInputEditText(parent.activity).getText().toString().trim())) {
            String mcontent = VideoDetailActivityOld.getInputEditText(parent.activity).getText().toString();
            Pattern p = Pattern.compile("\\[cjkt-([0-9]+)-cjkt\\]");
            Matcher m = p.matcher(mcontent);

            // Matching runs over the original text while replacements go into mcontent.
            // String.replace rewrites every copy of a token at once, so a repeated token is
            // changed on its first match and replaced again with no effect later.
            while (m.find()) {

                // A digit run too long for an int makes Integer.parseInt below throw
                // NumberFormatException, and nothing here catches it.
                String content = m.group();

                // Reads the digits captured by group 1. "[cjkt-007-cjkt]" becomes
                // 7, and the token is rewritten as "[cjkt-7-cjkt]".
                int number = Integer.parseInt(m.group(1));
                Log.i("location", number + "");
                mcontent = mcontent.replace(content, "[cjkt-" + number + "-cjkt]");
            }

            // The limit is checked after rewriting, so shortening "[cjkt-007-cjkt]" to
            // "[cjkt-7-cjkt]" can bring the text under 100 characters.
            if (mcontent.length() <= 100) {
                parent.activity.postAskVideo(mcontent);
            } else {
                Toast.makeText(parent.activity.context, "提问不能超过100字", Toast.LENGTH_SHORT).show();
            }

        } else {

            // Clearing removes whitespace-only input, leaving the field empty for the next try.
            VideoDetailActivityOld.getInputEditText(parent.activity).setText("");
            Toast.makeText(parent.activity, "提问不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
