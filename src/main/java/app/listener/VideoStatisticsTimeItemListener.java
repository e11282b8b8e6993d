package app.listener;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.fragment.VideoStaticticsFragment;

/**
 * Check one item of the time option.
 */
public class VideoStatisticsTimeItemListener implements AdapterView.OnItemClickListener {
    public final VideoStaticticsFragment fragment;
    public final AlertDialog dialog;

    public VideoStatisticsTimeItemListener(VideoStaticticsFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * Index i picks both the label and the date range: the period of the time option at the same
     * position (本周, 本月, 全部).
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.tvTimeChoose.setText(VideoStaticticsFragment.getTimeOptions(fragment)[i]);
        VideoStaticticsFragment.setDateRange(fragment, new String[]{"week", "month", "all"}[i]);//时间选定
        // The dialog is closed before reloading; loadData receives false.
        dialog.dismiss();
        fragment.loadData(false);
    }
}
