/*
 * Shows or hides the course list inside a confirm-order row on each tap.
 */
package app.ui;

import android.view.View;
import android.widget.ListView;

import com.valrira.hpcalligraphy.adapter.ListViewConfirmOrderAdapter;

public class ToggleListClickListener implements View.OnClickListener { private final ListViewConfirmOrderAdapter adapter;
    private final ListViewConfirmOrderAdapter.ViewHolder viewHolder;

    public ToggleListClickListener(ListViewConfirmOrderAdapter adapter, ListViewConfirmOrderAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE. GONE removes the
        // list's space from the layout.
        viewHolder.lvCourse.setVisibility(viewHolder.lvCourse.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
