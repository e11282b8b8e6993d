/*
 * Builds ranking rows for a list of HomeworkRankItem. Each row shows the name, a time string and a
 * circular avatar loaded by Picasso. Rank is taken from list position, so the list must already be
 * in ranking order. The top three ranks show medal images, and later ranks show the number as
 * text. Rows that belong to the current user show an extra badge layout and frame.
 */
package com.valrira.hpcalligraphy.adapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import model.HomeworkRankItem;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import app.util.IconFontProvider;

import app.image.CircleTransform;

import java.util.List;

public class ListViewVideoRankAdapter extends BaseAdapter {
    public List<HomeworkRankItem> datalist;
    public Context context;
    /**
     * Loaded once in the constructor and applied only when a row view is first created, since the
     * typeface stays set when the view is recycled.
     */
    public Typeface iconfont;

    private class VideoRankHolder {
        public ImageView coverImage;
        public ImageView rankIcon;
        public TextView title;
        public TextView subtitle;
        public TextView iconView;
        public TextView rankNumber;
        public RelativeLayout badgeLayout;
        public FrameLayout badgeFrame;
    }

    public ListViewVideoRankAdapter(Context context, List<HomeworkRankItem> datalist) {
        super();
        this.datalist = datalist;
        this.context = context;
        iconfont = IconFontProvider.getIconTypeface();
    }

    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public Object getItem(int position) {
        return datalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoRankHolder videoRankHolder;
        if (convertView == null) {
            videoRankHolder = new VideoRankHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_video_sort, null);
            videoRankHolder.title = convertView.findViewById(R.id.tv_stu_name);
            videoRankHolder.subtitle = convertView.findViewById(R.id.tv_time);
            videoRankHolder.iconView = convertView.findViewById(R.id.tv_icon);
            // Set here and not during binding, because recycled views keep their typeface.
            videoRankHolder.iconView.setTypeface(iconfont);
            videoRankHolder.rankNumber = convertView.findViewById(R.id.tv_rank_number);
            videoRankHolder.coverImage = convertView.findViewById(R.id.iv_cover);
            videoRankHolder.rankIcon = convertView.findViewById(R.id.iv_num);
            videoRankHolder.badgeLayout = convertView.findViewById(R.id.rl_self);
            videoRankHolder.badgeFrame = convertView.findViewById(R.id.fl_bg);
            convertView.setTag(videoRankHolder);
        } else {
            videoRankHolder = (VideoRankHolder) convertView.getTag();
        }
        HomeworkRankItem item = datalist.get(position);
        videoRankHolder.title.setText(item.name);
        videoRankHolder.subtitle.setText(item.time);
        // CircleTransform crops the avatar into a circle before Picasso puts it into the
        // ImageView.
        RequestCreator request = Picasso.with(context).load(item.avatar);
        request.transform(new CircleTransform());
        request.into(videoRankHolder.coverImage);
        // Rank is one-based: position 0 is rank 1. Ranks 1 to 3 choose a medal image in the switch
        // below, and rank 4 and higher show the number instead.
        int rank = position + 1;
        if (rank < 4) {
            videoRankHolder.rankIcon.setVisibility(View.VISIBLE);
            videoRankHolder.rankNumber.setVisibility(View.GONE);
            switch (rank) {
                case 1:
                    videoRankHolder.rankIcon.setImageResource(R.mipmap.ic_sort_one);
                    break;
                case 2:
                    videoRankHolder.rankIcon.setImageResource(R.mipmap.ic_sort_two);
                    break;
                case 3:
                    videoRankHolder.rankIcon.setImageResource(R.mipmap.ic_sort_three);
                    break;
                default:
                    break;
            }
        } else {
            // The icon and number visibility is set on both branches, because a recycled row may
            // have come from the other branch.
            videoRankHolder.rankIcon.setVisibility(View.GONE);
            videoRankHolder.rankNumber.setVisibility(View.VISIBLE);
            videoRankHolder.rankNumber.setText(rank + "");
        }
        // Shows the badge on the current user's own row. item.userId must be non-null. INVISIBLE
        // keeps the badge's space on other rows, so every row has the same layout.
        if (item.userId.equals(item.currentUserId)) {
            videoRankHolder.badgeLayout.setVisibility(View.VISIBLE);
            videoRankHolder.badgeFrame.setVisibility(View.VISIBLE);
        } else {
            videoRankHolder.badgeLayout.setVisibility(View.INVISIBLE);
            videoRankHolder.badgeFrame.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
