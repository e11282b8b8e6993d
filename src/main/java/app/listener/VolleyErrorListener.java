package app.listener;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VolleyErrorListener  implements Response.ErrorListener{

    public final RankFragment2 fragment;

    public VolleyErrorListener(RankFragment2 rankFragment2) {
        this.fragment = rankFragment2;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(fragment.getActivity(), "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
        RankFragment2.getEmptyContainer(fragment).setVisibility(View.GONE);
    }
}
