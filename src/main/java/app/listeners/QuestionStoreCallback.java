/*
 * Loads the user's question subjects into the question store screen by appending the server list
 * to the activity's list and refreshing its adapter; a failure toasts the server message.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.QuestionStoreActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.MyQuestionSubjectData;

import java.util.List;

import retrofit2.Call;

public class QuestionStoreCallback extends HttpCallback<BaseResponse<List<MyQuestionSubjectData>>> {
    public final QuestionStoreActivity activity;

    public QuestionStoreCallback(QuestionStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<MyQuestionSubjectData>>> call, BaseResponse<List<MyQuestionSubjectData>> response) {
        // addAll appends, so repeating the request without clearing the list duplicates entries;
        // notifyDataSetChanged must follow for the list view to redraw.
        activity.allQuestionSubjectDatas.addAll(response.getData());
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }
}
