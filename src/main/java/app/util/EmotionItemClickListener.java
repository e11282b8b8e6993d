/*
 * Handles taps on the emotion grid. The second child of the tapped LinearLayout is a TextView
 * whose text names the emotion, and a name containing emotion_del_normal deletes instead of
 * inserting. Lookup, insertion and deletion go through EmotionPanel's static helpers on the owner.
 * Any exception, such as one from an item with a different layout, is printed and the tap is
 * ignored.
 */
package app.util;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

 /** 表情显示面板监听器 **/
public class EmotionItemClickListener implements AdapterView.OnItemClickListener
 {
	public final EmotionPanel owner;

	public EmotionItemClickListener(EmotionPanel owner)
	 {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent , View view , int position , long id)
	 {
		try
		 {
			String emojiPath = ((TextView)(((LinearLayout)view).getChildAt(1))).getText().toString();

            if (!emojiPath.contains("emotion_del_normal")) {
                EmotionPanel.insertEmotion(owner, EmotionPanel.getEmotion(owner, emojiPath));
            }else{
                Log.i("=23213sdaf","delete");
                EmotionPanel.deleteEmotion(owner);
            }

        }
		catch (Exception e)
		 {
			e.printStackTrace();
		}
	}


}
