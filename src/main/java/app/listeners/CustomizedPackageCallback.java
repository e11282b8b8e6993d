/*
 * Handles the server's list of the user's customized packages, reaching the activity through the
 * click listener that started the request. Both outcomes first dismiss the loading indicator. An
 * empty or null list only shows a toast. Otherwise it fills the chosen class and textbook labels,
 * swaps the selection container for the package container, and feeds the adapter.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CustomizedPackageActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.CustomizedPackageBean;

import java.util.List;

import retrofit2.Call;

public class CustomizedPackageCallback extends HttpCallback<BaseResponse<List<CustomizedPackageBean>>> {
    /**
     * The source of the activity; all UI work here goes through holder.activity.
     */
    public final CustomizedPackageClickListener holder;

    public CustomizedPackageCallback(CustomizedPackageClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<CustomizedPackageBean>>> call, BaseResponse<List<CustomizedPackageBean>> response) {
        holder.activity.dismissLoading();
        List<CustomizedPackageBean> list = response.getData();
        // Null and size 0 are treated alike: a toast is shown and no view changes.
        if (list == null || list.size() == 0) {
            Toast.makeText(holder.activity.context, "暂时还没有您定制的套餐", Toast.LENGTH_SHORT).show();
        } else {
            holder.activity.tvChoosedClass.setText(CustomizedPackageActivity.getChosenClassName(holder.activity));
            holder.activity.tvChoosedTextbook.setText(CustomizedPackageActivity.getChosenTextbookName(holder.activity));
            holder.activity.llContainer.setVisibility(View.GONE);
            holder.activity.rlCustomizedContainer.setVisibility(View.VISIBLE);
            if (response.getData() != null) {
                // Appends the returned packages to the activity's package list. The list is not
                // cleared here, so entries already in it stay.
                CustomizedPackageActivity.getPackageList(holder.activity).addAll(response.getData());
            }
            // The adapter receives the chosen class and textbook names before notifyDataSetChanged
            // redraws it.
            CustomizedPackageActivity.getPackageAdapter(holder.activity).setData(CustomizedPackageActivity.getChosenClassName(holder.activity), CustomizedPackageActivity.getChosenTextbookName(holder.activity));
            CustomizedPackageActivity.getPackageAdapter(holder.activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int errorCode, String error) {
        holder.activity.dismissLoading();
        Toast.makeText(holder.activity.context, error, Toast.LENGTH_SHORT).show();
    }
}
