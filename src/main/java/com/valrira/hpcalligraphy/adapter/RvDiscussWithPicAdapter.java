/*
 * Shows a list of comments, each row with avatar, nickname, relative time, emoji-converted rich
 * text, an optional picture, a reply count and a like count with its selected state.
 * onCreateViewHolder inflates the row, and the holder fills its views through ButterKnife.bind.
 * onBindViewHolder then fills them from the comment at that position and attaches new like,
 * picture and row click listeners that receive this adapter and the comment. The editable flag and
 * context are read from outside through static accessors that take the adapter.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.DiscussWithPicLikeClickListener;
import ui.CommentPicClickListener;
import ui.CommentReplyClickListener;

import base.BaseListAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.VideoCommentBeanNew;

import app.util.TextHelper;
import app.util.DateUtils;

import app.image.AppImageLoader;
import app.image.RichTextRenderer;

import java.util.List;

public class RvDiscussWithPicAdapter extends BaseListAdapter<VideoCommentBeanNew.DataBean, RvDiscussWithPicAdapter.ViewHolder> {
    /**
     * Only stored here; read through the static isEditable accessor.
     */
    public boolean editable;
    public RvDiscussWithPicAdapter(Context context, List<VideoCommentBeanNew.DataBean> data) {
        super(context, data);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** Number of comments the list asks for per page. */
    public int pageSize;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Rebinds all rows, since no changed range is given.
     */
    public void refreshAll() {
        notifyDataSetChanged();
    }

    public static boolean isEditable(RvDiscussWithPicAdapter a) {
        return a.editable;
    }

    /**
     * This and getParentContext return the same context the adapter was built with.
     */
    public static Context getContext(RvDiscussWithPicAdapter a) {
        return a.context;
    }

    public static Context getParentContext(RvDiscussWithPicAdapter a) {
        return a.context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reply, like and is_like are compared with equals, so a null in any of them throws, and
        // create_time must parse as a long.
        VideoCommentBeanNew.DataBean commentBean = items.get(position);
        /**
         * 头像
         */
        AppImageLoader.getInstance().loadCircleImage(commentBean.getAvatar(), holder.ivAvatar);
        /**
         * 图片
         */
        if (commentBean.getImg() != null && !commentBean.getImg().equals("http://static.artschool.example/uploads/0")&&!commentBean.getImg().equals("http://static.artschool.example/uploads/")) {
            // Shown only for a non-null URL other than the two bare upload-folder URLs; otherwise
            // hidden, so a recycled row never keeps a previous picture visible.
            holder.ivPic.setVisibility(View.VISIBLE);
            AppImageLoader.getInstance().loadFixedHeight(commentBean.getImg(), holder.ivPic,context);
        }else {
            holder.ivPic.setVisibility(View.GONE);
        }
        /**
         * 昵称
         */
        holder.tvName.setText(commentBean.getNick());
        /**
         * 评论时间
         */
        holder.tvTime.setText(DateUtils.formatRelativeTime(Long.parseLong(commentBean.getCreate_time())));
        /**
         * 内容
         */
        RichTextRenderer.setSpannableText(holder.tvDesc, TextHelper.replaceEmojiCodes(commentBean.getContent()), null,-1,-1);
        /**
         * 回复
         *
         */
        if (commentBean.getReply().equals("0")) {
            // A reply count of "0" shows empty text: "0" gives "", "3" gives "3".
            holder.tvComment.setText("");
        } else {
            holder.tvComment.setText(commentBean.getReply());
        }
        /**
         * 赞
         */
        if (commentBean.getLike().equals("0")) {
            // Zero likes clears both the count and the selection, so a recycled row drops the
            // previous comment's like state.
            holder.tvLikes.setText("");
            holder.ivLikes.setSelected(false);
        } else {
            // An is_like of "1" selects the icon; any other value deselects it.
            if (commentBean.getIs_like().equals("1")){
                    holder.ivLikes.setSelected(true);
            }else {
                holder.ivLikes.setSelected(false);
            }
            holder.tvLikes.setText(commentBean.getLike());
        }
        /**
         * 点赞点击监听
         */
        holder.ivLikes.setOnClickListener(new DiscussWithPicLikeClickListener(this,holder,commentBean));
        /**
         * 图片点击监听
         */
        holder.ivPic.setOnClickListener(new CommentPicClickListener(this,holder,commentBean));
        /**
         * 评论区域点击事件监听器
         */
        holder.itemView.setOnClickListener(new CommentReplyClickListener(this,commentBean));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row keeps its XML layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_discuss_pic, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public ImageView ivAvatar;
        public TextView tvTime;
        public TextView tvName;
        public TextView tvLikes;
        public ImageView ivLikes;
        public TextView tvComment;
        public ImageView ivComment;
        public TextView tvDesc;
        public ImageView ivPic;

       public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
