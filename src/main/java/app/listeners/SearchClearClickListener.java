/*
 * Clears the credits store search history. It deletes the SearchHistory rows whose name column
 * equals "keywords", empties the in-memory keyword list and hides the history layout.
 */
package app.listeners;

import android.view.View;

import com.lidroid.xutils.db.sqlite.WhereBuilder;
import app.model.SearchHistory;
import com.valrira.hpcalligraphy.activity.CriditsStoreSearchActivity;
import com.lidroid.xutils.exception.DbException;

public class SearchClearClickListener implements View.OnClickListener {
    public final CriditsStoreSearchActivity activity;

    public SearchClearClickListener(CriditsStoreSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            CriditsStoreSearchActivity.getDbManager(activity).delete(
                    SearchHistory.class,
                    WhereBuilder.b("name", "=", "keywords")
            );
            // These steps run only when the delete succeeds. On DbException the list and layout
            // stay as they were and only the stack trace is printed.
            CriditsStoreSearchActivity.getKeywords(activity).removeAll(CriditsStoreSearchActivity.getKeywords(activity));
            CriditsStoreSearchActivity.getHistoryLayout(activity).setVisibility(View.GONE);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
