/*
 * Logs the outcome of a link submission request made from GuideActivity. A transport failure is
 * logged as an error with its throwable, and a response is logged as info. Nothing is passed back
 * to the activity or shown to the user.
 */
package app.listeners;

import android.util.Log;

import com.valrira.hpcalligraphy.activity.GuideActivity;
import com.obvimex.libhttp.model.TuiaWrongBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ================================================
 * 推啊链接提交网络回调
 * ================================================
 */
public class GuideTuiaUrlCallback implements Callback<TuiaWrongBean> {

    public final GuideActivity activity;

    public GuideTuiaUrlCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<TuiaWrongBean> call, Throwable t) {
        Log.e("tuiaUrlSend:", t.toString());
    }

    @Override
    public void onResponse(Call<TuiaWrongBean> call, Response<TuiaWrongBean> response) {
        // Retrofit calls onResponse for every HTTP status, error codes included, so a rejected
        // submission is logged here and not in onFailure.
        Log.i("tuiaUrlSend:", response.toString());
    }
}
