/*
 * Receives the result of a Retrofit call and only logs it, as an error on failure and as info on a
 * response.
 */
package app.listeners;

import android.util.Log;

import com.obvimex.libhttp.model.TuiaWrongBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TuiaUrlCallback implements Callback<TuiaWrongBean> {
    public final RegisterCallback owner;

    public TuiaUrlCallback(RegisterCallback registerCallback) {
        owner = registerCallback;
    }

    @Override
    public void onFailure(Call<TuiaWrongBean> call, Throwable t) {
        Log.e("tuiaUrlSend:", t.toString());
    }

    @Override
    public void onResponse(Call<TuiaWrongBean> call, Response<TuiaWrongBean> response) {
        // Retrofit also calls onResponse for HTTP error codes, so non-2xx replies are logged here
        // at info level too.
        Log.i("tuiaUrlSend:", response.toString());
    }
}
