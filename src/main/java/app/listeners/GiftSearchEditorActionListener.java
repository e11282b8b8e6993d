/*
 * Starts a gift search from the keyboard's search action or an Enter key, using the text in the
 * keyword field. A non-empty keyword hides the search history, runs the search and hides the
 * keyboard. An empty field shows a toast asking for input instead.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CriditsStoreSearchActivity;

public class GiftSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final CriditsStoreSearchActivity activity;

    public GiftSearchEditorActionListener(CriditsStoreSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The key event can be null for IME actions, so it is checked before its key code is read.
        // Either trigger is enough on its own.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Only an exactly empty string is rejected; a keyword made of spaces is searched as
            // typed.
            if (CriditsStoreSearchActivity.getKeywordInput(activity).getText().toString() != null && !CriditsStoreSearchActivity.getKeywordInput(activity).getText().toString().equals("")) {
                CriditsStoreSearchActivity.getHistoryLayout(activity).setVisibility(View.GONE);
                CriditsStoreSearchActivity.searchGifts(activity, CriditsStoreSearchActivity.getKeywordInput(activity).getText().toString());
                CriditsStoreSearchActivity.hideKeyboard(activity);
                // Returning true in both branches marks the action as handled, so the editor does
                // no default handling. Any other action returns false and is left to the editor.
                return true;
            } else {
                Toast.makeText(activity, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                return true;
            }
        } else {
            return false;
        }
    }
}
