package app.listener;

import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.QuestionHistoryCountBean;

import java.util.List;

import retrofit2.Call;

public class QuestionHistoryCallback2 extends HttpCallback<BaseResponse<java.util.List<QuestionHistoryCountBean>>> {
    public final QuestionPracticeFragment owner;

    public QuestionHistoryCallback2(QuestionPracticeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(owner.context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds the counts to the categories and selects the first.
     */
    @Override
    public void onSuccess(Call<BaseResponse<java.util.List<QuestionHistoryCountBean>>> call, BaseResponse<java.util.List<QuestionHistoryCountBean>> response) {
        List<QuestionHistoryCountBean> countBeans = response.getData();
        // A null or empty list leaves the categories and their selection unchanged.
        if (countBeans != null && countBeans.size() != 0) {
            // Items are appended, not replaced, so each successful response adds to the ones
            // already there.
            QuestionPracticeFragment.getCategoryItems(owner).addAll(countBeans);
            QuestionPracticeFragment.getCategoryAdapter(owner).setData(QuestionPracticeFragment.getCategoryItems(owner));
            // Selection goes back to the first category whenever data is added.
            QuestionPracticeFragment.getCategoryAdapter(owner).setSelectedPosition(0);
        }
    }
}
