/*
 * Runs a search when a hot-keyword row is tapped. It takes the keyword at the row's position,
 * searches, puts the keyword in the search box and hides the soft keyboard.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.activity.SearchActivity;

import app.recycler.RecyclerItemTouchListener;

public class SearchHotKeywordItemClickListener extends RecyclerItemTouchListener {

    public final SearchActivity activity;

    public SearchHotKeywordItemClickListener(SearchActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder) {
        super.onItemClick(holder);
        // The holder's layout position indexes the hot-keyword list, so that list must stay in the
        // same order the rows are shown.
        String keywords = SearchActivity.getHotKeywords(activity).get(holder.getLayoutPosition());
        SearchActivity.doSearch(activity,keywords);
        SearchActivity.getSearchEdit(activity).setText(keywords);
        SearchActivity.hideSoftKeyboardOf(activity);
    }
}
