/*
 * Renders comment rows in a ListView: avatar, nickname, level, formatted content, time and a
 * clickable content area. The constructor stores the list and loads the icon font once. getView
 * reuses recycled rows through a tagged ViewHolder so view lookups and typeface setup happen only
 * when a row is first inflated. Each call then fills the row from the comment at that position,
 * loading a circle-cropped avatar and setting the content into a MathView.
 */
package com.valrira.hpcalligraphy.adapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.image.CircleTransform;
import app.ui.AnswerDetailClickListener;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.MathView;
import com.obvimex.libhttp.model.VideoCommentBean;

import java.util.List;

/**
 * 函数功能描述：评论区adapter
 */
public class MylistViewCommentsAdapter extends ArrayAdapter<VideoCommentBean>{
    public Context context;
    /**
     * The same list is passed to ArrayAdapter, so getItem reads from it and changes to it show
     * after the adapter is notified.
     */
    public List<VideoCommentBean> datalist;
    public Typeface iconfont;
    /**
     * Caches a row's child views so that a recycled row needs no findViewById calls.
     */
    private class ViewHolder{
        public ImageView avatar;
        public TextView iconFont, leadIcon, nickName, levelText, timeText, extraText;
        public MathView contentView;
        public LinearLayout contentLayout;
        public RelativeLayout footerLayout;//没有使用
    }
    public MylistViewCommentsAdapter(Context context, List<VideoCommentBean> datalist) {
        // Resource id 0 is never used by this adapter, because getView inflates its own layout and
        // does not call the superclass version.
        super(context, 0, datalist);
        this.context = context;
        this.datalist = datalist;
        // Loaded once here and shared by every row, rather than read from assets on each getView.
        iconfont = Typeface.createFromAsset(context.getAssets(),"iconfont/iconfont.ttf");
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // views looked up; otherwise the cached holder is read from the tag.
        if(convertView==null){
            holder = new ViewHolder();
            // Inflating with a null root means the row gets no layout params from the ListView
            // parent.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_listview_comments,null);
            holder.avatar = (ImageView) convertView.findViewById(R.id.iv_comments_avatar);
            holder.iconFont = (TextView) convertView.findViewById(R.id.iconfont);
            // Typefaces are set only when a row is created, because a reused row keeps the font it
            // already has.
            holder.iconFont.setTypeface(iconfont);
            holder.leadIcon = (TextView) convertView.findViewById(R.id.tv_comments_lead);
            holder.leadIcon.setTypeface(iconfont);
            holder.nickName = (TextView) convertView.findViewById(R.id.tv_comments_name);
            holder.levelText = (TextView) convertView.findViewById(R.id.tv_comments_num);
            holder.contentView = (MathView) convertView.findViewById(R.id.tv_comments_content);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_comments_date);
            holder.extraText = (TextView) convertView.findViewById(R.id.tv_comments_extra);
            holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.linearLayout_comment_to);
            holder.footerLayout = (RelativeLayout) convertView.findViewById(R.id.relativeLayout_comment_footer);
            // The holder is stored on the row so a later getView with this convertView can read it
            // back.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        final VideoCommentBean commentItem = getItem(position);
        // Picasso loads the avatar address, crops it to a circle, and sets it into the image view
        // once loaded.
        RequestCreator request = Picasso.with(context).load(commentItem.getAvatar());
        request.transform(new CircleTransform());
        request.into(holder.avatar);
        holder.nickName.setText(commentItem.getNick());
        // Level text joins the id and name, for example id 3 with name "Scholar" gives
        // "等级3:Scholar"; a comment without a level throws here.
        holder.levelText.setText("等级"+commentItem.getLevel().getId()+":"+commentItem.getLevel().getName());
        // Scrollbars, engine and focus are reset on every bind, since a recycled row may come from
        // any position.
        holder.contentView.setHorizontalScrollBarEnabled(false);
        holder.contentView.setVerticalScrollBarEnabled(false);
        holder.contentView.setEngine(MathView.ENGINE_KATEX);
        // Keeping the math view unfocusable lets taps reach the row and the content layout's click
        // listener.
        holder.contentView.setFocusable(false);
        holder.contentView.setText(commentItem.getContent());
        holder.timeText.setText(commentItem.getTime());
        // A new listener is built on every bind with this adapter and the current comment,
        // replacing any listener left from a recycled row.
        holder.contentLayout.setOnClickListener(new AnswerDetailClickListener(MylistViewCommentsAdapter.this,commentItem));
        return convertView;
    }
}
