/*
 * Handles the reply to a task reward request. On success it marks the task at position done in one
 * of the adapter's two task lists, refreshes that row and toasts the reward. On error it toasts a
 * retry message.
 */
package app.ui;

import android.widget.Toast;

import com.valrira.hpcalligraphy.adapter.RvTaskCenterAdapter;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SingleTaskMessage;

import retrofit2.Call;

public class TaskRewardCallback extends HttpCallback<BaseResponse<SingleTaskMessage>> {
    public final int taskType;
    public final RvTaskCenterAdapter adapter;
    public final int position;

    public TaskRewardCallback(RvTaskCenterAdapter adapter, int taskType, int position) {
        this.adapter = adapter;
        this.taskType = taskType;
        this.position = position;
    }

    @Override
    public void onError(int code, String error) {
        Toast.makeText(RvTaskCenterAdapter.getContext(adapter), "出现异常，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<SingleTaskMessage>> call, BaseResponse<SingleTaskMessage> response) {
        // A taskType of 2 selects standardTasks, and any other value selects superCoinTasks. The
        // position serves as both the list index and the adapter position.
        if (taskType == 2) {
            adapter.standardTasks.get(position).setGet_ids(0);
            adapter.standardTasks.get(position).setComplete(1);
            adapter.notifyItemChanged(position);
        } else {
            adapter.superCoinTasks.get(position).setGet_ids(0);
            adapter.superCoinTasks.get(position).setComplete(1);
            adapter.notifyItemChanged(position);
        }
        String integration = response.getData().getCredits();
        String coins = response.getData().getCoins();
        // A credits value of "0" shows the coins toast instead. For example, credits "0" with
        // coins "5" shows the coin label plus 5. A null credits value is not "0", so it takes the
        // credits toast.
        if ("0".equals(integration)) {
            Toast.makeText(RvTaskCenterAdapter.getContext(adapter), "呐样币+" + coins, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(RvTaskCenterAdapter.getContext(adapter), "积分+" + integration, Toast.LENGTH_SHORT).show();
        }
    }
}
