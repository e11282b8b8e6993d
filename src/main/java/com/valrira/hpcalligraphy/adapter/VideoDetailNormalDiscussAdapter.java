/*
 * Fills a list of video comments, one row per comment with avatar, name, level, relative time,
 * content and like state, plus up to two replies. getView reuses rows through a ViewHolder kept in
 * the view tag and hides all four reply stubs. It then picks divider visibility from the reply
 * count and the row position, and styles the main comment as live or deleted. setFirstSubData and
 * setSecondSubData reveal the live or deleted stub for a reply slot, store its child views in the
 * holder and fill them; getView must call them before it reads the divider and more-replies views
 * they assign. Clicks go to listener objects built with this adapter and the relevant bean or
 * comment id.
 */
package com.valrira.hpcalligraphy.adapter;

import app.image.AppImageLoader;
import app.image.RichTextRenderer;
import app.ui.CommentLikeClick;
import app.ui.CommentLikeClickListener;
import app.ui.DiscussDetailClick;
import app.ui.DiscussDetailOpenClick;
import app.ui.DiscussIdClick;
import app.ui.DiscussOpenListener;
import app.ui.ReplyLikeClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.obvimex.libhttp.model.VideoCommentBeanNew;

import app.util.DateUtils;
import app.util.TextHelper;

import java.util.List;

/**
 * Desc : 播放详情点评适配器
 */

public class VideoDetailNormalDiscussAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, resolve colors and convert dp to pixels.
     */
    public Context mContext;
    /**
     * Stored as passed, not copied; may be null, which getCount reports as an empty list.
     */
    public List<VideoCommentBeanNew.DataBean> commentList;

    public boolean isBuy;

    public VideoDetailNormalDiscussAdapter(Context context, List<VideoCommentBeanNew.DataBean> commentList) {
        mContext = context;
        this.commentList = commentList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is never asked for a row in that case.
        return commentList == null ? 0 : commentList.size();
    }

    @Override
    public Object getItem(int position) {
        // Needs commentList to be non-null; only getCount guards against null.
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated, its holder binds the fixed views once, and the holder is stored
        // in the tag. A recycled row takes the holder back from the tag and skips the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_video_discuss, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final VideoCommentBeanNew.DataBean dataBean = commentList.get(position);

        AppImageLoader.getInstance().loadCircleImage(dataBean.getAvatar(), holder.ivAvatar);
        holder.tvUserName.setText(dataBean.getNick());
        // create_time must be a numeric timestamp string; anything else throws
        // NumberFormatException here.
        holder.tvDiscussTime.setText(DateUtils.formatRelativeTime(Long.parseLong(dataBean.getCreate_time())));
        // The level line is built from the level id and name, so getLevel() must return a value.
        holder.tvLevel.setText(String.format("等级%s： %s", dataBean.getLevel().getId(), dataBean.getLevel().getName()));

        List<VideoCommentBeanNew.DataBean.ReplysBean> sub = dataBean.getReplys();


        // An already inflated stub passes setVisibility on to its inflated view. Hiding all four
        // first stops a recycled row from showing the previous comment's replies; the branches
        // below re-show at most one stub per reply slot.
        holder.firstReplyItemStub.setVisibility(View.GONE);
        holder.firstDeleteReplyItemStub.setVisibility(View.GONE);
        holder.secondReplyItemStub.setVisibility(View.GONE);
        holder.secondDeleteReplyItemStub.setVisibility(View.GONE);

        /**改变分割线**/
        if (sub != null && dataBean.getIsdel().equals("0")) {
            // Replies are drawn only for a live main comment (isdel "0") with a non-null reply
            // list. Only the last row hides its bottom divider: with 3 comments, position 2 equals
            // size - 1.
            if (sub.size() == 1) {
                holder.viewDividerLine.setVisibility(View.VISIBLE);
                VideoCommentBeanNew.DataBean.ReplysBean firstSub = sub.get(0);
                // Must run before the next check, which reads firstDividerLine, assigned inside
                // this call.
                setFirstSubData(Integer.parseInt(dataBean.getId()), holder, convertView, firstSub);
                // With one reply, the main divider stays visible and the reply's own divider ends
                // the row, hidden only on the last row.
                if (position == commentList.size() - 1) {
                    holder.firstDividerLine.setVisibility(View.GONE);
                } else {
                    holder.firstDividerLine.setVisibility(View.VISIBLE);
                }
            } else if (sub.size() >= 2) {
                // Only the first two replies are drawn. The first reply's divider always separates
                // them, and the second's divider follows the last-row rule.
                holder.viewDividerLine.setVisibility(View.VISIBLE);
                VideoCommentBeanNew.DataBean.ReplysBean firstSub = sub.get(0);
                setFirstSubData(Integer.parseInt(dataBean.getId()), holder, convertView, firstSub);
                holder.firstDividerLine.setVisibility(View.VISIBLE);
                VideoCommentBeanNew.DataBean.ReplysBean secondSub = sub.get(1);
                setSecondSubData(Integer.parseInt(dataBean.getId()), holder, convertView, secondSub);
                if (position == commentList.size() - 1) {
                    holder.secondDividerLine.setVisibility(View.GONE);
                } else {
                    holder.secondDividerLine.setVisibility(View.VISIBLE);
                }
                // reply holds the total reply count as a string, so "5" shows the more-replies
                // label and "2" hides it. moreRepliesText is assigned in setSecondSubData, so that
                // call must come first.
                if (Integer.parseInt(dataBean.getReply()) > 2) {
                    holder.moreRepliesText.setVisibility(View.VISIBLE);
                } else {
                    holder.moreRepliesText.setVisibility(View.GONE);
                }
            } else {
                // With no replies, the main divider alone ends the row.
                if (position == commentList.size() - 1) {     //最后一条隐藏分隔线
                    holder.viewDividerLine.setVisibility(View.GONE);
                } else {
                    holder.viewDividerLine.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A deleted main comment or a null reply list skips replies, and the main divider
            // follows the last-row rule.
            if (position == commentList.size() - 1) {     //最后一条隐藏分隔线
                holder.viewDividerLine.setVisibility(View.GONE);
            } else {
                holder.viewDividerLine.setVisibility(View.VISIBLE);
            }
        }

        /**主评论**/
        if (dataBean.getIsdel().equals("0")) {
            // The row may be recycled from a deleted comment, so every property the deleted branch
            // changes is restored: width, strike-through, background, padding and enabled state.
            holder.llInfoContainer.setVisibility(View.VISIBLE);
            holder.llContainer.setEnabled(true);
            holder.tvContent.setEnabled(true);
            holder.tvContent.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
            // Clears only the strike-through bit and keeps the other paint flags.
            holder.tvContent.setPaintFlags(holder.tvContent.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            holder.tvContent.setBackgroundColor(Color.TRANSPARENT);
            holder.tvContent.setPadding(0, 0, 0, 0);

            // Emoji codes are converted first; a null span with -1, -1 passes no highlight range.
            RichTextRenderer.setSpannableText(holder.tvContent , TextHelper.replaceEmojiCodes(dataBean.getContent()), null,-1,-1);
            holder.tvSubCommentsNum.setText(dataBean.getReply());
            holder.tvCommentLikeNum.setText(dataBean.getLike());

            // Only is_like "1" selects the like icon; any other string leaves it unselected.
            if (dataBean.getIs_like().equals("1")) {
                holder.itvLike.setSelected(true);
            } else {
                holder.itvLike.setSelected(false);
            }

            // Listeners are rebuilt on every bind with the current holder and bean, so a recycled
            // row never acts on the comment it showed before.
            holder.itvLike.setOnClickListener(new CommentLikeClickListener(this, holder, dataBean));

            holder.llContainer.setOnClickListener(new DiscussDetailClick(this, dataBean));
            holder.tvContent.setOnClickListener(new DiscussDetailOpenClick(this, dataBean));
        } else {
            // A deleted comment hides the info bar and stretches the content full width inside a
            // stroked box with 15dp left and 10dp top and bottom padding. Its text is struck
            // through and shown without emoji conversion.
            holder.llInfoContainer.setVisibility(View.GONE);
            holder.tvContent.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
            holder.tvContent.setBackgroundResource(R.drawable.shape_report_item_stroke);
            holder.tvContent.setPadding(DensityUtil.dpToPx(mContext,15.0F), DensityUtil.dpToPx(mContext,10.0F), 0, DensityUtil.dpToPx(mContext,10.0F));
            holder.tvContent.setText(dataBean.getContent());
            holder.tvContent.setPaintFlags(holder.tvContent.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Disabled views do not react to clicks, so listeners left from an earlier bind stay
            // inactive.
            holder.tvContent.setEnabled(false);
            holder.llContainer.setEnabled(false);
        }

        return convertView;
    }

    /**
     * Annotated fields are filled by ButterKnife.bind in the constructor. The others are set by
     * setFirstSubData or setSecondSubData after a reply stub is shown, and stay null until then.
     */
    public static class ViewHolder {
        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_username)
        public TextView tvUserName;
        @BindView(R.id.tv_level)
        public TextView tvLevel;
        @BindView(R.id.tv_replay_time)
        public TextView tvDiscussTime;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.ll_info_container)
        public LinearLayout llInfoContainer;
        @BindView(R.id.tv_sub_comments_num)
        public TextView tvSubCommentsNum;
        @BindView(R.id.itv_like)
        public IconTextView itvLike;
        @BindView(R.id.tv_comment_like_num)
        public TextView tvCommentLikeNum;
        @BindView(R.id.ll_container)
        public LinearLayout llContainer;
        @BindView(R.id.view_divider_line_one)
        public View viewDividerLine;

        @BindView(R.id.vs_first_reply_item)
        public ViewStub firstReplyItemStub;
        @BindView(R.id.vs_first_delete_reply_item)
        public ViewStub firstDeleteReplyItemStub;
        /**
         * Points to whichever variant of the first reply, live or deleted, was shown last;
         * reassigned on each bind.
         */
        public View firstReplyView;
        public TextView firstReplyUserName;
        public TextView firstReplyLevel;
        public TextView firstReplyTime;
        public TextView firstReplyContent;
        public TextView firstReplyLikeNum;
        public IconTextView firstReplyLike;

        @BindView(R.id.vs_second_reply_item)
        public ViewStub secondReplyItemStub;
        @BindView(R.id.vs_second_delete_reply_item)
        public ViewStub secondDeleteReplyItemStub;
        public View secondReplyView;
        public TextView secondReplyUserName;
        public TextView secondReplyLevel;
        public TextView secondReplyTime;
        public TextView secondReplyContent;
        public TextView secondReplyLikeNum;
        public IconTextView secondReplyLike;
        /**
         * Taken from the second reply view, so it is null until a row with two replies has been
         * bound.
         */
        public TextView moreRepliesText;

        /**
         * Each divider lives inside its reply view and is found by the same id in both.
         */
        public View firstDividerLine;
        public View secondDividerLine;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public void setIsBuy(boolean buy){
        isBuy = buy;
    }

    /**
     * 给第一个子回复数据源了 加载
     */
    private void setFirstSubData(int discuss_id, ViewHolder holder, View convertView, VideoCommentBeanNew.DataBean.ReplysBean sonbean) {
        // A live reply shows the normal stub and a deleted reply shows the deleted one. Making a
        // stub visible inflates it on first use and puts its layout in the row, which is then
        // found from convertView by its include id.
        if (sonbean.getIsdel().equals("0")) {
            holder.firstReplyItemStub.setVisibility(View.VISIBLE);
            holder.firstReplyView = convertView.findViewById(R.id.include_video_first_reply);
            holder.firstReplyContent = (TextView) holder.firstReplyView.findViewById(R.id.tv_content);
            holder.firstReplyContent.setPaintFlags(holder.firstReplyContent.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            // A reply aimed at someone gets the prefix "回复 " + nick + "：". For nick "Ann" the
            // prefix is 7 characters, so range 2 to 7 is passed with the black_cjkt6 color span.
            if(sonbean.getTo_info() == null) {
                RichTextRenderer.setSpannableText(holder.firstReplyContent, TextHelper.replaceEmojiCodes(sonbean.getContent()), null, -1, -1);
            } else {
                String mainName = "回复 " + sonbean.getTo_info().getNick() + "：";
                ForegroundColorSpan user_span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_cjkt6));
                RichTextRenderer.setSpannableText(holder.firstReplyContent, TextHelper.replaceEmojiCodes(mainName + sonbean.getContent()), user_span, 2,mainName.length());
            }


            // The like count and like button are looked up only for a live reply; for a deleted
            // reply these fields keep their earlier values.
            holder.firstReplyLikeNum = (TextView) holder.firstReplyView.findViewById(R.id.tv_comment_like_num);
            holder.firstReplyLikeNum.setText(sonbean.getLike());
            holder.firstReplyLike = (IconTextView) holder.firstReplyView.findViewById(R.id.itv_like);
            if (sonbean.getIs_like().equals("1")) {
                holder.firstReplyLike.setSelected(true);
            } else {
                holder.firstReplyLike.setSelected(false);
            }
            holder.firstReplyLike.setOnClickListener(new CommentLikeClick(this, holder, sonbean));
        } else {
            // A deleted reply shows its content as plain struck-through text with no like
            // controls.
            holder.firstDeleteReplyItemStub.setVisibility(View.VISIBLE);
            holder.firstReplyView = convertView.findViewById(R.id.include_video_first_delete_reply);
            holder.firstReplyContent = (TextView) holder.firstReplyView.findViewById(R.id.tv_content);
            holder.firstReplyContent.setText(sonbean.getContent());
            holder.firstReplyContent.setPaintFlags(holder.firstReplyContent.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // These ids are looked up in whichever variant was just chosen, so both layouts must
        // contain them.
        holder.firstReplyUserName = (TextView) holder.firstReplyView.findViewById(R.id.tv_username);
        holder.firstReplyUserName.setText(sonbean.getNick());

        holder.firstReplyLevel = (TextView) holder.firstReplyView.findViewById(R.id.tv_level);
        holder.firstReplyLevel.setText(String.format("等级%s： %s", sonbean.getLevel().getId(), sonbean.getLevel().getName()));

        holder.firstReplyTime = (TextView) holder.firstReplyView.findViewById(R.id.tv_replay_time);
        // Like the main comment, create_time must parse as a long.
        holder.firstReplyTime.setText(DateUtils.formatRelativeTime(Long.parseLong(sonbean.getCreate_time())));

        // Assigned here so that getView can set its visibility after this method returns.
        holder.firstDividerLine = holder.firstReplyView.findViewById(R.id.view_divider_line_two);

        // Built with the parent comment's id (discuss_id), not with any id of the reply.
        holder.firstReplyContent.setOnClickListener(new DiscussIdClick(this, discuss_id));

    }

    /**
     * 给第二个子回复数据源了 加载
     */
    private void setSecondSubData(int discuss_id, ViewHolder holder, View convertView, VideoCommentBeanNew.DataBean.ReplysBean son2bean) {

        // Same steps as the first slot, using the second stubs and include ids. It also looks up
        // the more-replies label and uses different click listener types.
        if (son2bean.getIsdel().equals("0")) {
            holder.secondReplyItemStub.setVisibility(View.VISIBLE);
            holder.secondReplyView = convertView.findViewById(R.id.include_video_second_reply);
            holder.secondReplyContent = (TextView) holder.secondReplyView.findViewById(R.id.tv_content);
            holder.secondReplyContent.setPaintFlags(holder.secondReplyContent.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            if(son2bean.getTo_info() == null) {
                RichTextRenderer.setSpannableText(holder.secondReplyContent, TextHelper.replaceEmojiCodes(son2bean.getContent()), null, -1, -1);
            } else {
                String mainName = "回复 " + son2bean.getTo_info().getNick() + "：";
                ForegroundColorSpan user_span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_cjkt6));
                RichTextRenderer.setSpannableText(holder.secondReplyContent, TextHelper.replaceEmojiCodes(mainName + son2bean.getContent()), user_span, 2,mainName.length());
            }

            holder.secondReplyLikeNum = (TextView) holder.secondReplyView.findViewById(R.id.tv_comment_like_num);
            holder.secondReplyLikeNum.setText(son2bean.getLike());
            holder.secondReplyLike = (IconTextView) holder.secondReplyView.findViewById(R.id.itv_like);
            if (son2bean.getIs_like().equals("1")) {
                holder.secondReplyLike.setSelected(true);
            } else {
                holder.secondReplyLike.setSelected(false);
            }
            // The like listener gets this holder and this reply's bean, rebuilt on every bind.
            holder.secondReplyLike.setOnClickListener(new ReplyLikeClickListener(this, holder, son2bean));
        } else {
            holder.secondDeleteReplyItemStub.setVisibility(View.VISIBLE);
            holder.secondReplyView = convertView.findViewById(R.id.include_video_second_delete_reply);
            holder.secondReplyContent = (TextView) holder.secondReplyView.findViewById(R.id.tv_content);
            holder.secondReplyContent.setText(son2bean.getContent());
            holder.secondReplyContent.setPaintFlags(holder.secondReplyContent.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        holder.secondReplyUserName = (TextView) holder.secondReplyView.findViewById(R.id.tv_username);
        holder.secondReplyUserName.setText(son2bean.getNick());

        holder.secondReplyLevel = (TextView) holder.secondReplyView.findViewById(R.id.tv_level);
        holder.secondReplyLevel.setText(String.format("等级%s： %s", son2bean.getLevel().getId(), son2bean.getLevel().getName()));

        holder.secondReplyTime = (TextView) holder.secondReplyView.findViewById(R.id.tv_replay_time);
        holder.secondReplyTime.setText(DateUtils.formatRelativeTime(Long.parseLong(son2bean.getCreate_time())));

        // Like the first reply, the content click carries the parent comment's id.
        holder.secondReplyContent.setOnClickListener(new DiscussOpenListener(this, discuss_id));

        // Looked up in both the live and the deleted variant, so each must contain tv_more_reply
        // before getView sets its visibility.
        holder.moreRepliesText = (TextView) holder.secondReplyView.findViewById(R.id.tv_more_reply);

        // Read by getView right after this call to apply the last-row rule.
        holder.secondDividerLine = holder.secondReplyView.findViewById(R.id.view_divider_line_two);

    }

}
