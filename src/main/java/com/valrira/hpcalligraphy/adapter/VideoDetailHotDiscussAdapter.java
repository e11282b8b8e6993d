/*
 * Shows the hot comments under a video in a ListView, one VideoCommentBeanNew.DataBean per row.
 * getView reuses recycled rows through a tag-stored ViewHolder. It fills the avatar, nick,
 * relative time, level, rendered content, reply count, like count and like state. It then attaches
 * fresh click listeners for the row, the content and the like area, each built with the current
 * comment. isBuy is only stored here, through setIsBuy.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.DiscussClickListener;
import app.ui.DiscussDetailClickListener;
import app.ui.LikeClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.obvimex.libhttp.model.VideoCommentBeanNew;

import app.util.TextHelper;
import app.util.DateUtils;

import app.image.AppImageLoader;
import app.image.RichTextRenderer;

import java.util.List;

public class VideoDetailHotDiscussAdapter extends BaseAdapter {

    public Context mContext;
    /**
     * May be null, which getCount treats as empty.
     */
    public List<VideoCommentBeanNew.DataBean> commentList;
    public boolean isBuy;

    public VideoDetailHotDiscussAdapter(Context mContext, List<VideoCommentBeanNew.DataBean> c) {
        this.mContext = mContext;
        this.commentList =c ;
    }

    public void setIsBuy(boolean buy) {
        isBuy = buy;
    }

    @Override
    public int getCount() {
        return commentList ==null?0: commentList.size();
    }

    @Override
    public Object getItem(int i) {
        return commentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions and shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_videodetail_hotdiscuss, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final VideoCommentBeanNew.DataBean commentBean = commentList.get(i);


        AppImageLoader.getInstance().loadCircleImage(commentBean.getAvatar(), holder.ivAvatar);
        holder.tvUserName.setText(commentBean.getNick());
        // create_time must parse as a long, or parseLong throws NumberFormatException. The parsed
        // number goes to formatRelativeTime.
        holder.tvDiscussTime.setText(DateUtils.formatRelativeTime(Long.parseLong(commentBean.getCreate_time())));

        // Level id and name fill the two placeholders. For example, id "3" with name "Y" gives
        // "等级3： Y".
        holder.tvLevel.setText(String.format("等级%s： %s", commentBean.getLevel().getId(), commentBean.getLevel().getName()));

        // Emoji codes in the raw content are replaced before the rich-text rendering.
        String content = TextHelper.replaceEmojiCodes(commentBean.getContent());
        RichTextRenderer.setSpannableText(holder.tvContent, content, null, -1, -1);
        holder.tvSubCommentsNum.setText(commentBean.getReply());

        holder.tvCommentLikeNum.setText(commentBean.getLike());

        // Only the exact string "1" selects the icon. The explicit else is needed because a
        // recycled row may still be selected from an earlier comment.
        if (commentBean.getIs_like().equals("1")) {
            holder.itvLike.setSelected(true);
        } else {
            holder.itvLike.setSelected(false);
        }

        // New listeners are attached on every call, so each one holds the comment now shown rather
        // than the one the recycled view showed before.
        holder.llContainer.setOnClickListener(new DiscussClickListener(this, commentBean));//一级评论条目点击事件
        holder.tvContent.setOnClickListener(new DiscussDetailClickListener(this, commentBean));

        // The like listener is given the holder as well as the comment and adapter.
        holder.llLikeContainer.setOnClickListener(new LikeClickListener(this, holder, commentBean));


        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.ll_container)
        public LinearLayout llContainer;
        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_level)
        public TextView tvLevel;
        @BindView(R.id.tv_discuss_time)
        public TextView tvDiscussTime;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.ll_like_container)
        public LinearLayout llLikeContainer;
        @BindView(R.id.itv_like)
        public IconTextView itvLike;
        @BindView(R.id.tv_comment_like_num)
        public TextView tvCommentLikeNum;
        @BindView(R.id.tv_sub_comments_num)
        public TextView tvSubCommentsNum;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
