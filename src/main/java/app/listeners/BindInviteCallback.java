/*
 * Handles the reply to a bind-invite request, reaching the screen through the given
 * InviteCodeClickListener's activity. On error it hides the loading indicator and shows the server
 * message as a toast. On success with an inviting user it stores and shows that user's nick and
 * code, swaps the input panel for the success panel and sets result code 5029.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.InviteCodeActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.BindInvitedBean;

import retrofit2.Call;

/**
 * 绑定邀请HTTP回调
 */
public class BindInviteCallback extends HttpCallback<BaseResponse<BindInvitedBean>> {
  public final InviteCodeClickListener holder;

  public BindInviteCallback(InviteCodeClickListener holder) {
    this.holder = holder;
  }

  @Override
  public void onError(int code, String msg) {
    holder.activity.dismissLoading();
    Toast.makeText(holder.activity.context, msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onSuccess(Call<BaseResponse<BindInvitedBean>> call, BaseResponse<BindInvitedBean> response) {
    BindInvitedBean data = response.getData();
    // A null data or invite user leaves the screen unchanged, though loading is still dismissed
    // below.
    if (data != null) {
      BindInvitedBean.InviteUserBean inviteUserBean = data.getInvite_user();
      if (inviteUserBean != null) {
        InviteCodeActivity.setInviteName(holder.activity, inviteUserBean.getNick());
        InviteCodeActivity.setInviteCode(holder.activity, inviteUserBean.getCode());
        // The text views read back through the activity's getters right after the setters, so they
        // show exactly what the activity stored.
        holder.activity.tvInviteName.setText(InviteCodeActivity.getInviteName(holder.activity));
        holder.activity.tvInviteCode.setText(InviteCodeActivity.getInviteCode(holder.activity));
        holder.activity.llReceiveSuccess.setVisibility(View.VISIBLE);
        holder.activity.llInputInviteCode.setVisibility(View.GONE);
        holder.activity.setResult(5029);
      }
    }
    // Outside both null checks, so the loading indicator is hidden after every success reply, even
    // one with no inviting user.
    holder.activity.dismissLoading();
  }
}
