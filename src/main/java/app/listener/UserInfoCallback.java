/*
 * Fills the mine screen from the user profile response. It saves the profile under USER_DATA,
 * shows the nickname or a fallback built from the uid, shows the phone as the account, and reloads
 * the avatar only when its URL has changed.
 */
package app.listener;

import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.PersonalBean;

import prefs.SpUtils;
import retrofit2.Call;

public class UserInfoCallback extends HttpCallback<BaseResponse<PersonalBean>> {

    public final MajiaMineFragment fragment;

    public UserInfoCallback(MajiaMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<PersonalBean>> call, BaseResponse<PersonalBean> response) {
        PersonalBean userDatabean = response.getData();
        SpUtils.putObject(this.fragment.activity, "USER_DATA", userDatabean);
        // A nickname that is null or the literal text "null" falls back to a fixed prefix plus the
        // uid; for example, uid 42 gives that prefix followed by 42.
        if (userDatabean.getNick() != null && !userDatabean.getNick().equals("null")) {
            this.fragment.tvUserName.setText(userDatabean.getNick());
        } else {
            this.fragment.tvUserName.setText("超级学员" + userDatabean.getUid());
        }
        this.fragment.tvUserAccount.setText("账号：" + userDatabean.getPhone());

        // The value from getUserName is compared with the avatar URL and then set to it, so the
        // image is fetched only when the URL differs from the last one loaded.
        if (!MajiaMineFragment.getUserName(this.fragment).equals(userDatabean.getAvatar())) {
            this.fragment.imageLoader.loadImage(userDatabean.getAvatar(), this.fragment.ivAvatar, -1);
            MajiaMineFragment.setUserName(this.fragment, userDatabean.getAvatar());
        }
    }

    @Override
    public void onError(int code, String msg) {
    }
}
