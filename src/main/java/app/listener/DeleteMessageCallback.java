/*
 * Callback for the Retrofit delete request of a class message. On success it toasts, removes the
 * entry captured at construction from the fragment's messages and reloads the adapter; on error it
 * toasts the server message.
 */
package app.listener;

import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class DeleteMessageCallback extends HttpCallback<BaseResponse> {

    public final ClassMessageFragment fragment;
    public final int position;
    private final Object message;

    public DeleteMessageCallback(ClassMessageFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
        // The entry is captured here, so position must be valid in messages at the moment the
        // delete is sent.
        this.message = fragment.messages.get(position);
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(this.fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(this.fragment.getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
        // Removes the message captured when the delete was requested.
        this.fragment.messages.remove(this.message);
        this.fragment.adapter.reloadlistView(this.fragment.messages, true);
    }
}
