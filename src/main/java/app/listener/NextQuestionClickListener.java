/*
 * Advances LookQuestionFragment to the next question and shows it when it is loaded. At the last
 * question of each page it fetches the next page ahead. When it cannot advance, it stays put and
 * either fetches or shows a last-question toast.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

/**
 * 下一题点击事件。
 */
public class NextQuestionClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final LookQuestionFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public NextQuestionClickListener(LookQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The index is advanced first and stepped back in the branches that cannot show the new
        // question.
        LookQuestionFragment.getAndIncrementQuestionIndex(owner);
        if (LookQuestionFragment.getQuestionIndex(owner) < LookQuestionFragment.getTotalCount(owner) - 1) {
            if (LookQuestionFragment.getQuestionIndex(owner) < LookQuestionFragment.getQuestions(owner).size()) {
                LookQuestionFragment.showQuestionFor(owner);
                // 到达本组最后一题且下一组尚未加载时，加载下一组
                if (LookQuestionFragment.getQuestionIndex(owner) % LookQuestionFragment.getPageSize(owner) == LookQuestionFragment.getPageSize(owner) - 1 && LookQuestionFragment.getBatchIndex(owner) <= LookQuestionFragment.getQuestionIndex(owner) / LookQuestionFragment.getPageSize(owner)) {
                    // Example with page size 10: reaching index 9 gives 9 % 10 == 9 and batch 0 <=
                    // 0, so the next page is requested and batch becomes 1. Returning to index 9
                    // later fails 1 <= 0, so the page is not fetched twice.
                    LookQuestionFragment.getAndIncrementPage(owner);
                    LookQuestionFragment.fetchLookQuestions(owner, false);
                    LookQuestionFragment.getAndIncrementBatchIndex(owner);
                }
            } else {
                LookQuestionFragment.getAndDecrementQuestionIndex(owner);
                LookQuestionFragment.fetchLookQuestions(owner, false);
            }

        } else if (LookQuestionFragment.getQuestionIndex(owner) == LookQuestionFragment.getTotalCount(owner) - 1) {
            LookQuestionFragment.showQuestionFor(owner);
        } else {
            LookQuestionFragment.getAndDecrementQuestionIndex(owner);
            Toast.makeText(owner.getActivity(), "当前已是最后一题", Toast.LENGTH_SHORT).show();
        }
    }
}
