/*
 * Shares the free-lesson invite through SocialShareHelper.shareWebToSina when clicked. It uses a
 * fixed Chinese invite text along with the title, subtitle and image URL given at construction.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.MyListViewFreeAdapter;

import app.util.SocialShareHelper;

public class FreeLessonInviteSinaListener implements View.OnClickListener {
    private final MyListViewFreeAdapter adapter;
    private final String title;
    private final String subtitle;
    private final String imageUrl;

    public FreeLessonInviteSinaListener(MyListViewFreeAdapter adapter, String title, String subtitle, String imageUrl) {
        this.adapter = adapter;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
    }

    public void onClick(View v){
        // Unlike shareWebToWeixin in the other invite listener, no 0 or 1 argument comes before
        // the final 5.
        SocialShareHelper.shareWebToSina(adapter.context, title, "天上掉馅饼啦，硬笔书法入门课程免费你体验，好课不容错过", subtitle, imageUrl,5);
    }
}
