/*
 * Volley error listener for ClassMessageFragment's mark-as-read request; any error, whatever its
 * cause, shows one fixed connection-failed toast.
 */
package app.listener;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ReadErrorListener implements Response.ErrorListener {

    public final ClassMessageFragment fragment;

    public ReadErrorListener(ClassMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(this.fragment.getActivity(), "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
