/*
 * Shares the free-lesson invitation through shareWebToWeixin, using the title, subtitle and image
 * stored in final fields at construction.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.MyListViewFreeAdapter;

import app.util.SocialShareHelper;

public class FreeLessonInviteWechatListener implements View.OnClickListener {
    private final MyListViewFreeAdapter adapter;
    private final String title;
    private final String subtitle;
    private final String imageUrl;

    public FreeLessonInviteWechatListener(MyListViewFreeAdapter adapter, String title, String subtitle, String imageUrl) {
        this.adapter = adapter;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
    }

    /**
     * Only the second-to-last argument differs from FreeLessonInviteMomentsListener: 1 here, 0 there.
     * The share text is fixed.
     */
    public void onClick(View v){
        // Each click sends exactly the same share, because every argument is fixed once the
        // listener is built. The adapter supplies only its context, which is read at click time.
        SocialShareHelper.shareWebToWeixin(adapter.context, title, "天上掉馅饼啦，硬笔书法入门课程免费你体验，好课不容错过",subtitle, imageUrl, 1,5);
    }
}
