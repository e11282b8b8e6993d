/*
 * Handles the join-class response for MineFragment. Only a response carrying class data closes the
 * join dialog, sets the class state to 1 and toasts success.
 */
package app.listener;

import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ClassInfoBean;

import retrofit2.Call;

/**
 * 加入班级的回调。
 */
public class JoinClassCallback extends HttpCallback<BaseResponse<ClassInfoBean>> {
    /**
     * 持有该对象的宿主。
     */
    public final MineFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment 持有该对象的宿主。
     */
    public JoinClassCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ClassInfoBean>> call, BaseResponse<ClassInfoBean> response) {
        // With null data nothing happens here, so the join dialog stays open and the class state
        // is unchanged.
        if (response.getData() != null) {
            MineFragment.getJoinClassDialog(fragment).dismiss();
            MineFragment.setClassState(fragment, 1);
            Toast.makeText(fragment.context, "成功加入班级", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(int code, String msg) {

    }
}
