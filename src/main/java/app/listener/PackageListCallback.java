/*
 * Stores the course-package list from the response on PackageListFragment, hands it to the
 * fragment's adapter and hides loading. On error it toasts the message and also hides loading, so
 * the loading view is cleared on both paths.
 */
package app.listener;

import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.PackageListFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.PagckageBean;

import java.util.List;

import retrofit2.Call;

/**
 * 获取课程包列表后的回调。
 */
public class PackageListCallback extends HttpCallback<BaseResponse<List<PagckageBean>>> {
    /**
     * 持有该对象的宿主。
     */
    public final PackageListFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment 持有该对象的宿主。
     */
    public PackageListCallback(PackageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<PagckageBean>>> call, BaseResponse<List<PagckageBean>> response) {
        // The adapter receives the same list reference that is kept in fragment.packages.
        fragment.packages = response.getData();
        PackageListFragment.getAdapter(fragment).setData(fragment.packages);
        Log.e("TAG", "onSuccess");
        fragment.hideLoading();
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
        fragment.hideLoading();
    }
}
