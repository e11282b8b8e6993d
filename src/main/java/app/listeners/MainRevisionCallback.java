/*
 * A reply handler for the main screen whose success and error callbacks both do nothing.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class MainRevisionCallback extends HttpCallback<BaseResponse> {
    public final MainRevisionActivity activity;

    public MainRevisionCallback(MainRevisionActivity activity) {
        this.activity = activity;
    }

    /**
     * The response is ignored and no screen state changes.
     */
    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
    }

    @Override
    public void onError(int code, String msg) {

    }
}
