/*
 * Mirrors the selection state of the screencast search panel onto the screencast button of the
 * video detail screen.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.view.PolyvScreencastSearchLayout;

/**
 * 设置选中
 */
public class ScreencastSelectListener implements PolyvScreencastSearchLayout.OnSelectListener {
    private final VideoDetailActivity activity;

    public ScreencastSelectListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(View view, int type) {
        // Type 0 marks the button selected; any other type clears it.
        VideoDetailActivity.getScreencastButton(activity).setSelected(type == 0 ? true : false);
    }
}
