/*
 * Callback for loading the next page of replies, reached through the activity held by a
 * DiscussRefreshListener. A non-empty page is appended to the activity's shared reply list, then
 * the adapter is notified and load-more stops. A null or empty page marks loading complete and
 * shows a "no comments" toast instead.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.DiscussReplyBean;

import java.util.List;

import retrofit2.Call;

public class DiscussReplyLoadMoreCallback extends HttpCallback<BaseResponse<DiscussReplyBean>> {
    public final DiscussRefreshListener owner;

    public DiscussReplyLoadMoreCallback(DiscussRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String msg) {
        // On error the page counter goes back to 1 and loading is marked complete, before loading
        // is dismissed.
        DiscussDetailActivity.setPage(owner.activity,1);
        owner.activity.xrvDiscuss.setLoadComplete(true);
        owner.activity.dismissLoading();
        Toast.makeText(owner.activity.context,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<DiscussReplyBean>> call, BaseResponse<DiscussReplyBean> discussReplyBeanBaseResponse) {
        List<DiscussReplyBean.DataBean> replyList = discussReplyBeanBaseResponse.getData().getData();
        // A null list and an empty list take the same path.
        if (replyList==null||replyList.size()==0) {
            owner.activity.xrvDiscuss.setLoadComplete(true);
            Toast.makeText(owner.activity.context, "暂无评论", Toast.LENGTH_SHORT).show();
        }else {
            // Pages are appended, never replaced, so earlier replies stay above the new ones.
            DiscussDetailActivity.getReplyList(owner.activity).addAll(replyList);
            DiscussDetailActivity.getReplyAdapter(owner.activity).notifyDataSetChanged();
            owner.activity.xrvDiscuss.stopLoadMore();
        }
    }
}
