/*
 * Handles taps in the subject list of the registration details popup. Picking a different subject
 * marks it as selected, loads that subject's modules into the activity and refreshes the module
 * list.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;
import com.valrira.hpcalligraphy.adapter.RvModulePopAdapter;
import com.valrira.hpcalligraphy.adapter.RvSubjectPopAdapter;

import app.recycler.RecyclerItemTouchListener;

public class RegisterModuleSelectListener extends RecyclerItemTouchListener{
    public final RegisterDetailInfoActivity activity;
    public final RvSubjectPopAdapter subjectAdapter;
    public final RvModulePopAdapter moduleAdapter;
    public RegisterModuleSelectListener(RegisterDetailInfoActivity activity, RecyclerView recyclerView,RvSubjectPopAdapter subjectAdapter,RvModulePopAdapter moduleAdapter){
        super(recyclerView);
        this.activity=activity;
        this.subjectAdapter=subjectAdapter;
        this.moduleAdapter=moduleAdapter;
    }
    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {
        int position = vh.getAdapterPosition();
        // Tapping the subject that is already selected does nothing, so the module list is not
        // reset.
        if (position != this.subjectAdapter.getSelectedPosition()) {
            this.subjectAdapter.setSelectedPosition(position);
            // The adapter position indexes the activity's subject list, so that list must be in
            // the same order as the adapter's items.
            RegisterDetailInfoActivity.setModules(activity,RegisterDetailInfoActivity.getSubjects(activity).get(position).getModules());
            this.moduleAdapter.setData(RegisterDetailInfoActivity.getModules(activity));
        }
    }
}
