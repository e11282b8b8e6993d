package app.listener;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ResponseParser;

public class ListResponseListener implements Response.Listener<String> {
    // 当前消息Fragment
    public final ClassMessageFragment fragment;

    public final boolean refresh;
    public final boolean loadMore;

    public ListResponseListener(ClassMessageFragment classMessageFragment, boolean refresh, boolean loadMore) {
        this.fragment = classMessageFragment;
        this.refresh = refresh;
        this.loadMore = loadMore;
    }

    @Override
    public void onResponse(String response) {
        Log.i("--------->", response);
        // If parsing fails, code stays null and nothing below runs. The catch block posts the
        // delayed task that ends the refresh or load-more state.
        String code = null;
        try {
            JSONObject object = new JSONObject(response);
            code = object.optString("code");
        } catch (JSONException exception) {
            exception.printStackTrace();
            if (this.refresh) {
                new Handler().postDelayed(new ClassMessageStopRefreshTask(this), 1000);
            } else if (this.loadMore) {
                new Handler().postDelayed(new ClassMessageStopLoadMoreTask(this), 1000);
            }
        }
        // A load-more appends its page to messages, so messages keeps every row the list shows.
        if ("0".equals(code)) {
            // 更新消息实体队列
            java.util.List<java.util.Map<String, String>> rows = ResponseParser.parseMessageList(response);
            if (this.loadMore) this.fragment.messages.addAll(rows); else this.fragment.messages = rows;
            // 更新recyclerView
            ClassMessageFragment.getAdapter(this.fragment).reloadlistView(rows, this.refresh);
            if (this.refresh) {
                // 刷新模式时
                if (this.fragment.messages.size() <= 0) {
                    // 显示重新加载界面
                    ClassMessageFragment.getReloadLayout(this.fragment).setVisibility(View.VISIBLE);
                }
                // Handler() binds to the current thread's looper; Volley delivers responses on the
                // main thread. If both flags are true, only the refresh branch runs.
                new Handler().postDelayed(new ClassMessageStopRefreshTask(this), 1000);
            } else if (this.loadMore) {
                // 滑动加载更多消息模式
                new Handler().postDelayed(new ClassMessageStopLoadMoreTask(this), 1000);
            }
        }
    }
}
