/*
 * Fills the sale course list from the response's getTemai list and refreshes the adapter, or shows
 * the error message as a toast. Both paths first apply the same loading-flag toggle.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.SaleCourseListActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.IndexBean;

import retrofit2.Call;

public class SaleCourseListCallback extends HttpCallback<BaseResponse<IndexBean>> {
    public final SaleCourseListActivity activity;
    public SaleCourseListCallback(SaleCourseListActivity activity) { this.activity = activity; }

    @Override public void onSuccess(Call<BaseResponse<IndexBean>> call, BaseResponse<IndexBean> response) {
        // The loading flag toggles. When true, the dialog is dismissed and the flag cleared; when
        // false, nothing is dismissed and the flag is set, so consecutive responses alternate
        // between the two.
        if (SaleCourseListActivity.getLoading(activity)) { activity.dismissLoading(); SaleCourseListActivity.setLoading(activity, false); } else { SaleCourseListActivity.setLoading(activity, true); }
        IndexBean data = response.getData();
        SaleCourseListActivity.setCourseList(activity, data.getTemai());
        // The adapter gets the list read back from the activity, so setCourseList must come first.
        SaleCourseListActivity.getAdapter(activity).setData(SaleCourseListActivity.getCourseList(activity));
    }
    @Override public void onError(int code, String msg) {
        // Same toggle as on success, so an error also flips the flag.
        if (SaleCourseListActivity.getLoading(activity)) { activity.dismissLoading(); SaleCourseListActivity.setLoading(activity, false); } else { SaleCourseListActivity.setLoading(activity, true); }
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }
}
