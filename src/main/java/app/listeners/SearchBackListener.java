/*
 * Click handler that closes the search screen by finishing its activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SearchActivity;

public class SearchBackListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchBackListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
