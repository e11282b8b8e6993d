/*
 * Searches for a tapped hot keyword: the tapped position indexes the activity's hot keyword list,
 * the search runs, the word goes into the search box and the soft keyboard is hidden.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.SearchActivity;

public class SearchHotKeywordClickListener implements AdapterView.OnItemClickListener {
    public final SearchActivity activity;

    public SearchHotKeywordClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Elements are cast to String, matching the strings the hot-keyword response adds to this
        // list.
        String item = (String) SearchActivity.getHotKeywords(activity).get(position);
        SearchActivity.doSearch(activity, item);
        SearchActivity.getSearchEdit(activity).setText(item);
        SearchActivity.hideSoftKeyboardOf(activity);
    }
}
