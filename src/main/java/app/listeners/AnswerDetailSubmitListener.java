/*
 * Handles the submit click for an answer comment. An empty text box does nothing. Otherwise every
 * [cjkt-N-cjkt] tag in the text is rewritten with its number in plain decimal form, and the text
 * is then posted through the activity.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//  点击提交按钮
public class AnswerDetailSubmitListener implements View.OnClickListener {

    public final AnswerDetailActivity activity;

    public AnswerDetailSubmitListener(AnswerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AnswerDetailActivity.getContentEdit(activity).getText().toString().equals("")) {
            return;
        } else{//发表修改过的评论
            String s = AnswerDetailActivity.getContentEdit(activity).getText().toString();
            // Matching runs over the original text while s is rewritten. A tag that appears twice
            // is replaced everywhere on its first match, and the second match writes the same
            // result again.
            Pattern p=Pattern.compile("\\[cjkt-([0-9]+)-cjkt\\]");
            Matcher m=p.matcher(s);
            while(m.find()){
                String find = m.group();
                // Takes the digits captured after "[cjkt-". For example,
                // "[cjkt-012-cjkt]" gives "012", then 12, and the tag is rewritten as
                // "[cjkt-12-cjkt]".
                String digits = m.group(1);
                // A digit run too large for an int makes parseInt throw NumberFormatException, and
                // then nothing is posted.
                int temp = Integer.parseInt(digits);
                Log.i("location", temp+"");
                s=s.replace(find, "[cjkt-"+temp+"-cjkt]");
            }
            AnswerDetailActivity.postComment(activity,s);
        }
    }
}
