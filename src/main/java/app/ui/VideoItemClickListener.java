/*
 * Handles a tap on a video row. It records the row as the adapter's selection and, when the row
 * differs from the last tapped one, calls the item-click callback, colors this title with
 * color_title_bar and restores the previous row's title color. The adapter's lastbean,
 * lastLayoutHolder and lastPosition are shared by all rows' listeners and are updated on every
 * tap, even a repeat.
 */
package app.ui;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.VideoDetailListAdapter;
import com.obvimex.libhttp.model.VideoDetailBean;

public class VideoItemClickListener implements View.OnClickListener { private final VideoDetailListAdapter adapter;
    private final int position;
    private final VideoDetailListAdapter.ViewHolder viewHolder;
    private final VideoDetailBean.VideosBean bean;

    public VideoItemClickListener(VideoDetailListAdapter adapter, int position, VideoDetailListAdapter.ViewHolder viewHolder, VideoDetailBean.VideosBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.selection_id = position;
        if (adapter.lastPosition != position) {
            if (adapter.onItemClickListener != null) {
                adapter.onItemClickListener.onItemClick(position);
            }
            viewHolder.titleText.setTextColor(ContextCompat.getColor(adapter.mContext,R.color.color_title_bar));
            if (adapter.lastLayoutHolder != null) {
                // The previous title turns #b2b2b2 when its bean's is_complete parses to 1 and
                // nor_text otherwise. A non-numeric value throws NumberFormatException.
                if(Integer.parseInt(adapter.lastbean.getIs_complete())==1){
                    adapter.lastLayoutHolder.titleText.setTextColor(Color.parseColor("#b2b2b2"));
                }else{
                    adapter.lastLayoutHolder.titleText.setTextColor(ContextCompat.getColor(adapter.mContext,R.color.nor_text));
                }
            }

        }
        adapter.lastbean=bean;
        adapter.lastLayoutHolder = viewHolder;
        adapter.lastPosition = position;
    }
}
