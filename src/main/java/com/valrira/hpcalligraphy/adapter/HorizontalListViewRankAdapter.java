/*
 * Shows each rank entry of a video as a round avatar in a horizontal list. getView reuses rows
 * through a holder stored as the row's tag, and has Picasso load the entry's avatar URL, crop it
 * with CircleTransform and place it into the row's ImageView.
 */
package com.valrira.hpcalligraphy.adapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.VideoDetailBean;

import app.image.CircleTransform;

import java.util.List;

public class HorizontalListViewRankAdapter extends ArrayAdapter<VideoDetailBean.VideosBean.RankBean> {

    private class RankViewHolder{
        public ImageView avatar;
    }

    public Context context;
    public HorizontalListViewRankAdapter(Context context, List<VideoDetailBean.VideosBean.RankBean> list){
        // Resource id 0 is passed because getView inflates its own layout instead of using
        // ArrayAdapter's default view.
        super(context, 0, list);
        this.context=context;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        RankViewHolder rankViewHolder=null;

        if (convertView==null){
            rankViewHolder=new RankViewHolder();
            LayoutInflater layoutInflater=LayoutInflater.from(getContext());
            convertView=layoutInflater.inflate(R.layout.item_classrank,null);
            rankViewHolder.avatar= (ImageView) convertView.findViewById(R.id.avatar);
            convertView.setTag(rankViewHolder);
        }else {
            rankViewHolder= (RankViewHolder) convertView.getTag();
        }
        VideoDetailBean.VideosBean.RankBean item=getItem(i);
        // Each call starts a load for the current entry, so a recycled row's image is replaced by
        // this entry's avatar.
        RequestCreator baseRequest=Picasso.with(context).load(item.getAvatar());
        baseRequest.transform(new CircleTransform());
        baseRequest.into(rankViewHolder.avatar);

        return convertView;
    }
}
