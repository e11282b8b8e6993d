/*
 * Fills a list of replies under a comment, with one recycled row per DiscussReplyBean.DataBean.
 * getView binds the avatar, nick, relative time and text, then branches on the isdel flag: a live
 * reply gets normal styling, its like state and click listeners, while a deleted one gets a
 * struck-through boxed look and no like action. The list passed to the constructor is held, not
 * copied, so changes to it show once the owner calls notifyDataSetChanged. Clicks go to the
 * listener classes, which receive this adapter together with the row's position, or its holder and
 * bean.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.DiscussDetailLikeClickListener;
import app.ui.DiscussItemClickListener;
import app.ui.DiscussItemTapListener;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.DiscussReplyBean;

import app.image.AppImageLoader;
import app.image.RichTextRenderer;

import app.util.DateUtils;
import app.util.TextHelper;

import java.util.List;

/**
 * 评论底下的回复的适配器
 */
public class DiscussDetailListAdapter extends BaseAdapter {
    public List<DiscussReplyBean.DataBean> commentList;
    public Context mContext;
    public boolean isBuy;


    public DiscussDetailListAdapter(Context context, List<DiscussReplyBean.DataBean> commentList) {
        mContext = context;
        this.commentList = commentList;

    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    @Override
    public int getCount() {
        // A null list gives an empty view rather than an exception.
        return commentList == null ? 0 : commentList.size();
    }

    @Override
    public Object getItem(int i) {
        return commentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself is the id, so ids change whenever items shift.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_discuss, null);
            holder = new ViewHolder(convertView);
            // The holder rides in the view's tag, so a recycled row skips the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DiscussReplyBean.DataBean bean = commentList.get(position);
        AppImageLoader.getInstance().loadCircleImage(bean.getAvatar(), holder.ivAvatar);
        // These three views belong to the shared comment layout and are hidden on every bind,
        // whether the row is new or recycled.
        holder.ivContent.setVisibility(View.GONE);
        holder.tvUserName.setText(bean.getNick());
        // create_time is parsed as a long before formatting; a non-numeric value makes parseLong
        // throw NumberFormatException.
        holder.tvDiscussTime.setText(DateUtils.formatRelativeTime(Long.parseLong(bean.getCreate_time())));
        holder.ivComment.setVisibility(View.GONE);
        holder.tvSubCommentsNum.setVisibility(View.GONE);
        // Only the last reply hides its divider; the else branch is needed because a recycled last
        // row can come back in the middle.
        if (position == commentList.size() - 1) {
            holder.viewDividerLine.setVisibility(View.GONE);
        } else {
            holder.viewDividerLine.setVisibility(View.VISIBLE);
        }
        // Every styling property set in one branch is reset in the other, since a recycled view
        // may last have shown the other state.
        if (bean.getIsdel().equals("0")) {//评论未被删除
            holder.clContainer.setEnabled(true);
            holder.tvContent.setEnabled(true);
            holder.tvContent.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.tvContent.setBackgroundResource(0);
            holder.tvContent.setPadding(0, 0, 0, 0);
            // Clears only the strike-through bit and leaves any other paint flags as they are.
            holder.tvContent.setPaintFlags(holder.tvContent.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            if (bean.getTo_info() == null) {//此条评论不是回复某个人
                // No reply target, so the content is rendered with no colored span.
                RichTextRenderer.setSpannableText(holder.tvContent, TextHelper.replaceEmojiCodes(bean.getContent()), null, -1, -1);
            } else {//此条评论是回复某个人
                // The prefix is the reply label, then the target's nick, then a full-width colon.
                String replyTo = "回复 " + bean.getTo_info().getNick() + "：";
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.theme_blue));
                // The span range is counted on the raw prefix before emoji replacement: for nick
                // Lee the prefix has 7 characters, so the range 2 to 7 covers the space, the nick
                // and the colon, leaving the two-character label outside.
                RichTextRenderer.setSpannableText(holder.tvContent, TextHelper.replaceEmojiCodes(replyTo + bean.getContent()), span, 2, replyTo.length());
            }
            // A missing like count shows as 0.
            if (bean.getLike() == null) {
                holder.tvCommentLikeNum.setText("0");
            } else {
                holder.tvCommentLikeNum.setText(bean.getLike());
            }
            // Only the string "1" selects the like icon; any other value clears it.
            if (bean.getIs_like().equals("1")) {
                holder.ivLike.setSelected(true);
            } else {
                holder.ivLike.setSelected(false);
            }
            // New listeners are set on every bind so they carry this row's position and bean, not
            // those from the view's earlier use.
            holder.clContainer.setOnClickListener(new DiscussItemClickListener(this,position));
            holder.tvContent.setOnClickListener(new DiscussItemTapListener(this,position));
            holder.ivLike.setOnClickListener(new DiscussDetailLikeClickListener(this,holder,bean));
        } else {
            // Deleted reply: the container and text are disabled, and the text goes full width
            // with a boxed background and padding of 15 dp left and 10 dp top and bottom.
            holder.clContainer.setEnabled(false);
            holder.tvContent.setEnabled(false);
            holder.tvContent.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.tvContent.setBackgroundResource(R.drawable.ic_delete_discuss_bg);
            holder.tvContent.setPadding(DensityUtil.dpToPx(mContext, 15.0F), DensityUtil.dpToPx(mContext, 10.0F), 0, DensityUtil.dpToPx(mContext, 10.0F));
            holder.tvContent.setText(bean.getContent());
            holder.tvContent.setPaintFlags(holder.tvContent.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The like listener is removed and the icon deselected so a recycled view does not
            // keep a live reply's like action.
            holder.ivLike.setOnClickListener(null);
            holder.ivLike.setSelected(false);
            // The count still shows, with 0 when missing.
            holder.tvCommentLikeNum.setText(bean.getLike() == null ? "0" : bean.getLike());
        }

        return convertView;
    }


    /**
     * Static holder whose fields the binding class fills through ButterKnife.bind.
     */
    public static class ViewHolder {
        public ImageView ivAvatar;
        public TextView tvUserName;
        public TextView tvDiscussTime;
        public TextView tvContent;
        public ImageView ivLike;
        public TextView tvCommentLikeNum;
        public RelativeLayout clContainer;
        public TextView tvSubCommentsNum;
        public ImageView ivComment;
        public ImageView ivContent;
        public View viewDividerLine;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public OnItemClickListener onItemClickListener;
    /**
     * Callback contract that receives the clicked row's position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
