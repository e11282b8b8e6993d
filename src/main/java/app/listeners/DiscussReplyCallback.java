/*
 * Receives a page of replies to a discussion comment and fills the detail screen. The header gets
 * the parent comment's avatar, nickname, relative time, text, image, counts and like state, and
 * the list below gets the replies. The loadingMore flag decides how the wait ends: hiding the
 * loading dialog for a first load, or stopping the list's refresh for a load-more request. On
 * error the reply list is emptied and the empty placeholder shown.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.DiscussReplyBean;

import java.util.List;

import app.image.AppImageLoader;
import app.image.RichTextRenderer;
import app.util.DateUtils;
import app.util.TextHelper;
import retrofit2.Call;

/**
 * 讨论回复请求回调
 */
public class DiscussReplyCallback extends HttpCallback<BaseResponse<DiscussReplyBean>> {
    public final DiscussDetailActivity activity;
    /**
     * True when the request came from the list's pull or load-more gesture. It only selects which
     * busy indicator is stopped.
     */
    public final boolean loadingMore;

    public DiscussReplyCallback(DiscussDetailActivity activity, boolean loadingMore) {
        this.activity = activity;
        this.loadingMore = loadingMore;
    }

    /**
     * 请求网络数据失败
     *
     * @param status_code 错误码
     * @param msg         错误信息
     */
    @Override
    public void onError(int status_code, String msg) {
        activity.flNodiscussContainer.setVisibility(View.VISIBLE);
        // This clears replies from earlier pages too, so a failed load-more leaves the list empty.
        DiscussDetailActivity.getDiscussList(activity).clear();
        DiscussDetailActivity.getDiscussAdapter(activity).notifyDataSetChanged();
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
        if (!loadingMore) {
            activity.dismissLoading();
        } else {
            activity.xrvDiscuss.stopRefresh(500L);
        }
    }

    /**
     * 网络请求成功时回调
     */
    @Override
    public void onSuccess(Call<BaseResponse<DiscussReplyBean>> call, BaseResponse<DiscussReplyBean> response) {
        DiscussReplyBean data = response.getData();
        // The count shown is the server's total, not the number of replies in this page.
        activity.headerViewHolder.tvReplyDiscussNum.setText(String.valueOf(data.getPage().getTotal()));    //设置文字回复总数量

        DiscussReplyBean.CommentBean headerBean = data.getComment();                      //用户发起的评论
        if (headerBean != null) {
            String comment_id = headerBean.getId();
            // The id arrives as a string and is parsed; a non-numeric value throws
            // NumberFormatException out of onSuccess.
            DiscussDetailActivity.setParentCommentId(activity, Integer.parseInt(comment_id));
            //填充顶部头布局数据
            AppImageLoader.getInstance().loadCircleImage(headerBean.getAvatar(), activity.headerViewHolder.ivAvatar);//用户头像
            activity.headerViewHolder.tvUserName.setText(headerBean.getNick());                     //用户昵称
            String createTime = headerBean.getCreate_time();
            // create_time is parsed as a long before relative formatting, so non-numeric text
            // throws here as well.
            activity.headerViewHolder.tvDiscussTime.setText(DateUtils.formatRelativeTime(Long.parseLong(createTime)));//用户回复时间
            // Emoji codes are swapped before the text is rendered as spannable content.
            String contentWithEmoji = TextHelper.replaceEmojiCodes(headerBean.getContent());
            RichTextRenderer.setSpannableText(activity.headerViewHolder.tvContent, contentWithEmoji,
                    null, -1, -1);                                              //用户评论内容
            activity.headerViewHolder.tvSubCommentsNum.setText(headerBean.getReply());    //讨论子评论数目
            activity.headerViewHolder.tvCommentLikeNum.setText(headerBean.getLike());    //讨论点赞数目

            // A null image leaves ivPic's visibility unchanged. Either of the two compared URL
            // strings counts as no image and hides the view.
            if (headerBean.getImg() != null) {
                if (!headerBean.getImg().equals("http://static.art-school.example/uploads/0") && !headerBean.getImg().equals("http://static.art-school.example/uploads")) {
                    activity.headerViewHolder.ivPic.setVisibility(View.VISIBLE);
                    activity.imageLoader.loadFixedHeight(headerBean.getImg(), activity.headerViewHolder.ivPic, activity.context);
                } else {
                    activity.headerViewHolder.ivPic.setVisibility(View.GONE);
                }
            }

            //是否点赞
            if (headerBean.getIs_like().equals("1")) {
                activity.headerViewHolder.ivLike.setSelected(true);
            } else {
                activity.headerViewHolder.ivLike.setSelected(false);
            }
        }

        // Page 1 replaces the list and later pages append to it.
        if (DiscussDetailActivity.getPage(activity) == 1) {
            DiscussDetailActivity.getDiscussList(activity).clear();
        }

        List<DiscussReplyBean.DataBean> replyBeanList = data.getData();         //discuss列表
        // An empty page shows the placeholder even during load-more, while items from earlier
        // pages stay in the list.
        if (replyBeanList == null || replyBeanList.size() == 0) {
            activity.flNodiscussContainer.setVisibility(View.VISIBLE);
        } else {
            activity.flNodiscussContainer.setVisibility(View.GONE);
            DiscussDetailActivity.getDiscussList(activity).addAll(replyBeanList);                   //显示讨论列表
        }
        DiscussDetailActivity.getDiscussAdapter(activity).setIsBuy(DiscussDetailActivity.isBuy(activity));
        DiscussDetailActivity.getDiscussAdapter(activity).notifyDataSetChanged();
        // The list jumps back to the top after every load, including load-more.
        activity.lvNormalDiscuss.setSelection(0);
        if (!loadingMore) {
            activity.dismissLoading();
        } else {
            activity.xrvDiscuss.stopRefresh(500L);
        }
    }
}
