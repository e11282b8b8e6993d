/*
 * Finishes a mark-as-read request for messages. On success each checked reminder gets status "1"
 * and is unchecked, then the list redraws. Either outcome dismisses the loading indicator, and an
 * error also shows the server's message.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SuperRemindBean;

import java.util.List;

import retrofit2.Call;

public class MessageReadCallback extends HttpCallback<BaseResponse> {
    public final MessageActivity activity;

    public MessageReadCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Log.e("TAG", "onError");
        activity.dismissLoading();
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Log.e("TAG", "onSuccess");
        List<SuperRemindBean> myList = MessageActivity.getMessageMainData(activity).getSuperRemindBean();
        // Only checked items change, so two checked out of five become read and lose their
        // selection while the other three stay untouched.
        for (SuperRemindBean myInfo : myList) {
            if (myInfo.getChecked()) {
                myInfo.setStatus("1");
                myInfo.setChecked(false);

            }
        }
        MessageActivity.getAdapter(activity).notifyDataSetChanged();
        activity.dismissLoading();
    }
}
