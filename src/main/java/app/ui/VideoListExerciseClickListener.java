/*
 * Decides what a tap on a video's exercise button does. While the item's sequence is below its
 * allowedCount, the exercise opens for the video id; for example, with allowedCount 3, sequences 0
 * to 2 open it and 3 or more show the adapter's window for that id instead.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.MylistViewVideoAdapter;

import model.BitrateItem;
import app.router.Router;

public class VideoListExerciseClickListener implements View.OnClickListener {
    private final MylistViewVideoAdapter adapter;
    private final BitrateItem item;

    public VideoListExerciseClickListener(MylistViewVideoAdapter adapter, BitrateItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View arg0) {
        if (item.sequence < item.allowedCount) {

            String vide = item.vid;
            // The vid string must be a decimal number, because it is parsed to an int for the
            // router.
            Router.getRouter().openExercise(adapter.context, Integer.parseInt(vide), "视频");
        } else {
            adapter.showIntentWindow(item.vid);
        }
    }
}
