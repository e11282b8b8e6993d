/*
 * Click listener that closes the screen holding the TopBar by casting the bar's context to
 * Activity and finishing it.
 */
package app.recycler;

import android.app.Activity;
import android.view.View;

import com.valrira.hpcalligraphy.view.TopBar;

public class TopBarBackListener implements View.OnClickListener {
    public final TopBar topBar;

    public TopBarBackListener(TopBar topBar) {
        this.topBar = topBar;
    }

    @Override
    public void onClick(View v) {
        ((Activity) TopBar.getBarContext(this.topBar)).finish();
    }
}
