/*
 * Retrofit callback for deleting messages. On error it hides the loading view and shows a failure
 * toast. On success it removes the checked entries from the activity's message list in place. It
 * hides the right-hand title view if the list is now empty, refreshes the adapter and hides the
 * loading view.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SuperRemindBean;

import java.util.List;

import retrofit2.Call;

/**
 * 删除消息回调
 */
public class DeleteMessageCallback extends HttpCallback<BaseResponse> {
    public final MessageActivity activity;

    public DeleteMessageCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        activity.dismissLoading();
        Toast.makeText(activity, "删除消息失败", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        List<SuperRemindBean> list = MessageActivity.getMessageMainData(activity).getSuperRemindBean();
        // Walking from the end keeps the indices still to visit valid while entries are removed; a
        // forward loop would skip the element after each removal.
        for (int i = list.size() - 1; i >= 0; i--) {
            SuperRemindBean superRemindBean = list.get(i);
            if (superRemindBean.getChecked()) {
                list.remove(superRemindBean);
            }
        }
        // An empty list leaves nothing to select, so the right-hand view is hidden; it is never
        // shown again here.
        if (list.size() == 0) {
            activity.tvRight.setVisibility(View.GONE);
        }
        MessageActivity.getAdapter(activity).notifyDataSetChanged();
        activity.dismissLoading();
    }
}
