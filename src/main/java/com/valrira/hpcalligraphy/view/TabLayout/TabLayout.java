package com.valrira.hpcalligraphy.view.TabLayout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The design-library TabLayout with the few settings the screens add: an indicator as wide as
 * the tab's text, a minimum tab width given in pixels, and a layout to inflate as every tab's
 * custom view (its android.R.id.text1 shows the title).
 */
public class TabLayout extends android.support.design.widget.TabLayout {
    public int requestedTabMinWidth = -1;
    public int customViewId;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** With true the indicator spans the tab's text only, not the whole tab. */
    public void setIndicatorAutoFitText(boolean autoFitText) {
        setTabIndicatorFullWidth(!autoFitText);
    }

    public void setMyCustomViewId(int layoutId) {
        customViewId = layoutId;
        for (int i = 0; i < getTabCount(); i++) {
            applyCustomView(getTabAt(i));
        }
    }

    public void setRequestedTabMinWidth(int minWidth) {
        requestedTabMinWidth = minWidth;
        ViewGroup strip = (ViewGroup) getChildAt(0);
        for (int i = 0; strip != null && i < strip.getChildCount(); i++) {
            applyMinWidth(strip.getChildAt(i));
        }
        requestLayout();
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        applyCustomView(tab);
        super.addTab(tab, position, setSelected);
        ViewGroup strip = (ViewGroup) getChildAt(0);
        if (strip != null && position < strip.getChildCount()) {
            applyMinWidth(strip.getChildAt(position));
        }
    }

    private void applyCustomView(Tab tab) {
        if (tab != null && customViewId != 0 && tab.getCustomView() == null) {
            tab.setCustomView(customViewId);
        }
    }

    private void applyMinWidth(View tabView) {
        if (requestedTabMinWidth >= 0 && tabView != null) {
            tabView.setMinimumWidth(requestedTabMinWidth);
        }
    }
}
