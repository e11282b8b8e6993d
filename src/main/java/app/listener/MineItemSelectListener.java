/*
 * Records the row tapped in the mine fragment's selectable name list: the adapter marks that
 * position, and the fragment's selectedIndex is set to the same position.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MineFragment;

import app.ui.SelectableNameAdapter;

public class MineItemSelectListener implements SelectableNameAdapter.ItemListener {
    public final MineFragment fragment;

    public MineItemSelectListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        MineFragment.getListAdapter(fragment).setSelectAction(position);
        fragment.selectedIndex = position;
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }
}
