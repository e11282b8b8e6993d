/*
 * Shows a credit history as rows built from two parallel lists: the credit change at each position
 * and its name. getView reads both lists at the same index and picks an add or deduct icon and
 * color from the sign of the value. notifyData swaps both lists together before refreshing.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;

import java.util.List;

public class CreditListAdapter extends BaseAdapter {
    public Context mContext;
    /**
     * Holds the credit deltas. nameList must hold at least as many entries, aligned by index.
     */
    public List<Integer> list;
    public List<String> nameList;

    public CreditListAdapter(Context mContext, List<Integer> list, List<String> nameList) {
        this.mContext = mContext;
        this.list = list;
        this.nameList = nameList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_credit_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        int credit = list.get(position);
        String name = nameList.get(position);
        viewHolder.tvName.setText(name);

        // Only values above zero count as gains: 5 shows "+5" in green with the add icon.
        if (credit > 0) {
            viewHolder.ivFlag.setImageResource(R.drawable.jifentianjia_icon);
            viewHolder.tvCredit.setTextColor(Color.parseColor("#4EB035"));
            viewHolder.tvCredit.setText("+" + credit);
        } else {
            // Zero and negative values take this branch. String.valueOf keeps the minus sign, so
            // -3 shows "-3" and 0 shows "0", both in red.
            viewHolder.ivFlag.setImageResource(R.drawable.jianfen);
            viewHolder.tvCredit.setTextColor(Color.parseColor("#FA565D"));
            viewHolder.tvCredit.setText(String.valueOf(credit));
        }

        return convertView;
    }

    public void notifyData(List<Integer> list, List<String> nameList) {
        // Both lists are replaced together so they stay aligned, and then the rows are redrawn.
        this.list = list;
        this.nameList = nameList;
        notifyDataSetChanged();
    }

    static
    class ViewHolder {
        public TextView tvCredit;
        public ImageView ivFlag;
        public TextView tvName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
