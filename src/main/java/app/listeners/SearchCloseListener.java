package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class SearchCloseListener implements View.OnClickListener {
    public final VideoDetailActivityOld activity;

    public SearchCloseListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Hides the input panel and the face panel and clears the input. It then hides the soft
        // keyboard through the focused view's window token, or the clicked view's when none has focus.
        VideoDetailActivityOld.getInputLayout(activity).setVisibility(View.GONE);
        VideoDetailActivityOld.getFaceLayout(activity).setVisibility(View.GONE);
        VideoDetailActivityOld.getInputEdit(activity).setText("");
        // 隐藏软键盘
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = v;
        }
        VideoDetailActivityOld.hideSoftInput(activity, view.getWindowToken());
    }
}
