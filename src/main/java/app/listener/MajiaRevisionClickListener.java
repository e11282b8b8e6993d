/*
 * Click handler that switches the main screen to its my-course tab; the cast requires the
 * fragment's activity to be a MainRevisionActivity.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;

public class MajiaRevisionClickListener implements View.OnClickListener {
    public final MajiaMineFragment fragment;

    public MajiaRevisionClickListener(MajiaMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((MainRevisionActivity) this.fragment.activity).selectMyCourseTab();
    }
}
