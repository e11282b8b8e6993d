/*
 * Shares the same free-lesson invitation through shareWebToQq as the QQ listener, with the title,
 * subtitle and image fixed at construction.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.MyListViewFreeAdapter;

import app.util.SocialShareHelper;

public class FreeLessonInviteQzoneListener implements View.OnClickListener {
    private final MyListViewFreeAdapter adapter;
    private final String title;
    private final String subtitle;
    private final String imageUrl;

    public FreeLessonInviteQzoneListener(MyListViewFreeAdapter adapter, String title, String subtitle, String imageUrl) {
        this.adapter = adapter;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
    }

    /**
     * Shares to QQ. Only the second-to-last argument differs from FreeLessonInviteQqListener: 0
     * here, 1 there.
     */
    public void onClick(View v){
        // The subtitle is passed after the fixed invitation text, not after the title. Keep this
        // order in step with the other invite listeners.
        SocialShareHelper.shareWebToQq(adapter.context,title,"天上掉馅饼啦，硬笔书法入门课程免费你体验，好课不容错过",subtitle,imageUrl, 0,5);
    }
}
