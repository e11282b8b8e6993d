/*
 * Updates the message list after a mark-as-read request. The isAll flag chooses between two
 * results. A bulk result updates every starred message and leaves edit mode. A single result
 * updates the message at the given position. Both then redraw the adapter and reinitialise the
 * list view.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.NewsActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class NewsCallback extends HttpCallback<BaseResponse> {
    public final NewsActivity activity;
    /**
     * True for the bulk request; position is used only when this is false.
     */
    public final boolean isAll;
    public final int position;

    public NewsCallback(NewsActivity newsActivity, boolean isAll, int position) {
        this.activity = newsActivity;
        this.isAll = isAll;
        this.position = position;
    }

    @Override 
    public void onError(int code, String message) {
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override 
    public void onSuccess(Call<BaseResponse> call, BaseResponse baseResponse) {
        if(this.isAll) {
            for(int i = 0; i < NewsActivity.getMessages(this.activity).size(); ++i) {
                // Only messages whose starred value is 1 get readFlag set to 1; all others keep
                // their current flag.
                if(NewsActivity.getMessages(this.activity).get(i).starred == 1) {
                    NewsActivity.getMessages(this.activity).get(i).readFlag = 1;
                }
            }
            // Flips the editing flag and leaves edit mode: the header is hidden and the button
            // reads "编辑" again.
            NewsActivity.setEditing(this.activity, !NewsActivity.isEditing(this.activity));
            NewsActivity.getMessageAdapter(this.activity).notifyDataSetChanged();
            NewsActivity.getHeaderLayout(this.activity).setVisibility(View.GONE);
            NewsActivity.getEditView(this.activity).setText("编辑");
        }
        else {
            NewsActivity.getMessages(this.activity).get(this.position).readFlag = 1;
        }
        NewsActivity.getMessageAdapter(this.activity).notifyDataSetChanged();
        NewsActivity.initListView(this.activity);
    }
}
