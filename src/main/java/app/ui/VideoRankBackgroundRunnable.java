/*
 * Runnable that sets one video rank row's background to a fixed mipmap image when it runs.
 */
package app.ui;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvViedoRankAdapter;

public class VideoRankBackgroundRunnable implements Runnable {
    private final RvViedoRankAdapter adapter;
    private final RvViedoRankAdapter.MyViewHolder holder;

    public VideoRankBackgroundRunnable(RvViedoRankAdapter adapter, RvViedoRankAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        // This changes a view, so the runnable must run on the main thread.
        holder.rlItemVideorank.setBackground(adapter.context.getResources().getDrawable(R.mipmap.repeat_gongfu_course_bg));
    }
}
