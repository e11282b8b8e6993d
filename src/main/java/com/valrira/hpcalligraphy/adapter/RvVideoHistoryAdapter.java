/*
 * Lists watched videos with a thumbnail, a title, how far playback got out of the full length, and
 * when viewing ended. Rows come from the base adapter's data list and are inflated in
 * onCreateViewHolder. The holder binds its views when it is built.
 */
package com.valrira.hpcalligraphy.adapter;

import base.BaseListAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.VideoHistoryData;

import java.text.SimpleDateFormat;
import java.util.List;

public class RvVideoHistoryAdapter extends BaseListAdapter<VideoHistoryData, RvVideoHistoryAdapter.ViewHolder> {

    public RvVideoHistoryAdapter(Context context, List<VideoHistoryData> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        VideoHistoryData data = dataList.get(position);
        imageLoader.loadLowMemory(data.getPic_url(), holder.iv);
        holder.tvTitle.setText(data.getTitle());

        // Position and length are read as seconds and multiplied by 1000 into milliseconds for the
        // formatter, so 95 seconds gives 01:35. Only minutes and seconds appear, so 3700 seconds
        // shows as 01:40.
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        holder.tvPosition.setText(sdf.format(data.getPosition() * 1000L) + "/" + sdf.format(data.getTimelen() * 1000L));

        // end_time is likewise treated as epoch seconds and printed in the device's default time
        // zone.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        holder.tvTime.setText(sdf.format(data.getEnd_time() * 1000L));
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_video_history, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv;
        public TextView tvPosition;
        public TextView tvTitle;
        public TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
