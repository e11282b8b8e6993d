/*
 * Runs a search when the keyboard's search action or Enter is used. Non-empty text clears the
 * history and suggestion lists, starts the search with that text and hides the keyboard. Empty
 * text shows a short toast instead.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.SearchActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null for plain IME actions, which is why it is checked before its key code is
        // read.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (SearchActivity.getSearchEdit(activity).getText().toString() != null && !SearchActivity.getSearchEdit(activity).getText().toString().equals("")) {
                if (SearchActivity.getHistoryItems(activity) != null || SearchActivity.getAssociateItems(activity) != null) {
                    SearchActivity.getHistoryItems(activity).removeAll(SearchActivity.getHistoryItems(activity));
                    SearchActivity.getAssociateItems(activity).removeAll(SearchActivity.getAssociateItems(activity));
                }
                SearchActivity.doSearch(activity, SearchActivity.getSearchEdit(activity).getText().toString());
                SearchActivity.hideSoftKeyboardOf(activity);
            } else {
                Toast.makeText(activity, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            }
            // Returning true consumes the action, even when the input was empty. Every other
            // action returns false, so the editor handles it as usual.
            return true;
        }
        return false;
    }
}
