/*
 * Hides the face container of the answer detail activity when clicked; GONE, unlike INVISIBLE,
 * also removes the container from layout, so the views around it can take its space.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;

public class AnswerDetailHideClickListener implements View.OnClickListener {
    public final AnswerDetailActivity activity;

    public AnswerDetailHideClickListener(AnswerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AnswerDetailActivity.getFaceContainer(activity).setVisibility(View.GONE);
    }
}
