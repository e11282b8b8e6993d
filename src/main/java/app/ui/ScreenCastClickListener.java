/*
 * Tracks which video row is the current screen-cast target on the shared adapter. Tapping a
 * different row notifies the adapter's cast listener, recolours the previous row according to
 * whether it is complete, and highlights this row. Every tap, repeated or not, records this row as
 * the adapter's last bean, holder and position.
 */
package app.ui;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.VideoDetailListAdapter;
import com.obvimex.libhttp.model.VideoDetailBean;

public class ScreenCastClickListener implements View.OnClickListener {
    private final VideoDetailListAdapter adapter;
    private final int position;
    private final VideoDetailListAdapter.ViewHolder holder;
    private final VideoDetailBean.VideosBean bean;

    public ScreenCastClickListener(VideoDetailListAdapter adapter, int position, VideoDetailListAdapter.ViewHolder holder, VideoDetailBean.VideosBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The selection is updated even when the same row is tapped again.
        adapter.selection_id = position;
        //点击的不是上一次投屏的位置时
        if (adapter.lastScreenCastPosition != position) {
            if (adapter.onItemScreenCastClickListener != null) {
                adapter.onItemScreenCastClickListener.onItemScreenCastClick(position);
            }
            if (adapter.lastLayoutHolder != null) {

                //根据视频是否完成 改变颜色
                if (Integer.parseInt(adapter.lastbean.getIs_complete()) == 1) {
                    adapter.lastLayoutHolder.titleText.setTextColor(Color.parseColor("#b2b2b2"));
                } else {
                    adapter.lastLayoutHolder.titleText.setTextColor(ContextCompat.getColor(adapter.mContext, R.color.vp7));
                }
            }
            holder.titleText.setTextColor(ContextCompat.getColor(adapter.mContext, R.color.vp4));
        }
        // These fields must be set on every tap, because the next tap to a different row reads
        // lastbean and lastLayoutHolder to restore this row's colour.
        adapter.lastbean = bean;
        adapter.lastLayoutHolder = holder;
        adapter.lastPosition = position;
        adapter.lastScreenCastPosition = position;
    }
}
