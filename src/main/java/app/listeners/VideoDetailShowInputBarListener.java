/*
 * On click, makes VideoDetailActivityOld's input bar visible. If some view currently has focus, it
 * then hides the soft keyboard using that view's window token; with no focused view the keyboard
 * step is skipped.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class VideoDetailShowInputBarListener implements android.view.View.OnClickListener {
    public final VideoDetailActivityOld activity;
    public VideoDetailShowInputBarListener(VideoDetailActivityOld activity) { this.activity = activity; }
    @Override
    public void onClick(android.view.View v) { com.valrira.hpcalligraphy.activity.VideoDetailActivityOld.getInputBar(this.activity).setVisibility(android.view.View.VISIBLE); android.view.View view = this.activity.getCurrentFocus(); if (view != null) { com.valrira.hpcalligraphy.activity.VideoDetailActivityOld.hideSoftInput(this.activity, view.getWindowToken()); } }
}
