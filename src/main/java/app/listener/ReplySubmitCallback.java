/*
 * After a reply is submitted, shows "回复成功" and resets the message page to 1 before calling
 * loadClassesFrom. It then hides the reply bar, clears the reply input and closes the soft
 * keyboard using the window token of the fragment's icon text view. On error it shows "回复失败", but
 * only while the fragment has an activity.
 */
package app.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class ReplySubmitCallback extends HttpCallback<BaseResponse> {

    public final ClassesMessageFragment owner;

    public ReplySubmitCallback(ClassesMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(owner.getActivity(), "回复成功", Toast.LENGTH_SHORT).show();
        ClassesMessageFragment.setPage(owner,1); // 重置消息页数
        ClassesMessageFragment.loadClassesFrom(owner,true, false); // 刷新消息UI
        owner.replyBar.setVisibility(View.GONE);
        ClassesMessageFragment.getReplyInput(owner).setText("");
        // 隐藏软键盘
        ((InputMethodManager) owner.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow( ClassesMessageFragment.getIconText(owner).getWindowToken(), 0);
    }

    @Override
    public void onError(int code, String msg) {
        // getActivity returns null once the fragment is detached, and the toast needs that
        // activity as its context.
        if (owner.getActivity() != null) {
            Toast.makeText(owner.getActivity(), "回复失败", Toast.LENGTH_SHORT).show();
        }
    }
}
