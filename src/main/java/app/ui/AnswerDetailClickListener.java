/*
 * Opens the answer detail screen for one comment row when it is tapped, and passes that row's
 * comment id under the extra key "qid"; the adapter's context is used both to build the intent and
 * to start it.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;
import com.valrira.hpcalligraphy.adapter.MylistViewCommentsAdapter;
import com.obvimex.libhttp.model.VideoCommentBean;

public class AnswerDetailClickListener implements View.OnClickListener {
    private final MylistViewCommentsAdapter adapter;
    private final VideoCommentBean bean;

    public AnswerDetailClickListener(MylistViewCommentsAdapter adapter, VideoCommentBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The id is read when the row is tapped, not when the listener is built, so any later
        // change to the bean is picked up.
        String id = bean.getId();
        Intent intent = new Intent(adapter.context, AnswerDetailActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("qid", id);

        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
