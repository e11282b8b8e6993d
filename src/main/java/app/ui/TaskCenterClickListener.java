/*
 * Handles a click by asking the task center adapter for a task's message, passing the task id, its
 * position and a constant 2.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.RvTaskCenterAdapter;

public class TaskCenterClickListener implements View.OnClickListener {
    private final RvTaskCenterAdapter adapter;
    private final int taskId;
    private final int positionIndex;

    public TaskCenterClickListener(RvTaskCenterAdapter adapter, int taskId, int positionIndex) {
        this.adapter = adapter;
        this.taskId = taskId;
        this.positionIndex = positionIndex;
    }

    @Override
    public void onClick(View v) {
        // taskId and positionIndex are fixed when the listener is built; only the third argument
        // is constant.
        adapter.requestTaskMessage(taskId, positionIndex, 2);
    }
}
