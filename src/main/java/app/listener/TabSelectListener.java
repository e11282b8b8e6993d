/*
 * Handles a tap on one ranking tab. It moves the ViewPager to that page, sets the fragment's
 * subject for the tab, reloads the ranking data and scrolls the content back to the top.
 */
package app.listener;

import android.view.View;

public class TabSelectListener implements View.OnClickListener {
    public final TabNavigatorAdapter host;
    public final int position;

    public TabSelectListener(TabNavigatorAdapter tabNavigatorAdapter, int position) {
        this.host = tabNavigatorAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        RankingFragment.getViewPager(host.host).setCurrentItem(position);
        // Tab indexes map to subject IDs: 0 gives -1, 1 to 5 keep their value, and 6 gives 7, so
        // tab 6 loads subject 7. Any other index leaves the subject unchanged.
        switch (position){
            default: break;
            case 0:RankingFragment.setSubject(host.host, -1);break;
            case 1:RankingFragment.setSubject(host.host, 1);break;
            case 2:RankingFragment.setSubject(host.host, 2);break;
            case 3:RankingFragment.setSubject(host.host, 3);break;
            case 4:RankingFragment.setSubject(host.host, 4);break;
            case 5:RankingFragment.setSubject(host.host, 5);break;
            case 6:RankingFragment.setSubject(host.host, 7);break;
        }
        host.host.loadRankData();
        RankingFragment.getScrollView(host.host).scrollTo(0,0);//scrollview滑到顶部
    }
}
