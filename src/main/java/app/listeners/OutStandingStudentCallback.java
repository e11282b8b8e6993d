package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OutStandingStudentActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VideoRankBean;

import java.util.List;

import retrofit2.Call;

/**
 * HTTP callback that loads the outstanding-student ranking. It stores the current user id on the
 * rank adapter and sends up to three of the first entries to callUpdateRankItem with indexes 0 to
 * 2. It then gives the rest of the list to the adapter and refreshes it.
 */
public class OutStandingStudentCallback extends HttpCallback<BaseResponse<VideoRankBean>> {
    private final OutStandingStudentActivity activity;

    public OutStandingStudentCallback(OutStandingStudentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<VideoRankBean>> call, BaseResponse<VideoRankBean> response) {
        VideoRankBean data = response.getData();
        // When data is missing or the rank list is empty, the method returns without touching the
        // adapter.
        if (data == null) return;

        List<VideoRankBean.RankBean> rank = data.getRank();
        if (rank == null || rank.size() == 0) return;

        OutStandingStudentActivity.getRankAdapter(activity).currentUserId = data.getUser_id();
        // the first three entries are shown separately and left out of the list
        if (rank.size() >= 3) {
            for (int i = 0; i < 3; i++) {
                OutStandingStudentActivity.callUpdateRankItem(activity, rank.get(i), i);
            }
            // Removing index 0 three times drops the top three entries: a list of 10 leaves 7 for
            // the adapter.
            for (int i = 0; i < 3; i++) {
                rank.remove(0);
            }
        } else if (rank.size() < 3) {
            for (int i = 0; i < rank.size(); i++) {
                OutStandingStudentActivity.callUpdateRankItem(activity, rank.get(i), i);
            }
        }

        // The adapter gets the response's own list, trimmed in place.
        OutStandingStudentActivity.getRankAdapter(activity).setData(rank);
        OutStandingStudentActivity.getRankAdapter(activity).notifyDataSetChanged();
    }
}
