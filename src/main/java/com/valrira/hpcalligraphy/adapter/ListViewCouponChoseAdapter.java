/*
 * Backs a coupon-choice list built from order ticket beans and marks at most one row as checked,
 * by its position. changeselected toggles checkid between the tapped position and 1000, then asks
 * the list to redraw. getView reads checkid to colour each row's check icon and fills in the
 * expiry, threshold and value texts. The list passed in is held directly, so changes made to it
 * appear after notifyDataSetChanged.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.IconFontProvider;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.OrderInfoBean;

import java.util.List;

public class ListViewCouponChoseAdapter extends BaseAdapter {
    public Context context;
    public List<OrderInfoBean.TicketsBean> mDatas;
    public Typeface iconfont;
    /**
     * Holds the checked row's position and starts at 0, so the first row shows as checked before
     * any tap.
     */
    public int checkid=0;
    public ListViewCouponChoseAdapter(Context context, List<OrderInfoBean.TicketsBean> mDatas) {
        this.context=context;
        this.mDatas=mDatas;
        iconfont = IconFontProvider.getIconTypeface();
    }
    /**
     * Tapping the checked position again sets checkid to 1000, which matches no row in a list
     * shorter than 1001 items, so no row is highlighted. For example, checkid 2 with a tap on 2
     * becomes 1000, and a tap on 3 becomes 3.
     */
    public void changeselected(int id){
        if(id!=checkid){
            checkid=id;
        }else {
            checkid=1000;
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder holder;
        if (convertView==null){
            holder=new CouponViewHolder();
            convertView=LayoutInflater.from(context).inflate(R.layout.item_listview_chose_coupon,null);
            holder.checkIcon=convertView.findViewById(R.id.tv_coupon_icon);
            holder.expireText=convertView.findViewById(R.id.tv_expire_time);
            holder.filterText=convertView.findViewById(R.id.tv_coupon_filter);
            holder.valueText=convertView.findViewById(R.id.tv_coupon_value);
            convertView.setTag(holder);
        }else {
            holder= (CouponViewHolder) convertView.getTag();
        }
        OrderInfoBean.TicketsBean data=mDatas.get(position);
        holder.expireText.setText("到期日："+data.getExpire_time());
        holder.checkIcon.setTypeface(iconfont);
        // The match is by position, not by ticket, so reordering mDatas moves the check mark onto
        // a different ticket.
        if(checkid==position){
            holder.checkIcon.setTextColor(0xFF1997EB);
        }else {
            holder.checkIcon.setTextColor(0xFFE8E8E8);
        }
        // A filter of "0" shows a 0.01 threshold instead of 0; a null filter throws here.
        if(data.getFilter().equals("0")){
            holder.filterText.setText("订单金额满0.01立减");
        }else {
            holder.filterText.setText("订单金额满"+data.getFilter()+"立减");
        }
        holder.valueText.setText("¥"+data.getVal());
        return convertView;
    }

    class CouponViewHolder{
        public TextView expireText,filterText,valueText,checkIcon;
    }
}
