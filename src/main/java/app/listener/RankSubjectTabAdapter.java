/*
 * Builds the subject tab strip from the fragment's mDataList: one grey title per entry and one
 * line indicator. Each title carries a click listener bound to its own index, which switches the
 * page and the subject.
 */
package app.listener;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class RankSubjectTabAdapter extends CommonNavigatorAdapter {
    public final RankFragment owner;

    public RankSubjectTabAdapter(RankFragment rankFragment) {
        this.owner = rankFragment;
    }

    @Override
    public int getCount() {
        // Read live on each call, so the tab count is the list size at the time the navigator
        // asks.
        return owner.mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView colorTabTitleView = new ColorTransitionPagerTitleView(context);
        colorTabTitleView.setNormalColor(Color.GRAY);
        colorTabTitleView.setSelectedColor(Color.parseColor(""));
        // Entries must be CharSequence values such as String, or this cast throws
        // ClassCastException.
        colorTabTitleView.setText((CharSequence) owner.mDataList.get(index));
        colorTabTitleView.setOnClickListener(new RankSubjectTabClickListener(this, index));
        return colorTabTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
        // Wrap-content mode makes the line as wide as the title text, not the whole tab.
        lineIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        lineIndicator.setColors(Color.parseColor(""));
        return lineIndicator;
    }
}
