/*
 * Handles the back control on the search screen by calling onBackPressed, so it behaves like the
 * system back button.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SearchActivity;

public class SearchBackClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    public SearchBackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
