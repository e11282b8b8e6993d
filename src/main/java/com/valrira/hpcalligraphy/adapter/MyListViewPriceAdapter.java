/*
 * Shows price-filter ranges built from CriditsStoreSortActivity.PriceItem and paints the row at
 * checkid blue; changeselected moves that highlight and redraws the list.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;

import java.util.List;

/**
 * 选择筛选价格的
 * adapter
 */

public class MyListViewPriceAdapter extends ArrayAdapter<CriditsStoreSortActivity.PriceItem> {
    /**
     * Index of the highlighted row. The start value 10000 matches no row in a list shorter than
     * that, so nothing is highlighted until changeselected is called.
     */
    public int checkid=10000;
    public MyListViewPriceAdapter(Context context, List<CriditsStoreSortActivity.PriceItem> data) {
        super(context,0,data);

    }

    public void changeselected(int positon){
        // Redraws only when the selection actually changes; picking the same row again does
        // nothing.
        if(positon!=checkid){
            checkid=positon;
            notifyDataSetChanged();
        }

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PriceViewHolder mView = null;
        if (convertView == null) {
            mView = new PriceViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.pricefilter_item, null);
            mView.priceText = (TextView) convertView.findViewById(R.id.carddealsord_item_date);

            convertView.setTag(mView);
        } else {
            mView = (PriceViewHolder) convertView.getTag();
        }
        final CriditsStoreSortActivity.PriceItem item = getItem(position);

        // price 0 with count 0 means no filter. count 0 alone means an open upper end, so price
        // 100 gives "100以上". Otherwise count is the upper bound, so 100 and 200 give "100-200".
        if(item.price == 0 && item.count == 0){
            mView.priceText.setText("全部");
        }else if(item.price !=0&& item.count==0){
            mView.priceText.setText(item.price+"以上");
        }else{
            mView.priceText.setText(item.price+"-"+item.count);
        }

        if(checkid==position){
            mView.priceText.setTextColor(Color.rgb(0,183,238));
        }else{
            mView.priceText.setTextColor(Color.rgb(51,51,51));
        }




        return convertView;
    }

    private class PriceViewHolder{
        public TextView priceText;//价格范围
    }
}
