/*
 * Long-press handler that only returns true. The press therefore counts as handled, and the view's
 * default long-press behaviour does not run.
 */
package app.listener;

import android.view.View;

/**
 * 长按事件消费。
 */
public class QuestionHistoryConsumeLongClickListener implements View.OnLongClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final QuestionHistoryFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public QuestionHistoryConsumeLongClickListener(QuestionHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
