/*
 * Handles taps on the emotion grid of the older video detail screen. The tapped item's second
 * child holds the emotion name as text; a name containing emotion_del_normal deletes a face, while
 * any other is turned into a face span and inserted.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class VideoEmotionItemClickListener implements AdapterView.OnItemClickListener {
    public final VideoDetailActivityOld activity;

    public VideoEmotionItemClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The item view must be a LinearLayout whose child at index 1 is a TextView; otherwise
            // the cast throws, the catch below prints the stack trace and the tap has no effect.
            LinearLayout layout = (LinearLayout) view;
            String emotionName = ((TextView) layout.getChildAt(1)).getText().toString();
            // contains is used rather than equals, so any name with that substring counts as the
            // delete key.
            if (emotionName.contains("emotion_del_normal")) {
                Log.i("=23213sdaf", "delete");
                VideoDetailActivityOld.deleteFaceFor(activity);
            } else {
                VideoDetailActivityOld.insertTextFor(activity, VideoDetailActivityOld.toFaceSpanFor(activity, emotionName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
