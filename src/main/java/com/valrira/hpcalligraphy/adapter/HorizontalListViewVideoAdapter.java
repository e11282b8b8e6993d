/*
 * Lists a video's episodes in a horizontal list, numbering each title, colouring the selected one
 * and overlaying a completion layer. The selected position lives in checkid. It changes through
 * changeselected, which triggers the redraw that getView reads. The constructor also opens a
 * VideoDownloadDao and loads its finished download list into infos.
 */
package com.valrira.hpcalligraphy.adapter;

import model.DownloadTask;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import video.db.VideoDownloadDao;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.VideoDetailBean;

import java.util.LinkedList;
import java.util.List;

public class HorizontalListViewVideoAdapter extends ArrayAdapter<VideoDetailBean.VideosBean> {
    /**
     * Position of the highlighted row; as an int field it starts at 0, so the first row is
     * highlighted until changeselected picks another.
     */
    public int checkid;
    public VideoDownloadDao dbManager;
    public LinkedList<DownloadTask> infos;

    private class VideoViewHolder {
        public TextView titleText, subtitle;
        public ImageView icon;
        public RelativeLayout completeLayer;
    }

    public HorizontalListViewVideoAdapter(Context context, List<VideoDetailBean.VideosBean> list) {
        super(context, 0, list);
        dbManager = new VideoDownloadDao(context);
        infos = dbManager.getFinishedList();
    }

/**
 * Redraws only when the position actually changes, so picking the same row again does no work.
 */
public void changeselected(int position){
    if (position!=checkid){
        checkid=position;
        notifyDataSetChanged();
    }
}
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        VideoViewHolder videoViewHolder = null;

        if (convertView == null) {
            videoViewHolder = new VideoViewHolder();
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            convertView = layoutInflater.inflate(R.layout.item_classvideo, null);
            videoViewHolder.titleText = (TextView) convertView.findViewById(R.id.item_title);
            videoViewHolder.subtitle = (TextView) convertView.findViewById(R.id.video_subtitle);
            videoViewHolder.icon = (ImageView) convertView.findViewById(R.id.video_icon);
            videoViewHolder.completeLayer = (RelativeLayout) convertView.findViewById(R.id.videocompletelayer);
            convertView.setTag(videoViewHolder);
        } else {
            videoViewHolder = (VideoViewHolder) convertView.getTag();
        }
        VideoDetailBean.VideosBean item = getItem(i);
        // Numbers are 1-based and padded to two digits: position 0 gives "01" before the title,
        // position 9 gives "10", and from position 99 on the number simply grows to three digits.
        int id = i + 1;
        if (id < 10) {
            videoViewHolder.titleText.setText("0" + id + item.getTitle());
        } else {
            videoViewHolder.titleText.setText(id + item.getTitle());
        }
        // Both colours are set on every call because a recycled row may still carry the highlight
        // of its previous position.
        if ( checkid==i){
            videoViewHolder.titleText.setTextColor(0xff1997eb);
        }else {
            videoViewHolder.titleText.setTextColor(Color.rgb(51, 51, 51));
        }

        // is_complete must be a numeric string, since parseInt throws otherwise; INVISIBLE rather
        // than GONE keeps the layer's space in the row.
        if (Integer.parseInt(item.getIs_complete())==1){
            videoViewHolder.completeLayer.setVisibility(View.VISIBLE);
        }else {
            videoViewHolder.completeLayer.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }
}
