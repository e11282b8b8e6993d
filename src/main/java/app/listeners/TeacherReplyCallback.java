/*
 * Handles the server's reply to sending a reply to a teacher message. On success it confirms with
 * a toast, asks the activity to refresh, hides the reply frame, clears its text and closes the
 * keyboard. On failure it only shows a toast.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.TeacherMessageActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class TeacherReplyCallback extends HttpCallback<BaseResponse> {

    public final TeacherMessageActivity activity;

    public TeacherReplyCallback(TeacherMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed reply leaves the reply box open and its text intact, and says so.
     */
    @Override
    public void onError(int errCode, String errMsg) {
        Toast.makeText(activity, "回复失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse bean) {
        Toast.makeText(activity, "回复成功", Toast.LENGTH_SHORT).show();
        TeacherMessageActivity.triggerRefresh(activity);
        TeacherMessageActivity.getFrameReply(activity).setVisibility(View.GONE);
        // The keyboard is closed with the title view's window token, and any view in the same
        // window gives that token, so the title works even when the input box had focus.
        TeacherMessageActivity.getEtReply(activity).setText("");
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(TeacherMessageActivity.getTvTitle(activity).getWindowToken(), 0);
    }
}
