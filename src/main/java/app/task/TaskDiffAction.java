package app.task;

import android.support.v7.util.DiffUtil;

import com.obvimex.libhttp.model.StandardTaskBean;

import java.util.List;

/**
 * Diff between the task list before and after a row is expanded or collapsed: rows are the same
 * task when their ids match; a task object kept across the change has the same contents.
 */
public class TaskDiffAction extends DiffUtil.Callback {
    public final List<StandardTaskBean> oldList;
    public final List<StandardTaskBean> newList;

    public TaskDiffAction(List<StandardTaskBean> oldList, List<StandardTaskBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        String id = oldList.get(oldPosition).getId();
        return id != null && id.equals(newList.get(newPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return oldList.get(oldPosition) == newList.get(newPosition);
    }
}
