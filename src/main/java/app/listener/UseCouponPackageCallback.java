/*
 * Replaces the fragment's coupon list with the UseCouponPackageBean list from the response and
 * passes it to the use-coupon adapter as the second argument, with null as the first. An error
 * shows a fixed retry toast and logs the code and message under the "testerror:" tag.
 */
package app.listener;

import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.MyCouponFragment;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.UseCouponPackageBean;

import java.util.List;

import retrofit2.Call;

public class UseCouponPackageCallback extends HttpCallback<BaseResponse<List<UseCouponPackageBean>>> {

    public final MyCouponFragment fragment;

    public UseCouponPackageCallback(MyCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<UseCouponPackageBean>>> call, BaseResponse<List<UseCouponPackageBean>> response) {
        MyCouponFragment.setCouponList(fragment,response.getData());
        MyCouponFragment.getUseCouponAdapter(fragment).setData(null,MyCouponFragment.getCouponList(fragment));
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(fragment.context, "出现异常，请重试！", Toast.LENGTH_SHORT).show();
        LogUtil.d("testerror:",code+" "+msg);
    }
}
