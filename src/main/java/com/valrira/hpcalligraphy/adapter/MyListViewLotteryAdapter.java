/*
 * Shows prize-winner rows, one per LotlistBean in the list handed to ArrayAdapter, each with a
 * round avatar, a nickname and a prize text from item_of_lottery_list_layout. getView keeps the
 * found views in a LotteryViewHolder tagged on the row, so recycled rows skip the findViewById
 * calls.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.LotteryListBean;

import app.image.AppImageLoader;

import java.util.List;

/**
 * 领奖名单listview适配器
 */

public class MyListViewLotteryAdapter extends ArrayAdapter<LotteryListBean.LotlistBean> {

    public MyListViewLotteryAdapter(Context context, List<LotteryListBean.LotlistBean> lotlist) {
        super(context, 0, lotlist);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        /************************************** listview优化 *******************************************/
        LotteryViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new LotteryViewHolder();
            // With a null parent the layout root's layout_ attributes are dropped, and the row
            // gets the list's default layout params when added.
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_of_lottery_list_layout,null);
            holder.avatarView = (ImageView) view.findViewById(R.id.icon_of_head);
            holder.lotteryText = (TextView) view.findViewById(R.id.content_lottery_item_view);
            holder.nickText = (TextView) view.findViewById(R.id.name_of_lottery_item_view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (LotteryViewHolder) view.getTag();
        }
        LotteryListBean.LotlistBean lotteryItem= getItem(position);
        /*********************************** listview优化 **********************************************/
        holder.nickText.setText(lotteryItem.getNick());
        holder.lotteryText.setText(lotteryItem.getLottery());
        AppImageLoader.getInstance().loadCircleImage(lotteryItem.getAvatar(),holder.avatarView);

        return view;
    }

    /**
     * Holds the three views looked up once per inflated row.
     */
    private class LotteryViewHolder {
        public ImageView avatarView;
        public TextView nickText;
        public TextView lotteryText;
    }
}
