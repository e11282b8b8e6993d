/*
 * Shows course and package products from a caller-supplied list in course_list_item_layout. Each
 * row has a title, video and exercise counts, a type-dependent detail line, the current price and
 * a struck-through original price. Covers load through the ImageLoader handed to the constructor,
 * so the caller owns its queue and cache. getView keeps the found views in a ProductViewHolder
 * tagged on each row.
 */
package com.valrira.hpcalligraphy.adapter;

import model.ProductItem;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.valrira.hpcalligraphy.R;

import java.util.List;

/**
 * 课程/套餐商品列表的adapter
 */

@Deprecated
public class MyListViewProductAdapter extends BaseAdapter {
    /**
     * The caller's list itself, not a copy; edits to it appear once the adapter is notified.
     */
    public List<ProductItem> datalist;

    public Context context = null;
    public ImageLoader mImageLoader;

    public MyListViewProductAdapter(Context context, List<ProductItem> data, ImageLoader mImageLoader) {
        this.datalist=data;
        this.context = context;
        this.mImageLoader=mImageLoader;

    }

    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public Object getItem(int position) {
        return datalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        /************************************** listview优化 *******************************************/
        ProductViewHolder mView = null;


        if (convertView == null) {
            mView = new ProductViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.course_list_item_layout, null);
            mView.titleText = (TextView) convertView.findViewById(R.id.title_course_text);
            mView.videoCountText = (TextView) convertView.findViewById(R.id.video_count_course_text);
            mView.exerciseCountText = (TextView) convertView.findViewById(R.id.exercie_count_package_course_text);
            mView.detailText = (TextView) convertView.findViewById(R.id.info_course_text);
            mView.priceText = (TextView) convertView.findViewById(R.id.price_course_text);
            mView.typeText = (TextView) convertView.findViewById(R.id.type_course_text_view);
            mView.originalPriceText = (TextView) convertView.findViewById(R.id.original_price_course_text);
            // Paint flags stay with the TextView, so the strike-through is set once at inflation
            // and survives recycling; setFlags replaces any existing flags with strike-through
            // plus anti-alias.
            mView.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            mView.originalPriceText.getPaint().setAntiAlias(true);//抗锯齿
            mView.coverImage = (NetworkImageView) convertView.findViewById(R.id.cover_course_image);

            convertView.setTag(mView);
        } else {
            mView = (ProductViewHolder) convertView.getTag();
        }

        ProductItem product = datalist.get(position);
        mView.titleText.setText(product.title);
        mView.videoCountText.setText("视频：" + product.videoCount + "集");
        mView.exerciseCountText.setText("习题：" + product.exerciseCount + "题");
        //判断课程还是套餐
        switch (product.type) {
            case 0://课程
                mView.detailText.setText("科目：" + product.subject);
                mView.typeText.setText("课程");
                break;
            case 1://套餐
                mView.detailText.setText("课程：" + product.courseCount + "个");
                mView.typeText.setText("套餐");
                break;
        }
        // Both prices get the currency label appended, so a price of 30 shows as "30呐样币".
        mView.priceText.setText(product.price + "呐样币");
        mView.originalPriceText.setText(product.originalPrice + "呐样币");
        //启动网络请求 加载封面图片
        mView.coverImage.setImageUrl(product.imageUrl, mImageLoader);

        return convertView;
    }


    private class ProductViewHolder{
        public NetworkImageView coverImage;//课程封面
        public TextView titleText;//课程标题
        public TextView videoCountText;//课程视频数量
        public TextView exerciseCountText;//课程习题数量
        public TextView detailText;//课程科目
        public TextView typeText;//课程类型:单科还是套餐 0:单科，1套餐
        public TextView priceText;//现价
        public TextView originalPriceText;//原价
    }
}
