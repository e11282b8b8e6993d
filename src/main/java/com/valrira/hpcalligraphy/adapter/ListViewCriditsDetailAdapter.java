/*
 * Renders credit log entries from the credits-detail screen into rows, and ArrayAdapter supplies
 * item storage and the count. getView reuses a holder stored in the view's tag, sets the icon font
 * and maps log fields onto the title, subtitle, amount and date texts.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.util.IconFontProvider;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

import java.util.List;

public class ListViewCriditsDetailAdapter extends ArrayAdapter<CriditsDetailActivity.CreditLog> {
    public Typeface iconfont;
    public ListViewCriditsDetailAdapter(Context context, List<CriditsDetailActivity.CreditLog> mDatas) {
        super(context, 0, mDatas);
        iconfont = IconFontProvider.getIconTypeface();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailViewHolder holder;
        if (convertView == null) {
            holder = new DetailViewHolder();
            // Inflating with a null parent means the root layout params in the layout file are not
            // resolved against the list.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_listview_credits_detail, null);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_credits_title);
            holder.subtitleText = (TextView) convertView.findViewById(R.id.tv_credits_subtitle);
            holder.icon = (TextView) convertView.findViewById(R.id.iv_credits_icon);
            holder.amountText = (TextView) convertView.findViewById(R.id.tv_credits_amount);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_credits_date);
            convertView.setTag(holder);
        } else {
            holder = (DetailViewHolder) convertView.getTag();
        }
        CriditsDetailActivity.CreditLog item = getItem(position);
        holder.titleText.setText(item.remark);
        // The subtitle falls back to credits only when balance is exactly empty; a null balance
        // throws here.
        if(item.balance.equals("")){
            holder.subtitleText.setText(item.credits);
        }else {
            holder.subtitleText.setText(item.balance);
        }

        holder.icon.setTypeface(iconfont);
        // A logTime containing "-" is shown as it is; otherwise "+" is added in front, so "5"
        // shows as "+5" and "-5" stays "-5".
        if(item.logTime.contains("-")){
            holder.amountText.setText(item.logTime);
        }else {
            holder.amountText.setText("+" + item.logTime);
        }

        // credits is written here too, so when balance is empty the subtitle and the date show the
        // same text.
        holder.dateText.setText(item.credits);
        return convertView;
    }
    private class DetailViewHolder{
        public TextView titleText,subtitleText,icon,amountText,dateText;
    }
}
