/*
 * Flips button B of a Kanti list row between shown and removed from the layout on each click.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.MyListViewKantiAdapter;

public class ToggleVisibilityListener implements View.OnClickListener {
    public final MyListViewKantiAdapter adapter;
    public final MyListViewKantiAdapter.KantiViewHolder holder;

    public ToggleVisibilityListener(MyListViewKantiAdapter adapter, MyListViewKantiAdapter.KantiViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Only VISIBLE becomes GONE, while both GONE and INVISIBLE become VISIBLE.
        holder.getButtonB().setVisibility((holder.getButtonB().getVisibility()==View.VISIBLE) ? View.GONE:View.VISIBLE);
    }
}
