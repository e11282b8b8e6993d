/*
 * Forwards a tap on a video row's download control to the adapter's download callback, passing the
 * row position fixed at construction and false.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.VideoDetailListAdapter;

public class DownloadClickListener implements View.OnClickListener { private final VideoDetailListAdapter adapter;
    private final int position;

    public DownloadClickListener(VideoDetailListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when no callback is registered.
        if (adapter.onDownloadClickListener != null) {
            adapter.onDownloadClickListener.onDownloadClick(position, false);
        }
    }
}
