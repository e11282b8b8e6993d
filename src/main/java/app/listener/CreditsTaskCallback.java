/*
 * Fills the task screen with credit tasks. On every success the shared task list is cleared. A
 * non-null payload is then rebuilt into that list by the fragment and handed to the adapter with a
 * null super-coin list. The loading overlay is hidden after both success and error.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.NewTashFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.CreditsTaskBean;

import retrofit2.Call;

public class CreditsTaskCallback extends HttpCallback<BaseResponse<CreditsTaskBean>> {

    public final NewTashFragment fragment;

    public CreditsTaskCallback(NewTashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<CreditsTaskBean>> call, BaseResponse<CreditsTaskBean> response) {
        CreditsTaskBean bean = response.getData();

        // The list is cleared before the null check, so a null payload leaves it empty and does
        // not update the adapter.
        NewTashFragment.getTaskList(fragment).clear();

        if (bean != null) {
            fragment.buildCreditsTaskList(bean);
            NewTashFragment.getTaskAdapter(fragment).setTasks(NewTashFragment.getTaskList(fragment), null);

        }
        fragment.flLoadding.setVisibility(View.GONE);
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
        fragment.flLoadding.setVisibility(View.GONE);
    }
}
