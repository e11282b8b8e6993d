/*
 * Finishes registration once the personal-info request returns. On error it re-enables the
 * register button and shows the server message. On success it may send a one-off tracking request,
 * then stores the user id, registers the push alias and opens the main screen.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.PersonalBean;
import com.umeng.message.PushAgent;

import config.AppConfigHelper;
import prefs.SpUtils;
import retrofit2.Call;

/*
 * 注册后的个人信息网络请求 Callback
 */
public class LoginInfoCallback extends HttpCallback<BaseResponse<PersonalBean>> {
    public final RegisterFragment fragment;

    public LoginInfoCallback(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Restores the button's label and makes it clickable again, so the user can retry after a
        // failed request.
        RegisterFragment.getBtnCancel(fragment).setText("立即注册");
        RegisterFragment.getBtnCancel(fragment).setClickable(true);
        Toast.makeText(fragment.getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<PersonalBean>> call, BaseResponse<PersonalBean> response) {
        // The tracking request is sent only when CHANNEL_NAME equals "duiba1" and TUIA_ID is
        // non-empty. The id is appended as the a_oId query parameter.
        if (AppConfigHelper.get(fragment.getContext(), "CHANNEL_NAME", "").equals("duiba1") &&
                !TextUtils.isEmpty((String) AppConfigHelper.get(fragment.getContext(), "TUIA_ID", ""))) {
            RetrofitClient.getAPIService().tuiaUrlSend("https://activity.tuia.cn/log/effect/v1?" +
                    "a_oId=" + AppConfigHelper.get(fragment.getContext(), "TUIA_ID", "") + "&type=8")
                    .enqueue(new TuiaUrlCallback(this));
        }
        PersonalBean perBean = response.getData();
        // USER_ID is written before the push alias is added and the main screen opens, so later
        // screens can read it.
        SpUtils.put(fragment.getContext(), "USER_ID", perBean.getUid());
        // The uid is registered as a push alias of type "cjkt_id". The result goes to
        // PushMessageCallback.
        PushAgent.getInstance(fragment.getContext()).addAlias(perBean.getUid(), "cjkt_id", new PushMessageCallback(this));
        Intent intent = new Intent(fragment.getActivity(), MainRevisionActivity.class);
        fragment.startActivity(intent);
    }
}
