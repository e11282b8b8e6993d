/*
 * Pauses the live course's danmu overlay while the player buffers and resumes it when buffering
 * ends.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;

public class LiveBufferListener implements IPolyvOnInfoListener2 {

    public final LiveCourseCenterActivity activity;

    public LiveBufferListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(int arg1, int arg2) {
        // Codes 701 and 702 mark buffering start and end; any other code is ignored, and true is
        // returned for every code.
        switch (arg1) {
            case 702://BUFFERING_END
                LiveCourseCenterActivity.getDanmuFragment(activity).resumeDanmu(false);
                break;
            case 701://BUFFERING_START
                LiveCourseCenterActivity.getDanmuFragment(activity).pauseDanmu(false);
                break;
            default:
                break;
        }
        return true;
    }

}
