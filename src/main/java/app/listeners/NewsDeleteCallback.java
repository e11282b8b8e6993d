/*
 * HTTP callback for deleting messages in the news list. In batch mode every message whose starred
 * field is 1 is removed and the editing header is hidden; otherwise only the message at position
 * is removed. In both modes the list view is rebuilt and the adapter notified, while an error
 * shows just the server's message.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.NewsActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class NewsDeleteCallback extends HttpCallback<BaseResponse> {
    public final NewsActivity activity;
    /**
     * Both values are fixed when the request is made; position is read only outside batch mode.
     */
    public final boolean batchMode;
    public final int position;

    public NewsDeleteCallback(NewsActivity activity, boolean batchMode, int position) {
        this.activity = activity;
        this.batchMode = batchMode;
        this.position = position;
    }

    @Override
    public void onError(int code, String errorMsg) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
        if (batchMode) {
            Log.i("size", NewsActivity.getMessages(activity).size() + "");
            // Matches are collected first and removed after the loop, so the list is not changed
            // while it is being indexed.
            List selectedMessages = new ArrayList<>();
            for (int i = 0; i < NewsActivity.getMessages(activity).size(); i++) {
                if (NewsActivity.getMessages(activity).get(i).starred == 1) {
                    selectedMessages.add(NewsActivity.getMessages(activity).get(i));
                }
            }
            // This flips the editing flag instead of setting a fixed value, so the result depends
            // on its current state.
            NewsActivity.setEditing(activity, !NewsActivity.isEditing(activity));
            NewsActivity.getHeaderLayout(activity).setVisibility(View.GONE);
            NewsActivity.getEditView(activity).setText("编辑");
            NewsActivity.getMessages(activity).removeAll(selectedMessages);
        } else {
            // position must still point at the deleted item; if the list changed after the
            // request, remove(int) could drop another entry or throw an index error.
            NewsActivity.getMessages(activity).remove(position);
        }
        NewsActivity.initListView(activity);
        NewsActivity.getMessageAdapter(activity).notifyDataSetChanged();
    }
}
