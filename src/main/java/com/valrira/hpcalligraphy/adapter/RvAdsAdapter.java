/*
 * Lists ad entries one row each, taken straight from the list passed to the constructor. Each row
 * shows the title, the content only when it is non-empty, and the end time cut to its first 16
 * characters. Picasso loads the entry's image into the row's ImageView.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvimex.libhttp.model.AdsData;

import java.util.List;

import com.squareup.picasso.Picasso;
import com.valrira.hpcalligraphy.R;

public class RvAdsAdapter extends RecyclerView.Adapter<RvAdsAdapter.ViewHolder> {

    public Context context;
    public List<AdsData.DataBean> dataList;

    public RvAdsAdapter(Context context, List<AdsData.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AdsData.DataBean dataBean = dataList.get(position);
        holder.tvTitle.setText(dataBean.getTitle());
        // getContent must not be null here. Both branches set visibility, so a recycled row whose
        // description was hidden shows it again when content is present.
        if (!dataBean.getContent().equals("")) {
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(dataBean.getContent());
        } else {
            holder.tvDesc.setVisibility(View.GONE);
        }
        // For a value shaped like "yyyy-MM-dd HH:mm:ss", this keeps "yyyy-MM-dd HH:mm". A null
        // end_time, or one shorter than 16 characters, throws here.
        holder.tvDate.setText(dataBean.getEnd_time().substring(0, 16));
        // Picasso loads asynchronously and targets this recycled ImageView, so the image can
        // appear after the text.
        Picasso.with(context).load(dataBean.getImg()).into(holder.iv);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_ads, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        Log.i("TAG","dataBeanList.size()"+dataList.size());
        // The count always reflects the current dataList, so changes to that list show after the
        // adapter is notified.
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvDesc;
        public ImageView iv;
        public TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
