/*
 * Shares the free-lesson invitation to QQ with a fixed description, plus the title, subtitle and
 * image captured when the listener is built.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.MyListViewFreeAdapter;

import app.util.SocialShareHelper;

public class FreeLessonInviteQqListener implements View.OnClickListener {

    private final MyListViewFreeAdapter adapter;
    private final String title;
    private final String subtitle;
    private final String imageUrl;

    public FreeLessonInviteQqListener(MyListViewFreeAdapter adapter, String title, String subtitle, String imageUrl) {
        this.adapter = adapter;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
    }
    /**
     * Shares to QQ. Only the second-to-last argument differs from FreeLessonInviteQzoneListener: 1
     * here, 0 there.
     */
    public void onClick(View v){
        // The arguments go in this order: context, title, fixed text, subtitle, image, then 1 and
        // 5. The subtitle comes after the fixed text, not after the title.
        SocialShareHelper.shareWebToQq(adapter.context,title,"天上掉馅饼啦，硬笔书法入门课程免费你体验，好课不容错过",subtitle,imageUrl,1,5);
    }
}
