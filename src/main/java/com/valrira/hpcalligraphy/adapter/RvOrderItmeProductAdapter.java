/*
 * Shows the products of one order inside an order row, one item per OrderBean.ProductBean. Each
 * item has video and exercise counts and a subject or chapter-count line. It also has a title
 * ending in a two-character tag that spans colour and shrink, and a cover image loaded through
 * imageLoader. Clicking an item hands its bean to a ProductClickListener.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.ProductClickListener;

import base.BaseListAdapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvimex.libhttp.model.OrderBean;
import com.valrira.hpcalligraphy.R;

public class RvOrderItmeProductAdapter extends BaseListAdapter<OrderBean.ProductBean, RvOrderItmeProductAdapter.OrderItemViewHolder> {

    public static class OrderItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCourse;
        public TextView tvExercise;
        public TextView tvSubject;
        public TextView tvTitle;
        public TextView tvVideo;

        public OrderItemViewHolder(View itemView) {
            super(itemView);
            // Binds without any condition, so every holder from onCreateViewHolder has all five
            // views set.
            ButterKnife.bind(this, itemView);
        }
    }

    public RvOrderItmeProductAdapter(Context context) {
        super(context);
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderItemViewHolder(this.inflater.inflate(R.layout.adapter_list_product_course, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderItemViewHolder holder, int position) {
        OrderBean.ProductBean bean = getItemList().get(position);
        String title = bean.getTitle();
        holder.tvVideo.setText("视频：" + bean.getVideos() + "集");
        holder.tvExercise.setText("习题：" + bean.getQ_num() + "题");
        // The is_package code picks both the subject line and the title tag. "0" adds " 课程", "1"
        // shows the chapter count and adds " 套餐", and "2" adds " 视频". Other codes leave tvSubject
        // as the recycled view had it and the title untagged.
        switch (bean.getIs_package()) {
            case "0":
                holder.tvSubject.setText("科目：" + bean.getSubject());
                title = title + " 课程";
                break;
            case "1":
                holder.tvSubject.setText("课程：" + bean.getChapters_num() + "个");
                title = title + " 套餐";
                break;
            case "2":
                holder.tvSubject.setText("科目：" + bean.getSubject());
                title = title + " 视频";
                break;
        }
        SpannableString spannableString = new SpannableString(title);
        // The span covers the last two characters, which is exactly the tag added above. Flag 17
        // is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. Example: "X 课程" has length 4, so the span runs from
        // 2 to 4. For an untagged title, the last two characters of the plain title are styled
        // instead, and a title shorter than two characters gives a negative start that makes
        // setSpan throw.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.font_orange)), title.length() - 2, title.length(), 17);
        // With dip set to true, the tag is drawn at 12dp whatever the size of the rest of the
        // text.
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), title.length() - 2, title.length(), 17);
        holder.tvTitle.setText(spannableString);
        this.imageLoader.loadImage(bean.getImg(), holder.ivCourse);
        holder.itemView.setOnClickListener(new ProductClickListener(this, bean));
    }
}
