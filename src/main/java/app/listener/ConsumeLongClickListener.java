/*
 * Swallows long presses: returning true tells Android the long click is handled, so no default
 * long-press behaviour follows on the view it is set on.
 */
package app.listener;

import android.view.View;

/**
 * 长按事件消费。
 */
public class ConsumeLongClickListener implements View.OnLongClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final LookQuestionFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public ConsumeLongClickListener(LookQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
