/*
 * Switches the AI subject selection when a row of the subject list is tapped: it marks the row,
 * resets the module selection to the first entry and loads that subject's id and modules into the
 * activity and the module adapter.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.activity.AISubjectChooseActivity;

import app.recycler.RecyclerItemTouchListener;

public class SubjectItemClickListener extends RecyclerItemTouchListener {

    public final AISubjectChooseActivity activity;

    public SubjectItemClickListener(AISubjectChooseActivity activity, RecyclerView mRecyclerView) {
        super(mRecyclerView);
        this.activity = activity;
    }


    @Override
    public void onItemClick(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // Tapping the row that is already selected does nothing, so the module choice is not
        // reset.
        if (position != AISubjectChooseActivity.getSubjectAdapter(activity).getSelectedPosition()) {
            AISubjectChooseActivity.getSubjectAdapter(activity).setSelectedPosition(position);
            AISubjectChooseActivity.getModuleAdapter(activity).setSelectedPosition(0);
            activity.setSubjectId(AISubjectChooseActivity.getSubjects(activity).get(position).getId());
            activity.setModules(AISubjectChooseActivity.getSubjects(activity).get(position).getModules());
            // With a null or empty module list the previous module id is kept, since there is no
            // first module to take.
            if (AISubjectChooseActivity.getModules(activity) != null && AISubjectChooseActivity.getModules(activity).size() != 0) {
                activity.setModuleId(AISubjectChooseActivity.getModules(activity).get(0).getId());
            }
            // The list is handed over as is, so setData may receive null.
            AISubjectChooseActivity.getModuleAdapter(activity).setData(AISubjectChooseActivity.getModules(activity));
        }
    }
}
