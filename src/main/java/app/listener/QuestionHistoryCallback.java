/*
 * Loads the history count entries for the look-question fragment. On success it appends them to
 * historyCounts, hands that list to the grid adapter and selects the first entry. Errors only show
 * the message as a toast.
 */
package app.listener;

import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.QuestionHistoryCountBean;

import java.util.List;

import retrofit2.Call;

/**
 * 获取做题历史返回数据
 */

public class QuestionHistoryCallback extends HttpCallback<BaseResponse<List<QuestionHistoryCountBean>>> {
    public final LookQuestionFragment fragment;

    public QuestionHistoryCallback(LookQuestionFragment lookExerciseFragment) {
        this.fragment = lookExerciseFragment;
    }

    @Override
    public void onError(int code, String message) {
        Toast.makeText(fragment.mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<QuestionHistoryCountBean>>> call, BaseResponse<List<QuestionHistoryCountBean>> response) {
        List<QuestionHistoryCountBean> data = response.getData();
        // Null or empty data returns early, leaving the grid and its selection untouched.
        if (data == null || data.size() == 0) {
            return;
        }
        // addAll appends, so a second successful call places its entries after those already
        // present.
        fragment.historyCounts.addAll(data);
        fragment.gridAdapter.setData(fragment.historyCounts);
        // The first entry is selected after setData, so the selection applies to the list just
        // handed over.
        fragment.gridAdapter.setSelectedPosition(0);
    }
}
