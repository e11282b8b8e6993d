/*
 * Handles taps on a module row: the tapped row becomes the module adapter's selected position, and
 * the module at the same index in the activity's module list supplies the id stored with
 * setModuleId.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.activity.AISubjectChooseActivity;
import com.obvimex.libhttp.model.SubjectAndModuleBean;

import app.recycler.RecyclerItemTouchListener;

/**
 * 模块列表项点击：选中该项并记录模块id
 */
public class AISubjectModuleItemClickListener extends RecyclerItemTouchListener{
  public final AISubjectChooseActivity aiSubjectActivity;

  public AISubjectModuleItemClickListener(AISubjectChooseActivity activity,RecyclerView recyclerView) {
    super(recyclerView);
    this.aiSubjectActivity = activity;
  }

  @Override
  public void onItemClick(RecyclerView.ViewHolder holder) {
    // One adapter position indexes both the adapter and getModules, so both must list the modules
    // in the same order.
    int position = holder.getAdapterPosition();
    AISubjectChooseActivity.getModuleAdapter(aiSubjectActivity).setSelectedPosition(position);
    aiSubjectActivity.setModuleId(
        AISubjectChooseActivity.getModules(aiSubjectActivity).get(position).getId());
  }
}
