/*
 * Shows submitted feedback entries with content, time, an optional reply, up to three image
 * thumbnails and a colored type tag. Because rows are recycled, onBindViewHolder resets the image
 * slots and the link view first, then fills them from the entry. Taps on the images and on tvGo go
 * to listener classes built with this adapter and the entry's data. An ImageClickListener can be
 * stored through setImageClickListener.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.FeedbackTab0ClickListener;
import app.ui.FeedbackTab1ClickListener;
import app.ui.FeedbackTab2ClickListener;
import app.ui.FeedbackItemClickListener;

import base.BaseListAdapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.FeedbackBean;

import java.util.List;

public class RvFeedbackAdapter extends BaseListAdapter<FeedbackBean.SuggestBean, RvFeedbackAdapter.FeedbackViewHolder> {

    public RvFeedbackAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(FeedbackViewHolder holder, int position) {
        final FeedbackBean.SuggestBean suggestBean = getItems().get(position);
        holder.tvContent.setText(suggestBean.getContent());
        holder.tvTime.setText(suggestBean.getCreate_time());
        // The reply is shown only when it is non-null and non-empty; otherwise it is hidden, so a
        // recycled row doesn't show an old reply.
        if (suggestBean.getReply() != null && (suggestBean.getReply().length() != 0)) {
            holder.tvReply.setVisibility(View.VISIBLE);
            holder.tvReply.setText(suggestBean.getReply());
        } else {
            holder.tvReply.setVisibility(View.GONE);
        }
        final List<String> images = suggestBean.getImages();
        // All three slots start disabled with the placeholder, so slots without a usable image
        // stay untappable.
        holder.iv1.setEnabled(false);
        holder.iv2.setEnabled(false);
        holder.iv3.setEnabled(false);
        holder.iv1.setImageResource(R.drawable.ic_consult_placeholder);
        holder.iv2.setImageResource(R.drawable.ic_consult_placeholder);
        holder.iv3.setImageResource(R.drawable.ic_consult_placeholder);
        // A null or empty list hides the whole image row.
        if (images == null || images.size() <= 0) {
            holder.llIvs.setVisibility(View.GONE);
        } else {
            holder.llIvs.setVisibility(View.VISIBLE);
            // Only the first three entries are used, and null or empty entries leave their slot as
            // reset. For example, ["a", "", "c", "d"] loads a into iv1, leaves iv2 on the
            // placeholder, loads c into iv3 and ignores d.
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i) != null && images.get(i).length() > 0) {
                    if (i == 0) {
                        holder.iv1.setEnabled(true);
                        imageLoader.loadLowMemory(images.get(i), holder.iv1);
                    } else if (i == 1) {
                        holder.iv2.setEnabled(true);
                        imageLoader.loadLowMemory(images.get(i), holder.iv2);
                    } else if (i == 2) {
                        holder.iv3.setEnabled(true);
                        imageLoader.loadLowMemory(images.get(i), holder.iv3);
                    }
                }
            }
        }
        // Hidden by default; only types 3 and 5 show it, each with its own link text.
        holder.tvGo.setVisibility(View.GONE);
        // submit_type must be non-null, as equals is called on it. The tags are 1 suggestion, 2
        // complaint, 3 question feedback and 5 video feedback.
        final String submit_type = suggestBean.getSubmit_type();
        if (submit_type.equals("1")) {
            holder.tvTag.setText("建议");
            holder.tvTag.setBackgroundColor(Color.parseColor("#8BB7D5"));
        } else if (submit_type.equals("2")) {
            holder.tvTag.setText("投诉");
            holder.tvTag.setBackgroundColor(Color.parseColor("#D68C8C"));
        } else if (submit_type.equals("3")) {
            holder.tvTag.setText("题目反馈");
            holder.tvTag.setBackgroundColor(Color.parseColor("#D6C28C"));
            holder.tvGo.setVisibility(View.VISIBLE);
            holder.tvGo.setText("查看题目");
        } else if (submit_type.equals("5")) {
            holder.tvTag.setText("视频反馈");
            holder.tvTag.setBackgroundColor(Color.parseColor("#7DA992"));
            holder.tvGo.setVisibility(View.VISIBLE);
            holder.tvGo.setText("查看视频");
        }
        // Each slot's listener gets the whole image list, not just its own URL.
        holder.iv1.setOnClickListener(new FeedbackTab0ClickListener(this,images));
        holder.iv2.setOnClickListener(new FeedbackTab1ClickListener(this,images));
        holder.iv3.setOnClickListener(new FeedbackTab2ClickListener(this,images));
        final String question_id = suggestBean.getQuestion_id();
        // Set for every row, though tvGo is visible only for types 3 and 5.
        holder.tvGo.setOnClickListener(new FeedbackItemClickListener(this,submit_type,question_id));
    }

    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the base adapter's inflater and attaches nothing, so the parent only supplies
        // layout params.
        View view = inflater.inflate(R.layout.item_rvfeedback, parent, false);
        return new FeedbackViewHolder(view);
    }


    public class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;
        public ImageView iv1;
        public ImageView iv2;
        public ImageView iv3;
        public LinearLayout llIvs;
        public TextView tvContent;
        public TextView tvReply;
        public TextView tvTag;
        public TextView tvGo;

        public FeedbackViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public ImageClickListener imageClickListener;

    /**
     * Callback taking the image list and a tapped index.
     */
    public interface ImageClickListener {
        void onImageClick(List<String> images, int position);
    }
}
