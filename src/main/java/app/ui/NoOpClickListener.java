/*
 * Keeps a MyListViewKantiAdapter reference but ignores clicks, because its onClick body is empty.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.MyListViewKantiAdapter;

public class NoOpClickListener implements View.OnClickListener {
    public final MyListViewKantiAdapter adapter;

    public NoOpClickListener(MyListViewKantiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
