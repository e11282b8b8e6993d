/*
 * Opens the answer detail for a question the user asked when it has replies, and shows a toast
 * otherwise.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;
import com.valrira.hpcalligraphy.activity.MyAskActivity;

import app.model.MyAskQuestionItem;

public class MyAskItemClickListener implements AdapterView.OnItemClickListener {
    public final MyAskActivity activity;

    public MyAskItemClickListener(MyAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // position indexes the activity's question list, and each item must be an MyAskQuestionItem.
        int replyNum = ((MyAskQuestionItem) MyAskActivity.getItems(activity).get(position)).count;
        // The question id is read from the same item and passed to the next screen under the key
        // "qid".
        String qid = ((MyAskQuestionItem) MyAskActivity.getItems(activity).get(position)).id;
        // Only a reply count above zero opens AnswerDetailActivity. A count of zero or less shows
        // the "no reply yet" toast and stays on this screen.
        if (replyNum > 0) {
            Intent intent = new Intent(activity, AnswerDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("qid", qid);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "此评价暂无回复", Toast.LENGTH_SHORT).show();

        }
    }
}
