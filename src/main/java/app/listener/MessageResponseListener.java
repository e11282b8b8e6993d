/*
 * Handles a JSON message-list response in one of three modes: initial load (neither flag set),
 * load-more, or refresh. The list is parsed into pendingList only when "code" is "0". Initial load
 * and refresh replace historyList with it, load-more appends it, and then the adapter is reloaded
 * from historyList. Runnables posted 1000 ms later stop the load-more or refresh indicator, both
 * after a success and after a JSON parse failure. Any other code changes nothing.
 */
package app.listener;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ResponseParser;

public class MessageResponseListener implements Response.Listener<String> {

    public final ClassesMessageFragment owner;
    /**
     * If both flags are true, the load-more branch and then the refresh branch run, so the refresh
     * assignment wins; only the load-more stop is posted, because of the else-if.
     */
    public final boolean loadMore;
    public final boolean refresh;

    public MessageResponseListener(ClassesMessageFragment owner, boolean loadMore, boolean refresh) {
        this.owner = owner;
        this.loadMore = loadMore;
        this.refresh = refresh;
    }

    @Override
    public void onResponse(String jsonStirng) {
        Log.i("--------->", jsonStirng);
        try {
            JSONObject jsonObject = new JSONObject(jsonStirng);
            if ("0".equals(jsonObject.optString("code"))) {
                owner.pendingList = ResponseParser.parseMessageDetailList(jsonStirng);
                if (!loadMore && !refresh) {
                    // historyList and pendingList now refer to the same list object, so a later
                    // load-more appends into it.
                    owner.historyList = owner.pendingList;
                    // The loading layout is shown when the first page is empty and hidden
                    // otherwise.
                    if (owner.pendingList.size() <= 0) {
                        ClassesMessageFragment.getLoadingLayout(owner).setVisibility(View.VISIBLE);
                    } else {
                        ClassesMessageFragment.getLoadingLayout(owner).setVisibility(View.GONE);
                    }
                    ClassesMessageFragment.getAdapter(owner).reloadlistView(owner.historyList, true);
                }
                if (loadMore) {
                    owner.historyList.addAll(owner.pendingList);
                    ClassesMessageFragment.getAdapter(owner).reloadlistView(owner.historyList, true);
                }
                if (refresh) {
                    owner.historyList = owner.pendingList;
                    ClassesMessageFragment.getAdapter(owner).reloadlistView(owner.historyList, true);
                }
                // This test reads the raw "messages" array length rather than the parsed list, and
                // the toast appears only in load-more mode when that array is empty.
                if (jsonObject.optJSONObject("data").optJSONArray("messages").length() < 1 && loadMore) {
                    Toast.makeText(owner.getActivity(), "无更多消息", Toast.LENGTH_SHORT).show();
                }
                if (loadMore) {
                    new Handler().postDelayed(new ClassesMessageStopLoadMoreRunnable(this), 1000);
                } else if (refresh) {
                    new Handler().postDelayed(new ClassesMessageStopRefreshRunnable(this), 1000);
                }

            }
        } catch (JSONException e) {
            // Malformed JSON is printed, and the indicator of the request type is ended as above.
            e.printStackTrace();
            if (loadMore) {
                new Handler().postDelayed(new ClassesMessageStopLoadMoreRunnable(this), 1000);
            } else if (refresh) {
                new Handler().postDelayed(new ClassesMessageStopRefreshRunnable(this), 1000);
            }
        }
    }
}
