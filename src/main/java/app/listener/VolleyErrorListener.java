/*
 * Volley error callback for AdvanceRankFragment: any failed request shows a short
 * connection-failure toast and hides the fragment's empty container. The VolleyError details are
 * not used.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VolleyErrorListener  implements Response.ErrorListener{

    public final AdvanceRankFragment fragment;

    public VolleyErrorListener(AdvanceRankFragment advanceRankFragment) {
        this.fragment = advanceRankFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(fragment.getActivity(), "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
        AdvanceRankFragment.getEmptyContainer(fragment).setVisibility(View.GONE);
    }
}
