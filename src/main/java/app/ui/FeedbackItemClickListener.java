/*
 * Opens the screen a feedback entry points to, chosen by its type string. The choice is an
 * exercise screen or a video detail screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseSingleActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.RvFeedbackAdapter;

public class FeedbackItemClickListener implements View.OnClickListener {
    private final RvFeedbackAdapter adapter;
    private final String type;
    private final String id;

    public FeedbackItemClickListener(RvFeedbackAdapter adapter, String type, String id) {
        this.adapter = adapter;
        this.type = type;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // Only types "3" and "5" do anything; every other value is ignored. A null type throws
        // NullPointerException.
        if (type.equals("3")) {
            Intent intent = new Intent(adapter.context, ExerciseSingleActivity.class);
            // The exercise screen gets the id as an int under "qid", so a non-numeric id throws
            // NumberFormatException. The video screen gets it unchanged as a string under "vid".
            intent.putExtra("qid", Integer.parseInt(id));
            adapter.context.startActivity(intent);

        } else if (type.equals("5")) {
            Intent intent = new Intent(adapter.context, VideoDetailActivity.class);
            intent.putExtra("vid", id);
            adapter.context.startActivity(intent);
        }
    }
}
