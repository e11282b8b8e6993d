/*
 * Handles the reply to a join-class request made from MineFragment. On success it records class
 * state 1 on the fragment, shows a congratulation toast and opens MyClassActivity from the
 * fragment's context. On failure it only shows the message it receives.
 */
package app.listener;

import android.content.Intent;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MyClassActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ClassInfoBean;

import retrofit2.Call;

public class MyClassJoinCallback extends HttpCallback<BaseResponse<ClassInfoBean>> {
    public final MineFragment fragment;
    public MyClassJoinCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ClassInfoBean>> call, BaseResponse<ClassInfoBean> bean) {
        // The class state is set to 1 (in a class) before MyClassActivity opens.
        MineFragment.setClassState(fragment, 1);
        Toast.makeText(fragment.context, "恭喜你已成功加入新的班级", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(fragment.context, MyClassActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public void onError(int code, String msg) {
        // The msg text is shown unchanged, and the numeric code is not used.
        Toast.makeText(fragment.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
