/*
 * Builds and shows a bit rate picker once a video's data has loaded on the old video detail
 * screen. The names come from the bit rate enum for the video's definition count, and each is
 * wrapped in a BitrateItem. They are listed in a dialog whose item clicks go to
 * VideoDownloadItemListener together with the video and the dialog.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import model.BitrateItem;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.valrira.hpcalligraphy.adapter.ListViewVideoBitrateAdapter;
import com.easefun.polyvsdk.BitRateEnum;
import com.easefun.polyvsdk.Video;

import java.util.ArrayList;
import java.util.List;

public class VideoBitrateLoadedListener implements Video.OnVideoLoaded {
    public final VideoDetailActivityOld activity;

    public VideoBitrateLoadedListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onloaded(Video video) {
        // A null video ends the call before any list or dialog is built.
        if (video == null) {
            return;
        }
        String[] bitrateNameArray = BitRateEnum.getBitRateNameArray(video.getDfNum());
        List<BitrateItem> bitrateNameList = new ArrayList<>();
        for (int i = 0; i < bitrateNameArray.length; i++) {
            BitrateItem option = new BitrateItem();
            option.name = bitrateNameArray[i];
            bitrateNameList.add(option);
        }


        AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
        Window window = dialog.getWindow();
        // The dialog is shown only while the hosting activity is not finishing; this step casts
        // the activity's context to Activity.
        if (!((Activity) activity.context).isFinishing()) {
            dialog.show();
        }

        // The content view and the width are set on the dialog's own window after show() has been
        // called.
        window.setContentView(R.layout.view_video_download_dialog);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the display width, truncated to an int: a display 1080 px wide gives
        // 864.
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);
        ListView listView = (ListView) window.findViewById(R.id.lv_video_download_list);
        ListViewVideoBitrateAdapter adapter = new ListViewVideoBitrateAdapter(activity.context, bitrateNameList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new VideoDownloadItemListener(this,video,dialog));
    }
}
