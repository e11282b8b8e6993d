/*
 * Expands or collapses a task row in the task center list. Expanding copies the row's indexFlag
 * child tasks, found right after the same id in the full task list, into the visible list below
 * it; collapsing removes that many rows. Either way, a snapshot taken before the change is diffed
 * against the changed list after owner.toggleExpand, and the updates go to the adapter.
 */
package app.listener;

import com.valrira.hpcalligraphy.adapter.RvTaskCenterAdapter;
import com.valrira.hpcalligraphy.fragment.NewTashFragment;
import com.obvimex.libhttp.model.StandardTaskBean;

import android.support.v7.util.DiffUtil;

import java.util.LinkedList;

import app.task.TaskDiffAction;

public class TaskExpandListener implements RvTaskCenterAdapter.OnTaskMessageListener {
    public final NewTashFragment owner;

    public TaskExpandListener(NewTashFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskMessage(int i, String s) {
        // Any value other than "noExpand" expands, and "noExpand" collapses; s must not be null.
        if (!s.equals("noExpand")) {
            int indexFlag = NewTashFragment.getTaskList(owner).get(i).getIndexFlag();
            String taskId = NewTashFragment.getTaskList(owner).get(i).getId();
            // If the id is not found, the children are taken from the start of the full list.
            int parentIndex = 0;
            for (int n = 0; n < NewTashFragment.getAllTasks(owner).size(); n++) {
                String otherId = NewTashFragment.getAllTasks(owner).get(n).getId();
                if (otherId.equals(taskId)) {
                    parentIndex = n;
                    break;
                }
            }
            LinkedList<StandardTaskBean> datacopy = new LinkedList<StandardTaskBean>(NewTashFragment.getTaskList(owner));
            // Example: with i 2, indexFlag 3 and the parent at 7, full-list items 8, 9 and 10 go
            // to rows 3, 4 and 5.
            for (int n = 1; n < indexFlag + 1; n++) {
                StandardTaskBean innerTask = NewTashFragment.getAllTasks(owner).get(parentIndex + n);
                NewTashFragment.getTaskList(owner).add(i + n, innerTask);
            }

            owner.toggleExpand(i);
            TaskDiffAction action = new TaskDiffAction(datacopy, NewTashFragment.getTaskList(owner));
            DiffUtil.calculateDiff(action).dispatchUpdatesTo(NewTashFragment.getTaskAdapter(owner));
            NewTashFragment.getTaskAdapter(owner).notifyItemRangeChanged(i + 1, NewTashFragment.getTaskList(owner).size() - i);
        } else {
            LinkedList<StandardTaskBean> datacopy = new LinkedList<StandardTaskBean>(NewTashFragment.getTaskList(owner));
            int indexFlag = NewTashFragment.getTaskList(owner).get(i).getIndexFlag();
            // Removes rows i + 1 to i + indexFlag, for example rows 3 to 5 for i 2 and indexFlag
            // 3.
            NewTashFragment.getTaskList(owner).subList(i + 1, indexFlag + i + 1).clear();

            owner.toggleExpand(i);
            TaskDiffAction action = new TaskDiffAction(datacopy, NewTashFragment.getTaskList(owner));
            DiffUtil.calculateDiff(action).dispatchUpdatesTo(NewTashFragment.getTaskAdapter(owner));
            NewTashFragment.getTaskAdapter(owner).notifyItemRangeChanged(i + 1, NewTashFragment.getTaskList(owner).size() - i);
        }
    }
}
