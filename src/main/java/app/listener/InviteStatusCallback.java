/*
 * Handles the invite-status response for MineFragment. It copies the invite_user value from the
 * response into the fragment through its static setter, and errors are ignored.
 */
package app.listener;

import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.IsInvitedBean;

import retrofit2.Call;

public class InviteStatusCallback extends HttpCallback<BaseResponse<IsInvitedBean>> {

    public final MineFragment fragment;

    public InviteStatusCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<IsInvitedBean>> call, BaseResponse<IsInvitedBean> response) {
        IsInvitedBean invitedBean = response.getData();
        // A null data body leaves the fragment's current invite value unchanged.
        if (invitedBean != null) {
            MineFragment.setInviteUser(fragment, invitedBean.getInvite_user());
        }
    }

    @Override
    public void onError(int code, String msg) {

    }
}
