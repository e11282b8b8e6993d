/*
 * Parses a Volley JSON reply for the news list and updates NewsActivity in one of three modes:
 * plain load, refresh or load more. On code 0 it fills the message list and redraws it. Code 40011
 * opens the relogin dialog. Any other code, or a JSON parse error, only schedules the end of the
 * refresh or load-more indicator. Each ending is posted one second later as a separate runnable
 * that receives this listener.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.NewsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.ReloginDialogHelper;

public class NewsResponseListener implements Response.Listener<JSONObject> {
    public final NewsActivity activity;
    private final boolean isRefresh;
    private final boolean isLoadMore;

    public NewsResponseListener(NewsActivity activity, boolean isRefresh, boolean isLoadMore) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Log.i("resp", jsonObject.toString());
        try {
            int code = jsonObject.getInt("code");
            if (code == 0) {
                JSONArray messages = jsonObject.optJSONArray("data");
                if (isRefresh) {
                    // Removing the list from itself clears it, so a refresh replaces the old
                    // messages instead of adding to them.
                    NewsActivity.getMessages(activity).removeAll(NewsActivity.getMessages(activity));
                }

                if (messages != null) {
                    for (int i = 0; i < messages.length(); i++) {
                        JSONObject object = (JSONObject) messages.get(i);
                        NewsActivity.NewsItem message = activity.new NewsItem();
                        message.messageId = object.getString("id");
                        message.content = object.getString("message");
                        message.time = object.getString("dateline");
                        message.readFlag = object.getInt("status");
                        message.category = object.getInt("type");
                        // Every parsed message gets starred = 1 regardless of the server data.
                        message.starred = 1;
                        NewsActivity.getMessages(activity).add(message);
                    }
                } else {
                    // Only a missing data array reaches here; an empty array skips the loop and
                    // shows neither the empty layout nor a toast. A plain load shows the empty
                    // layout, a load more shows a no-more toast, and a refresh does neither.
                    if (!isLoadMore && !isRefresh) {
                        NewsActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                    } else {
                        if (isLoadMore) {
                            Toast.makeText(activity, "没有更多消息了", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Set to selected on every code-0 reply, even when no messages arrived.
                NewsActivity.getSelectImage(activity).setSelected(true);
                NewsActivity.getMessageAdapter(activity).notifyDataSetChanged();
                if (isRefresh) {
                    new Handler().postDelayed(new NewsLoadedFinishRefreshRunnable(this), 1000);
                } else if (isLoadMore) {
                    new Handler().postDelayed(new NewsLoadedFinishLoadMoreRunnable(this), 1000);
                }
            } else if (code == 40011) {
                if (isRefresh) {
                    new Handler().postDelayed(new NewsReloginFinishRefreshRunnable(this), 1000);
                } else if (isLoadMore) {
                    new Handler().postDelayed(new NewsReloginFinishLoadMoreRunnable(this), 1000);
                }
                ReloginDialogHelper.showReloginDialog(activity);
            } else {
                if (isRefresh) {
                    new Handler().postDelayed(new NewsErrorFinishRefreshRunnable(this), 1000);
                } else if (isLoadMore) {
                    new Handler().postDelayed(new NewsErrorFinishLoadMoreRunnable(this), 1000);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (isRefresh) {
                new Handler().postDelayed(new NewsErrorFinishRefreshRunnable(this), 1000);
            } else if (isLoadMore) {
                new Handler().postDelayed(new NewsErrorFinishLoadMoreRunnable(this), 1000);
            }
        }
        // Runs after the try/catch, so the loading layout is hidden whatever the code was,
        // including after a JSONException.
        NewsActivity.getLoadingLayout(activity).setVisibility(View.GONE);
    }
}
