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
        // Only VISIBLE turns into GONE. Any other state, INVISIBLE included, turns into VISIBLE,
        // so repeated taps alternate VISIBLE and GONE.
        MyListViewKantiAdapter.KantiViewHolder.getButtonB(holder).setVisibility((MyListViewKantiAdapter.KantiViewHolder.getButtonB(holder).getVisibility()==View.VISIBLE) ? View.GONE:View.VISIBLE);
    }
}
