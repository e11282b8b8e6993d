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
        // The index is increased first. Paths that do not move decrease it again, so it ends
        // unchanged there.
        LookQuestionFragment.increaseIndex(owner);
        // Below the last index, a question is shown if loaded. The last index is shown without
        // paging. Past the end, the index steps back and a toast is shown.
        if (LookQuestionFragment.getIndex(owner) < LookQuestionFragment.getTotalCount(owner) - 1) {
            if (LookQuestionFragment.getIndex(owner) < LookQuestionFragment.getQuestionList(owner).size()) {
                LookQuestionFragment.showCurrentQuestion(owner);
                // 到达本组最后一题且下一组尚未加载时，加载下一组
                if (LookQuestionFragment.getIndex(owner) % LookQuestionFragment.getPageSize(owner) == LookQuestionFragment.getPageSize(owner) - 1 && LookQuestionFragment.getPage(owner) <= LookQuestionFragment.getIndex(owner) / LookQuestionFragment.getPageSize(owner)) {
                    // Example: page size 10, index 9, page 0. Since 9 % 10 == 9 and 0 <= 0, the
                    // page becomes 1 and the next group is fetched.
                    LookQuestionFragment.increasePage(owner);
                    LookQuestionFragment.fetchLookQuestions(owner, false);
                    LookQuestionFragment.adjustIndex(owner);
                }
            } else {
                // If the question at this index is not loaded, the step is undone and a fetch
                // starts instead of showing it.
                LookQuestionFragment.decreaseIndex(owner);
                LookQuestionFragment.fetchLookQuestions(owner, false);
            }

        } else if (LookQuestionFragment.getIndex(owner) == LookQuestionFragment.getTotalCount(owner) - 1) {
            LookQuestionFragment.showCurrentQuestion(owner);
        } else {
            LookQuestionFragment.decreaseIndex(owner);
            Toast.makeText(owner.getActivity(), "当前已是最后一题", Toast.LENGTH_SHORT).show();
        }
    }
}
