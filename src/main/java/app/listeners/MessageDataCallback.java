/*
 * Receives the message list response. On success the data is stored in the activity's message
 * holder and pushed to its adapter. On error the pull-to-refresh view stops and the loading page
 * is hidden.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.MessageBean;

import retrofit2.Call;

public class MessageDataCallback extends HttpCallback<BaseResponse<MessageBean>> {
    public final MessageActivity activity;

    public MessageDataCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, final String msg) {
        //停止刷新
        activity.xRefreshView.stopRefresh();
        //隐藏加载页面
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponse<MessageBean>> call, final BaseResponse<MessageBean> response) {
        // The response data is written into the existing holder object rather than replacing it,
        // and the adapter is then given that same holder.
        MessageActivity.getMessageMainData(activity).setMessageDataBean(response.getData());
        if (MessageActivity.getMessageMainData(activity) != null) {
            MessageActivity.getAdapter(activity).setData(MessageActivity.getMessageMainData(activity));
        }
    }
}
