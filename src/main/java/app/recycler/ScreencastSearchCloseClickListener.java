/*
 * Hides the given screencast search layout, calling its hide method with true, each time the view
 * this listener is set on is clicked.
 */
package app.recycler;

import android.view.View;

import com.valrira.hpcalligraphy.view.PolyvScreencastSearchLayout;

public class ScreencastSearchCloseClickListener implements View.OnClickListener {

    public final PolyvScreencastSearchLayout layout;

    public ScreencastSearchCloseClickListener(PolyvScreencastSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.hide(true);
    }
}
