/*
 * Reacts to a tap on a row of the module popup list by moving the adapter's selection to that row.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import app.recycler.RecyclerItemTouchListener;
import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;
import com.valrira.hpcalligraphy.adapter.RvModulePopAdapter;

public  class RegisterModuleRowSelectListener extends RecyclerItemTouchListener {

    public final RegisterDetailInfoActivity activity;
    public final  RvModulePopAdapter mModuleAdapter;

    public RegisterModuleRowSelectListener(RegisterDetailInfoActivity activity, RecyclerView recyclerView, RvModulePopAdapter mModuleAdapter) {
        super(recyclerView);
        this.activity = activity;
        this.mModuleAdapter = mModuleAdapter;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {
        int position = vh.getAdapterPosition();
        // Tapping the row that is already selected skips the update, so the adapter does not
        // notify again. getAdapterPosition can be RecyclerView.NO_POSITION (-1) while layout is
        // pending, and that value is passed on unchanged.
        if (position != mModuleAdapter.getSelectedPosition()) {
            mModuleAdapter.setSelectedPositionAndNotify(position);
        }
    }
}
