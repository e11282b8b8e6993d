/*
 * Starts VideoHistoryActivity from the fragment's context on each click, with no extras on the
 * intent and no result expected.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoHistoryActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;

public class VideoHistoryClickListener implements android.view.View.OnClickListener {
    public final MineFragment fragment;

    public VideoHistoryClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.context, VideoHistoryActivity.class);
        this.fragment.startActivity(intent);
    }
}
