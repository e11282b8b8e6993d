/*
 * Handles the response carrying a list of QuestionHistoryCountBean items for the history fragment.
 * An error shows the server message as a toast. A non-empty list fills the fragment's category
 * adapter.
 */
package app.listener;

import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.QuestionHistoryCountBean;

import java.util.List;

import retrofit2.Call;

public class QuestionHistoryCategoryCountCallback extends HttpCallback<BaseResponse<java.util.List<QuestionHistoryCountBean>>> {
    public final QuestionHistoryFragment owner;

    public QuestionHistoryCategoryCountCallback(QuestionHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(owner.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<java.util.List<QuestionHistoryCountBean>>> call, BaseResponse<java.util.List<QuestionHistoryCountBean>> response) {
        List<QuestionHistoryCountBean> countBeans = response.getData();
        if (countBeans != null && countBeans.size() != 0) {
            // The items are appended to the fragment's existing list rather than replacing it. The
            // whole list then goes to the adapter, and the first entry is selected. A null or
            // empty list leaves the adapter as it was.
            QuestionHistoryFragment.getCategoryItems(owner).addAll(countBeans);
            QuestionHistoryFragment.getCategoryAdapter(owner).setData(QuestionHistoryFragment.getCategoryItems(owner));
            QuestionHistoryFragment.getCategoryAdapter(owner).setSelectedPosition(0);
        }
    }
}
