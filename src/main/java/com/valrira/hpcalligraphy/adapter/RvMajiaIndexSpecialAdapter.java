/*
 * Lists MajiaIndexBean.TemaisBean items, each row showing a title, a price and an image. A click
 * on the image goes to SpecialBannerClickListener and a click on the buy text goes to
 * SpecialCourseClickListener. Each listener is built with this adapter and the row's bean.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.SpecialBannerClickListener;
import app.ui.SpecialCourseClickListener;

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

import app.image.AppImageLoader;

import java.util.List;

public class RvMajiaIndexSpecialAdapter extends BaseListAdapter<MajiaIndexBean.TemaisBean, RvMajiaIndexSpecialAdapter.ViewHolder> {

    public RvMajiaIndexSpecialAdapter(Context context, List<MajiaIndexBean.TemaisBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MajiaIndexBean.TemaisBean bean = list.get(position);
        holder.tvName.setText(bean.getTitle());
        // The price is shown exactly as getMprice returns it, with no currency prefix, unlike the
        // "¥ " form in the sync adapter.
        holder.tvPrice.setText(bean.getMprice());
        AppImageLoader.getInstance().loadLowMemory(bean.getPic_url(),holder.ivBg);

        // Listeners are replaced on every bind, so a recycled holder never keeps the previous
        // row's bean.
        holder.ivBg.setOnClickListener(new SpecialBannerClickListener(this, bean));
        holder.tvBuy.setOnClickListener(new SpecialCourseClickListener(this, bean));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row its layout params, and the
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_majia_index_special, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_ad_bg)
        public ImageView ivBg;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_bug_now)
        public TextView tvBuy;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills the four fields through
            // RvMajiaIndexSpecialAdapter$ViewHolder_ViewBinding, which is found by this class's
            // binary name.
            ButterKnife.bind(this, itemView);
        }
    }

}
