/*
 * On click, sets the old video detail screen's face layout to GONE and leaves every other view
 * unchanged.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

/**
 * Hides the input layout on click.
 */
public class HideViewClickListener implements View.OnClickListener{

    public final VideoDetailActivityOld activity;

    public HideViewClickListener(VideoDetailActivityOld activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        VideoDetailActivityOld.getFaceLayout(activity).setVisibility(View.GONE);
    }
}
