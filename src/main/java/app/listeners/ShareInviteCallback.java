/*
 * Completes the invite-share flow. A successful request returns an invite id, which is appended
 * with a device parameter to the activity's invite URL before the QR share dialog is shown. On
 * either outcome the loading indicator is dismissed, and an error is reported as a toast on the
 * given context.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ShareActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.AppShareBean;

import retrofit2.Call;

public class ShareInviteCallback extends HttpCallback<BaseResponse<AppShareBean>> {
    public final ShareActivity activity;
    public final Context context;

    public ShareInviteCallback(ShareActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onError(int code, String msg) {
        activity.dismissLoading();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<AppShareBean>> call, BaseResponse<AppShareBean> response) {
        String inviteid = response.getData().getInviteid();
        // inviteUrl is extended in place, so it must already hold the base that the id follows,
        // giving base + id + "&user_device=48".
        activity.inviteUrl = activity.inviteUrl + inviteid + "&user_device=48";
        ShareActivity.showQrShareDialog(activity, context);
        activity.dismissLoading();
    }
}
