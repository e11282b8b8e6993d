/*
 * Steps LookQuestionFragment back one question when the previous button is clicked, and refuses to
 * go below the first question.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

public class LookPreviousClickListener implements View.OnClickListener {

    public final LookQuestionFragment fragment;

    public LookPreviousClickListener(LookQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The index is decremented first and then tested. From index 0 it becomes -1, fails the
        // check, is restored to 0, and a first-question toast is shown instead of rendering.
        LookQuestionFragment.getAndDecrementQuestionIndex(fragment);
        if (LookQuestionFragment.getQuestionIndex(fragment) >= 0) {
            LookQuestionFragment.showQuestionFor(fragment);
        } else {
            LookQuestionFragment.getAndIncrementQuestionIndex(fragment);
            Toast.makeText(fragment.getActivity(), "当前已是第一题", Toast.LENGTH_SHORT).show();
        }
    }
}
