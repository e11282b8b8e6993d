/*
 * Runs the search again for a tapped history keyword, writes that keyword into the search field
 * and hides the keyboard.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.CriditsStoreSearchActivity;

public class GiftSearchHistoryKeywordClickListener implements AdapterView.OnItemClickListener {
    public final CriditsStoreSearchActivity activity;

    public GiftSearchHistoryKeywordClickListener(CriditsStoreSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is used directly as an index into the activity's keyword list, so the
        // list must be shown in the same order. A position outside the list throws
        // IndexOutOfBoundsException.
        CriditsStoreSearchActivity.KeywordItem item = CriditsStoreSearchActivity.getKeywords(activity).get(position);
        CriditsStoreSearchActivity.searchGifts(activity, item.keyword);
        CriditsStoreSearchActivity.getKeywordInput(activity).setText(item.keyword);
        CriditsStoreSearchActivity.hideKeyboard(activity);
    }
}
