package app.listeners;

import android.os.Bundle;
import android.os.Message;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ActivityDialogInfoBean;
import com.valrira.hpcalligraphy.activity.MainRevisionActivity;

import retrofit2.Call;

/**
 * Answer of mobile/home/indexDialog: when the server has an action page to show, message 6 with
 * "purseUrl" makes MainRevisionHandler open it in the web popup.
 */
public class ActivityDialogCallback extends HttpCallback<BaseResponse<ActivityDialogInfoBean>> {
    public final MainRevisionActivity activity;

    public ActivityDialogCallback(MainRevisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ActivityDialogInfoBean>> call, BaseResponse<ActivityDialogInfoBean> response) {
        if (response.getData().show == 1) {
            Message msg = new Message();
            msg.what = activity.msgReserved;
            Bundle bd = new Bundle();
            bd.putString("purseUrl", response.getData().url);
            msg.setData(bd);
            activity.handler.sendMessage(msg);
        }
    }

    @Override
    public void onError(int code, String msg) {
    }
}
