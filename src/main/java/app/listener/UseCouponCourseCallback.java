/*
 * Replaces the fragment's coupon list with the UseCouponCourseBean list from the response and
 * passes it to the use-coupon adapter as the first argument, with null as the second. An error
 * shows a fixed retry toast rather than the server message.
 */
package app.listener;

import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.MyCouponFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.UseCouponCourseBean;

import java.util.List;

import retrofit2.Call;

public class UseCouponCourseCallback extends HttpCallback<BaseResponse<List<UseCouponCourseBean>>> {

    public final MyCouponFragment fragment;

    public UseCouponCourseCallback(MyCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<UseCouponCourseBean>>> call, BaseResponse<List<UseCouponCourseBean>> response) {
        MyCouponFragment.setCouponList(fragment,response.getData());
        MyCouponFragment.getUseCouponAdapter(fragment).setData(MyCouponFragment.getCouponList(fragment), null);
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(fragment.context, "出现异常，请重试！", Toast.LENGTH_SHORT).show();
    }
}
