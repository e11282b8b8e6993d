/*
 * Lists the chapters of MajiaIndexBean.Module2Bean, one row per ChaptersBean, showing a title,
 * description, lesson count, price, buyer count and picture. A tap anywhere in a row goes to
 * ChapterVideoClickListener, which is built with this adapter and that chapter.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.ChapterVideoClickListener;

import base.BaseListAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.MajiaIndexBean;

import java.util.List;

public class RvMajiaIndexSyncAdapter extends BaseListAdapter<MajiaIndexBean.Module2Bean.ChaptersBean, RvMajiaIndexSyncAdapter.ViewHolder> {

    public RvMajiaIndexSyncAdapter(Context context, List<MajiaIndexBean.Module2Bean.ChaptersBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MajiaIndexBean.Module2Bean.ChaptersBean bean = list.get(position);
        holder.tvName.setText(bean.getTitle());
        holder.tvDesc.setText(bean.getDesc());
        // Each value is written as a number plus a label. getVideos() of 12 gives "12 节课"
        // (lessons), getMprice() of 39 gives "¥ 39", and getHave_buy() of 305 gives "305 人学过"
        // (people have studied).
        holder.tvCourseNum.setText(bean.getVideos()+" 节课");
        holder.tvPrice.setText("¥ "+bean.getMprice());
        holder.tvLearnedNum.setText(String.valueOf(bean.getHave_buy())+" 人学过");
        // Uses the inherited imageLoader rather than AppImageLoader.loadLowMemory, which the other
        // list adapters here use.
        imageLoader.loadImage(bean.getPic_url(),holder.ivBg);

        // The listener sits on itemView, so the whole row is the click target. It is replaced on
        // every bind, so recycled rows use the current chapter.
        holder.itemView.setOnClickListener(new ChapterVideoClickListener(this, bean));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row its RecyclerView layout params,
        // and the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_majia_index_sync, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_ad_bg)
        public ImageView ivBg;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.tv_course_num)
        public TextView tvCourseNum;
        @BindView(R.id.tv_learned_num)
        public TextView tvLearnedNum;


        public ViewHolder(View itemView) {
            super(itemView);
            // This fills all six fields through RvMajiaIndexSyncAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
