/*
 * Loads reminder items for the message screen. Type 1 replaces the stored list, and any other type
 * appends a further page to it. Each success then posts a delayed message to the activity's
 * handler, 1 for the first load and 2 for a page. It also pushes the data to the adapter and shows
 * the right title button when there are items. Errors only stop refresh and load-more and dismiss
 * the loading indicator.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SuperRemindBean;

import java.util.List;

import retrofit2.Call;

public class MessageSuperRemindCallback extends HttpCallback<BaseResponse<List<SuperRemindBean>>> {
    public final MessageActivity activity;
    public final int type;

    public MessageSuperRemindCallback(MessageActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onError(int code, String errorMessage) {
        activity.xRefreshView.stopRefresh();
        activity.xRefreshView.stopLoadMore();
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<SuperRemindBean>>> call, BaseResponse<List<SuperRemindBean>> response) {
        List<SuperRemindBean> list = response.getData();
        if (type == 1) {
            MessageActivity.getMessageMainData(activity).setSuperRemindBean(list);
            MessageActivity.getHandler(activity).sendEmptyMessageDelayed(1, 500);
        } else {
            List<SuperRemindBean> temp = MessageActivity.getMessageMainData(activity).getSuperRemindBean();
            // A null page steps the page number back and leaves the loading flag as it was. An
            // empty page sets the flag to false, which skips the append below.
            if (list != null)
                MessageActivity.setLoading(activity, list.size() == 0 ? false : true);
            else
                MessageActivity.decrementPage(activity);

            if (MessageActivity.getLoading(activity)) {
                // Items are appended only to an existing stored list. When no list is stored, the
                // new page is dropped.
                if (list != null && list.size() != 0 && temp != null) {
                    temp.addAll(list);
                    MessageActivity.getMessageMainData(activity).setSuperRemindBean(temp);
                }
            }
            MessageActivity.getHandler(activity).sendEmptyMessageDelayed(2, 500);
        }
        if (MessageActivity.getMessageMainData(activity) != null) {
            MessageActivity.getAdapter(activity).setData(MessageActivity.getMessageMainData(activity));
            List<SuperRemindBean> sr = MessageActivity.getMessageMainData(activity).getSuperRemindBean();
            if (sr != null && sr.size() != 0) {
                // This callback only makes the button visible. It does not hide the button when
                // the list is empty.
                activity.tvRight.setVisibility(View.VISIBLE);
            }
        }
    }
}
