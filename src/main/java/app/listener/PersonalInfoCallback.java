/*
 * Applies the profile response to MineFragment. It first saves the data under USER_DATA via
 * SpUtils. It then fills the class state, nickname, account, avatar, points, rebate balance, coins
 * and the unread marker in both the fragment and its host activity.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.PersonalBean;

import prefs.SpUtils;

import retrofit2.Call;

/**
 * 获取个人信息后的回调。
 */
public class PersonalInfoCallback extends HttpCallback<BaseResponse<PersonalBean>> {
    /**
     * 持有该对象的宿主。
     */
    public final MineFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment 持有该对象的宿主。
     */
    public PersonalInfoCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<PersonalBean>> call, BaseResponse<PersonalBean> response) {
        PersonalBean data = response.getData();
        SpUtils.putObject(fragment.context, "USER_DATA", data);
        // A null class id leaves the class state untouched; "0" maps to 0 and any other id maps to
        // 1.
        if (data.getClass_id() != null) {
            String classId = data.getClass_id();
            MineFragment.setClassState(fragment, classId.equals("0")
                    ? 0
                    : 1);
        }
        // A missing nick, or the literal text "null", falls back to the fixed prefix plus the uid.
        if (data.getNick() != null && !data.getNick().equals("null")) {
            fragment.tvUserNick.setText(data.getNick());
        } else {
            fragment.tvUserNick.setText("超级学员" + data.getUid());
        }
        fragment.tvAccount.setText("账号：" + data.getPhone());
        // The image is reloaded only when the URL has changed, and the stored URL is then updated.
        // equals is called on the stored value, so it must not be null.
        if (!MineFragment.getAvatarUrl(fragment).equals(data.getAvatar())) {
            fragment.imageLoader.loadImage(data.getAvatar(), fragment.ivAvatar, -1);
            MineFragment.setAvatarUrl(fragment, data.getAvatar());
        }

        //设置个人数据
        fragment.tvCredits.setText(data.getCredits());
        fragment.tvPromotion.setText(data.getRebate_balance());
        fragment.tvSuperCoin.setText(data.getCoins());

        // Any non-zero unread count shows the marker. fragment.context is cast to
        // MainRevisionActivity, so the fragment must be hosted there.
        if (data.getUnread() != 0) {
            fragment.viewRead.setVisibility(View.VISIBLE);
            ((MainRevisionActivity) fragment.context).showReadView();
        } else {
            fragment.viewRead.setVisibility(View.GONE);
            ((MainRevisionActivity) fragment.context).hideReadView();
        }
    }

    @Override
    public void onError(int code, String msg) {

    }
}
