/*
 * Retrofit callback that only logs the outcome of a request: a failure logs the throwable as an
 * error, and a response logs its toString at info level.
 */
package app.listener;

import android.util.Log;

import com.obvimex.libhttp.model.TuiaWrongBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TuiaUrlCallback implements Callback<TuiaWrongBean> {
    public final LoginInfoCallback owner;

    public TuiaUrlCallback(LoginInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call<TuiaWrongBean> call, Throwable t) {
        Log.e("tuiaUrlSend:", t.toString());
    }

    @Override
    public void onResponse(Call<TuiaWrongBean> call, Response<TuiaWrongBean> response) {
        Log.i("tuiaUrlSend:", response.toString());
    }
}
