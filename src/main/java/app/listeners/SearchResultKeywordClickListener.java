/*
 * Repeats a past search when a history row is tapped: the row's SearchKeyword name is searched,
 * written into the search box, and the keyboard is hidden.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.SearchActivity;

public class SearchResultKeywordClickListener implements AdapterView.OnItemClickListener {
    public final SearchActivity activity;

    public SearchResultKeywordClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list view's position indexes getResultItems directly, so the adapter must show that
        // list in the same order.
        SearchActivity.SearchKeyword item = SearchActivity.getResultItems(activity).get(position);
        SearchActivity.doSearch(activity, item.getName());
        SearchActivity.getSearchEdit(activity).setText(item.getName());
        SearchActivity.hideSoftKeyboardOf(activity);
    }
}
