/*
 * Shows recommended course suggestions as RecyclerView items made of a cover image and a title. It
 * uses the list, context, inflater and image loader inherited from BaseListAdapter. Only the first
 * item gets a left inset.
 */
package com.valrira.hpcalligraphy.adapter;

import base.BaseListAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.AIPracticeResultBean;

import util.DensityUtil;

import java.util.List;

public class RvAIRecommendCourseAdapter extends BaseListAdapter<AIPracticeResultBean.SuggestBean,RvAIRecommendCourseAdapter.ViewHolder> {
    public RvAIRecommendCourseAdapter(Context context, List<AIPracticeResultBean.SuggestBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AIPracticeResultBean.SuggestBean item = list.get(position);
        // Position 0 gets a 13 dp left padding converted to pixels, and every other position
        // resets to zero, because a recycled view may still carry the first item's padding.
        if (position == 0) {
            holder.itemView.setPadding(DensityUtil.dp2px(context, 13.0F), 0, 0, 0);
        }else{
            holder.itemView.setPadding(0, 0, 0, 0);
        }
        imageLoader.loadLowMemory(item.getPic_url(),holder.ivCover);
        holder.tvTitle.setText(item.getTitle());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the item layout's root are not applied, and
        // the RecyclerView attaches the view itself.
        View itemView = inflater.inflate(R.layout.item_ai_recommend_course,null,false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCover;
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
