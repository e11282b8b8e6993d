/*
 * Handles the result of a request started from a RegisterFragment. On failure it resets the
 * register button and shows the server message. On success it schedules message 1 on the
 * fragment's countdownHandler one second later.
 */
package app.listener;

import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class CountdownCallback extends HttpCallback<BaseResponse> {
    public final RegisterFragment fragment;

    public CountdownCallback(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public void onError(int code, String msg) {
        RegisterFragment.getBtnRegister(this.fragment).setText((CharSequence)"");
        // Making the button clickable again lets the user retry after a failed request.
        RegisterFragment.getBtnRegister(this.fragment).setClickable(true);
        Toast.makeText(this.fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        RegisterFragment registerFragment = this.fragment;
        // The message is stored on the fragment before it is sent, so getMessage reads back this
        // same object; the handler receives it with what = 1 after 1000 ms.
        RegisterFragment.setMessage(registerFragment, registerFragment.countdownHandler.obtainMessage(1));
        this.fragment.countdownHandler.sendMessageDelayed(RegisterFragment.getMessage(this.fragment), 1000L);
        Toast.makeText(this.fragment.getActivity(), (CharSequence)"", Toast.LENGTH_SHORT).show();
    }
}
