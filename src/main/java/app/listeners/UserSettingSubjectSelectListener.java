/*
 * Links a subject list to a module list in UserSettingActivity. A tap on a subject row, detected
 * by RecyclerItemTouchListener on the given RecyclerView, selects that subject. It also replaces
 * the activity's modules with that subject's modules and pushes them into moduleAdapter.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import app.recycler.RecyclerItemTouchListener;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.adapter.RvModulePopAdapter;
import com.valrira.hpcalligraphy.adapter.RvSubjectPopAdapter;

public class UserSettingSubjectSelectListener extends RecyclerItemTouchListener {
    public final UserSettingActivity activity;
    public final RvSubjectPopAdapter subjectAdapter;
    public final RvModulePopAdapter moduleAdapter;

    public UserSettingSubjectSelectListener(UserSettingActivity activity, RecyclerView recyclerView, RvSubjectPopAdapter subjectAdapter, RvModulePopAdapter moduleAdapter) {
        super(recyclerView);
        this.activity = activity;
        this.subjectAdapter = subjectAdapter;
        this.moduleAdapter = moduleAdapter;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        int itemPosition = viewHolder.getAdapterPosition();
        // Tapping the already-selected subject does nothing, so the module list and moduleAdapter
        // stay as they are.
        if (itemPosition != subjectAdapter.getSelectedPosition()) {
            subjectAdapter.setSelectedPosition(itemPosition);
            UserSettingActivity.setModules(activity, UserSettingActivity.getSubjects(activity).get(itemPosition).getModules());
            // The modules are read back from the activity after setModules, so the adapter shows
            // the list the activity now holds.
            moduleAdapter.setData(UserSettingActivity.getModules(activity));
        }
    }
}
