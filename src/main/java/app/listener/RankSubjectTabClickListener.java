/*
 * Handles a tap on one subject tab. It moves the pager to that tab, sets the subject for the tab
 * index, reloads the ranking and scrolls back to the top.
 */
package app.listener;

import android.view.View;

public class RankSubjectTabClickListener implements android.view.View.OnClickListener {
    public final RankSubjectTabAdapter owner;
    public final int index;

    public RankSubjectTabClickListener(RankSubjectTabAdapter adapter, int position) {
        this.owner = adapter;
        this.index = position;
    }

    @Override
    public void onClick(View v) {
        RankFragment.getViewPager(owner.owner).setCurrentItem(index);
        // Tabs 0 to 6 map to -1, 1, 2, 3, 4, 5 and 7; for example, tab 6 selects subject 7. Any
        // other index keeps the previous subject.
        switch(index) {
            case 0:
                RankFragment.setSubjectId(owner.owner, -1);
                break;
            case 1:
                RankFragment.setSubjectId(owner.owner, 1);
                break;
            case 2:
                RankFragment.setSubjectId(owner.owner, 2);
                break;
            case 3:
                RankFragment.setSubjectId(owner.owner, 3);
                break;
            case 4:
                RankFragment.setSubjectId(owner.owner, 4);
                break;
            case 5:
                RankFragment.setSubjectId(owner.owner, 5);
                break;
            case 6:
                RankFragment.setSubjectId(owner.owner, 7);
        }

        // The subject is set before this reload is requested.
        owner.owner.loadRank();
        RankFragment.getScrollView(owner.owner).scrollTo(0, 0);
    }
}
