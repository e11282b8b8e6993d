/*
 * Clears the saved search history on click: it deletes the stored rows, empties the in-memory
 * result list and hides the history panel.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SearchActivity;
import com.lidroid.xutils.exception.DbException;

import app.model.SearchHistory;
import com.lidroid.xutils.db.sqlite.WhereBuilder;

public class ClearSearchHistoryListener implements View.OnClickListener {
    public final SearchActivity activity;
    public ClearSearchHistoryListener(SearchActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        try {
            // Deletes only SearchHistory rows whose name column equals "keywords". If the delete
            // throws, the list and panel are left unchanged, because the later steps sit in the
            // same try block.
            SearchActivity.getKeywordDb(activity).delete(SearchHistory.class,
                    WhereBuilder.b("name", "=", "keywords"));
            // Calling removeAll with the list itself empties it.
            SearchActivity.getResultItems(activity).removeAll(SearchActivity.getResultItems(activity));
            SearchActivity.getHistoryPanel(activity).setVisibility(View.GONE);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
