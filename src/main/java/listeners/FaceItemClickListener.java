package listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;

/**
 * Face grid tap on the answer detail screen: child 1 of the row (FaceGVAdapter's tv_code) holds
 * the asset path. The emotion_del_normal cell deletes before the cursor; any other cell inserts
 * its face code.
 */
public class FaceItemClickListener implements AdapterView.OnItemClickListener {
    public final AnswerDetailActivity activity;

    public FaceItemClickListener(AnswerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            String facePath = ((TextView) ((LinearLayout) view).getChildAt(1)).getText().toString();
            if (facePath.contains("emotion_del_normal")) {
                activity.deleteCharacterAtCursor();
            } else {
                activity.insertText(activity.buildFaceSpan(facePath));
            }
        } catch (Exception e) {
            Log.e("FaceItemClickListener", "face tap", e);
        }
    }
}
