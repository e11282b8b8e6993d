/*
 * Builds the tab strip for RankingFragment's subject list. One title view is made for each entry
 * in that list. Each title is gray when idle, changes color when selected and is wired to a
 * TabSelectListener that carries its index. A single line indicator, sized to the title text,
 * marks the current tab.
 */
package app.listener;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 点击切换排行榜
 */
public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    public final RankingFragment host;
    public TabNavigatorAdapter(RankingFragment rankingFragment) {
        this.host = rankingFragment;
    }

    @Override
    public int getCount() {
        // Read from the fragment's list on every call, so the tab count follows that list's
        // current size.
        return RankingFragment.getSubjectList(host).size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.GRAY);
        titleView.setSelectedColor(Color.parseColor("#1897eb"));
        titleView.setText(RankingFragment.getSubjectList(host).get(index));

        // TabSelectListener maps this index to a subject ID, so the order of subjectList must
        // match that mapping.
        titleView.setOnClickListener(new TabSelectListener(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT makes the line as wide as the title text rather than the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(Color.parseColor("#f9f9fa"));
        return indicator;
    }
}
