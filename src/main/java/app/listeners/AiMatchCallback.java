/*
 * Handles the reply to a request made for SubjectLoadClickListener's activity. Either outcome
 * hides the loading indicator. A successful reply then opens the AI practice match screen for the
 * module the user chose.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;
import com.valrira.hpcalligraphy.activity.AISubjectChooseActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class AiMatchCallback extends HttpCallback<BaseResponse> {
    private final SubjectLoadClickListener host;

    public AiMatchCallback(SubjectLoadClickListener subjectLoadClickListener) {
        this.host = subjectLoadClickListener;
    }

    /**
     * On an error, only the loading indicator is cleared. The code and msg are not shown, so the
     * user stays on the current screen.
     */
    @Override
    public void onError(int code, String msg) {
        host.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse baseResponse) {
        host.activity.dismissLoading();

        Intent intent = new Intent(host.activity.context, AIPracticeMatchActivity.class);
        Bundle bundle = new Bundle();
        // The module id is the only value passed on, under "mid". Request code 5024 lets the
        // activity recognise this screen's result.
        bundle.putString("mid", AISubjectChooseActivity.getModuleId(host.activity));
        intent.putExtras(bundle);
        host.activity.startActivityForResult(intent, 5024);
    }
}
