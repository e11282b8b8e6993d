/*
 * Displays exchange-history credit orders, one row per order with text fields and a network cover
 * image. The constructor builds one Volley ImageLoader on the app-wide request queue, and getView
 * passes that loader to each row's NetworkImageView so the images load and cache through it. The
 * icon typefaces are set only when a row view is created, and reused views keep them.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;
import com.valrira.hpcalligraphy.application.APP;

import app.util.IconFontProvider;
import app.util.VolleyImageCache;

import java.util.List;

public class ListViewCriditsOrderAdapter extends ArrayAdapter<ExchangeHistoryActivity.CreditOrder> {

    /**
     * One loader serves every row of this adapter, and its cache lasts only as long as the
     * adapter.
     */
    public ImageLoader mImageLoader;

    public Typeface iconfont;
    public Context context;
    public ListViewCriditsOrderAdapter(Context context, List<ExchangeHistoryActivity.CreditOrder> mDatas) {
        super(context, 0, mDatas);
        this.context=context;
        // Every adapter instance uses the app's one request queue and builds its own image cache.
        RequestQueue mQueue = APP.getRequestQueue();
        mImageLoader = new ImageLoader(mQueue, new VolleyImageCache());
        iconfont= IconFontProvider.getIconTypeface();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder;
        if (convertView == null) {
            holder = new OrderViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_listview_credits_order, null);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_package_title);
            holder.descText = (TextView) convertView.findViewById(R.id.tv_package_price);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_credits_order_date);
            holder.iconLeft= (TextView) convertView.findViewById(R.id.iv_credits_icon);
            holder.iconRight= (TextView) convertView.findViewById(R.id.iv_credits_order_icon_right);
            // The typeface is set only on creation; recycled rows keep it from their first bind,
            // so rebinding does not need to set it again.
            holder.iconLeft.setTypeface(iconfont);
            holder.iconRight.setTypeface(iconfont);
            holder.coverImage= (NetworkImageView) convertView.findViewById(R.id.niv_credits_order);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }
        ExchangeHistoryActivity.CreditOrder item = getItem(position);
        // Item fields map onto the row as follows: address is the title, productName is the
        // description, and credits follows the exchange-time label.
        holder.titleText.setText(item.address);
        holder.descText.setText(item.productName);
        holder.timeText.setText("兑换时间：" + item.credits);
        // remark is used as the image URL. Setting it on every bind lets a recycled row switch to
        // the current item's image.
        holder.coverImage.setImageUrl(item.remark,mImageLoader);
        return convertView;
    }

    private class OrderViewHolder {
        public TextView titleText,descText,timeText,iconLeft,iconRight;
        public NetworkImageView coverImage;
    }
}
