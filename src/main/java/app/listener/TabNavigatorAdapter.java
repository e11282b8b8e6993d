package app.listener;

import android.content.Context;
import android.graphics.Color;

/**
 * 点击切换排行榜
 */
public class TabNavigatorAdapter extends Me.a_2 {
    public final RankingFragment host;
    public TabNavigatorAdapter(RankingFragment rankingFragment) {
        this.host = rankingFragment;
    }

    @Override
    public int a() {
        // The tab count equals the subject list size, so each title index matches a position in
        // TabSelectListener's subject mapping.
        return RankingFragment.getSubjectList(host).size();
    }

    @Override
    public Me.d_2 a(Context context, int index) {
        Pe.a_2 titleView = new Pe.a_2(context);
        titleView.setNormalColor(Color.GRAY);
        titleView.setSelectedColor(Color.parseColor("#1897eb"));
        // Titles come from the same list, whose order must match that mapping.
        titleView.setText(RankingFragment.getSubjectList(host).get(index));

        // Each tab gets its own listener that remembers its index.
        titleView.setOnClickListener(new TabSelectListener(this, index));
        return titleView;
    }

    @Override
    public Me.c_2 a(Context context) {
        Ne.a_2 indicator = new Ne.a_2(context);
        indicator.setMode(1);
        indicator.setColors(Color.parseColor("#f9f9fa"));
        return indicator;
    }
}
