/*
 * Receives the loaded video from the SDK, builds one list entry per bitrate name the video offers,
 * and shows the entries in a single-choice dialog that is 80% of the screen width. Tapping an
 * entry hands the video and the dialog to BitrateItemClick, which starts the download and closes
 * the dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.ListViewVideoBitrateAdapter;
import com.easefun.polyvsdk.BitRateEnum;
import com.easefun.polyvsdk.Video;

import java.util.ArrayList;
import java.util.List;

import model.BitrateItem;

public class BitrateDialogLoader implements Video.OnVideoLoaded {
    public final DownloadClick parent;

    public BitrateDialogLoader(DownloadClick downloadClick) {
        this.parent = downloadClick;
    }

    @Override
    public void onloaded(Video video) {
        // A null video ends here with no dialog, so the tap that started loading has no visible
        // result.
        if (video != null) {
            String[] bitRateNameArray = BitRateEnum.getBitRateNameArray(video.getDfNum());
            List<BitrateItem> arrayList = new ArrayList<>();
            for (String bitrateName : bitRateNameArray) {
                BitrateItem bitrateItem = new BitrateItem();
                bitrateItem.name = bitrateName;
                arrayList.add(bitrateItem);
            }
            AlertDialog create = new AlertDialog.Builder(this.parent.adapter.context).create();
            Window window = create.getWindow();
            // show() runs before setContentView, so the custom layout replaces the dialog's own
            // content instead of being replaced by it, and the list is then found inside that
            // layout.
            create.show();
            window.setContentView(R.layout.alertdialog_singlechoice);
            // The adapter's context must be an Activity, or this cast throws. Width example: a
            // 1080-pixel display gives (int) (1080 * 0.8) = 864 pixels.
            Display defaultDisplay = ((Activity) this.parent.adapter.context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = (int) (((double) defaultDisplay.getWidth()) * 0.8d);
            window.setAttributes(attributes);
            ListView listView = (ListView) window.findViewById(R.id.listView);
            listView.setAdapter(new ListViewVideoBitrateAdapter(this.parent.adapter.context, arrayList));
            listView.setOnItemClickListener(new BitrateItemClick(this, video, create));
        }
    }
}
