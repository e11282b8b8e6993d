/*
 * Starts the download flow for one list item. When a download path is set, it asks the SDK to load
 * the video's details and hands the result to BitrateDialogLoader; otherwise it shows a toast that
 * points to the settings.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.adapter.MylistViewVideoAdapter;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

import model.BitrateItem;

public class DownloadClick implements View.OnClickListener {
    public final MylistViewVideoAdapter adapter;
    public final BitrateItem item;

    public DownloadClick(MylistViewVideoAdapter mylistViewVideoAdapter, BitrateItem bitrateItem) {
        this.adapter = mylistViewVideoAdapter;
        this.item = bitrateItem;
    }

    @Override
    public void onClick(View view) {
        Log.i("===>", "点了" + this.item.polyvVid);
        if (this.adapter.Downloadpath != null) {
            // BitrateDialogLoader keeps this object, so the dialog and download steps can reach
            // the adapter and the item.
            PolyvVideoVO.loadVideo(this.item.polyvVid, new BitrateDialogLoader(this));
        } else {
            Toast.makeText(this.adapter.context, "未检测到可用的下载路径，请到设置中心设置正确的下载路径", Toast.LENGTH_SHORT).show();
        }
    }
}
