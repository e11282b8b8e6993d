/*
 * Lists homework videos with their title and a label of watched time over total time. getView
 * parses both lengths from strings, clamps the watched length into the range from 0 to the video
 * length, and formats each one with DateUtils.formatClock. setData replaces the list and triggers
 * a redraw.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.HomeworkDetailData;

import app.util.DateUtils;

import java.util.List;

public class ExerciseVideoListAdapter extends BaseAdapter {
    public Context mContext;
    public List<HomeworkDetailData.VideosBean> videosBeanList;

    public ExerciseVideoListAdapter(Context mContext, List<HomeworkDetailData.VideosBean> videosBean) {
        this.mContext = mContext;
        this.videosBeanList = videosBean;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return videosBeanList == null ? 0 : videosBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return videosBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_exercise_video, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeworkDetailData.VideosBean videosBean = videosBeanList.get(position);
        // Both lengths arrive as strings; a null or non-numeric value makes parseInt throw
        // NumberFormatException.
        int timeLen = Integer.parseInt(videosBean.getLearn_timelen());
        int videoLen = Integer.parseInt(videosBean.getVideo_timelen());
        // The clamp keeps the watched time within the video's length: a learn time of 700 against
        // a video of 600 shows 600, and -5 shows 0.
        if (timeLen > videoLen) {
            timeLen = videoLen;
        } else if (timeLen < 0) {
            timeLen = 0;
        }
        holder.tvVideoTime.setText(DateUtils.formatClock(timeLen) + "/" + DateUtils.formatClock(videoLen));
        holder.tvVideoTitle.setText(videosBean.getTitle());
        return convertView;
    }

    /**
     * Swaps the list reference and redraws; null empties the list.
     */
    public void setData(List<HomeworkDetailData.VideosBean> videosBeans) {
        videosBeanList = videosBeans;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public ImageView ivVideoPic;
        public TextView tvVideoTime;
        public TextView tvVideoTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
