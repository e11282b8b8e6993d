/*
 * Builds a horizontal, centred row that fills its parent's width and holds a small indeterminate
 * ProgressBar followed by a hint label. setLoadComplete swaps between two states: true hides the
 * spinner and shows the end-of-list text, and false brings back the spinner and the loading text.
 */
package com.valrira.hpcalligraphy.view.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Load-more footer a list adapter shows below its last item: a small spinner and a label.
 */
public class XRefreshViewFooter extends LinearLayout {
    public ProgressBar progressBar;
    public TextView hintView;

    public XRefreshViewFooter(Context context) {
        this(context, null);
    }

    public XRefreshViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Converts 12dp of vertical padding to pixels, truncating: a density of 2.0 gives 24 px
        // above and below, and 1.5 gives 18 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        hintView = new TextView(context);
        hintView.setText("正在加载…");
        addView(progressBar);
        addView(hintView);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLoadComplete(boolean complete) {
        progressBar.setVisibility(complete ? GONE : VISIBLE);
        hintView.setText(complete ? "没有更多了" : "正在加载…");
    }
}
