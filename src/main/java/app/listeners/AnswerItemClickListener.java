/*
 * Opens the answer detail screen for one question row of the ask list, passing its id as "qid". It
 * does so only when the row's reply count is above zero.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.model.MyAskQuestionItem;
import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;
import com.valrira.hpcalligraphy.activity.MyAskActivity;

public class AnswerItemClickListener implements View.OnClickListener {
    public final MyAskActivity.AskAdapter owner;
    public final MyAskQuestionItem item;

    public AnswerItemClickListener(MyAskActivity.AskAdapter owner, MyAskQuestionItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        int replyCount = item.count;
        String qid = item.id;
        Log.i("===>", "dianle");
        // A count of zero or below opens nothing and shows a no-reply toast instead.
        if (replyCount > 0) {
            // The adapter's context is used to build and start the intent, so this listener holds
            // the adapter and item rather than an activity.
            Intent i = new Intent(owner.getContext(), AnswerDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("qid", qid);
            i.putExtras(bundle);
            owner.getContext().startActivity(i);
        } else {
            Toast.makeText(owner.getContext(), "此评价暂无回复", Toast.LENGTH_SHORT).show();
        }
    }
}
