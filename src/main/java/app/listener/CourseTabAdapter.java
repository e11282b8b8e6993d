package app.listener;

import android.content.Context;
import android.graphics.Color;

import indicator.LineIndicator;
import navigator.CommonNavigatorAdapter;
import navigator.IndicatorView;
import navigator.PagerTitleView;
import titleview.ColorTabTitleView;

public class CourseTabAdapter extends CommonNavigatorAdapter {
    public final RankFragment owner;

    public CourseTabAdapter(RankFragment rankFragment) {
        this.owner = rankFragment;
    }

    @Override
    public int getCount() {
        return RankFragment.getSubjectTitles(owner).size();
    }

    @Override
    public PagerTitleView getTitleView(Context context, int index) {
        ColorTabTitleView colorTabTitleView = new ColorTabTitleView(context);
        colorTabTitleView.setNormalColor(Color.GRAY);
        colorTabTitleView.setSelectedColor(Color.parseColor(""));
        colorTabTitleView.setText((CharSequence) RankFragment.getSubjectTitles(owner).get(index));
        colorTabTitleView.setOnClickListener(new CourseTabClickListener(this, index));
        return colorTabTitleView;
    }

    @Override
    public IndicatorView getIndicator(Context context) {
        LineIndicator lineIndicator = new LineIndicator(context);
        lineIndicator.setMode(1);
        lineIndicator.setColors(Color.parseColor(""));
        return lineIndicator;
    }
}
