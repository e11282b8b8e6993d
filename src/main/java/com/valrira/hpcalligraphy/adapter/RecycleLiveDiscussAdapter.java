/*
 * Shows discussion comments in a RecyclerView on top of BaseListAdapter, which supplies list,
 * context and setData. Each row is one "nick : content" line, colored by whether its uid matches
 * the stored user id. New pages either replace the rows or are prepended with a range insert.
 */
package com.valrira.hpcalligraphy.adapter;

import base.BaseListAdapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.LiveDiscussBean;

import prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class RecycleLiveDiscussAdapter extends BaseListAdapter<LiveDiscussBean, RecycleLiveDiscussAdapter.ViewHolder> {


    public RecycleLiveDiscussAdapter(Context context, List<LiveDiscussBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LiveDiscussBean comments = list.get(position);
        String line = comments.getNick() + " : " + comments.getContent();
        // The first colon ends the nick part. Nick "Amy" with content "hi" gives "Amy : hi" and
        // index 4, and a colon inside a nick would end the span early.
        int splitIndex = line.indexOf(":");
        // getUid must not be null, because equals is called on it. The user's own comments become
        // one primary-color line; other comments get white text.
        if (comments.getUid().equals(SpUtils.getString(context, "USER_ID"))){
            holder.tvComment.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.tvComment.setText(line);
        } else {
            holder.tvComment.setTextColor(ContextCompat.getColor(context, R.color.white_normal));
            SpannableString spanStr = new SpannableString(line);
            // The span end is exclusive, so splitIndex + 1 includes the colon: 0 to 5 covers "Amy
            // :" and colors it cyan.
            spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.live_cyan)), 0, splitIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.tvComment.setText(spanStr);
        }
    }

    /** Shows a copy of the first page, so later changes to the caller's list are not shown twice. */
    public void refreshData(List<LiveDiscussBean> data) {
        setData(new ArrayList<LiveDiscussBean>(data));
    }

    /** Puts an older page above the items shown. */
    public void insertDataAtTop(List<LiveDiscussBean> data) {
        // The held list must accept addAll at an index. The range notify shifts the shown rows
        // down by data.size(), so with three inserted, the old first row moves to position 3.
        list.addAll(0, data);
        notifyItemRangeInserted(0, data.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_live_list_comment, parent, false);
        return new ViewHolder(layout);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvComment;
        public RelativeLayout timeLineContainer;
        public TextView timeLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
