package listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.PackageListActivity;

/**
 * Error of the package list request: the loading layer goes away and a retry toast is shown.
 */
public class PackageListErrorListener implements Response.ErrorListener {
    public final PackageListActivity activity;

    public PackageListErrorListener(PackageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        PackageListActivity.getLoadingContainer(activity).setVisibility(View.GONE);
        activity.hideLoading();
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
