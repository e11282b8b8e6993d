/*
 * Item click handler for the old video detail list. For a purchased course, the tapped position
 * goes to selectVideo with true. Otherwise a toast says only preview videos can be watched.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class OldVideoItemClickListener implements AdapterView.OnItemClickListener{
    public final VideoDetailActivityOld activity;
    public OldVideoItemClickListener(VideoDetailActivityOld videoDetailActivityOld) {
        this.activity=videoDetailActivityOld;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (VideoDetailActivityOld.isPurchased(activity)) {
            activity.selectVideo(position, true);
        } else {
            Toast.makeText(activity.context,"您还没购买此课程，只能观看预览视频",Toast.LENGTH_SHORT).show();
        }
    }
}
