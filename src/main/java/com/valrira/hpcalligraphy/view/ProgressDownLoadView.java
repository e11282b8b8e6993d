package com.valrira.hpcalligraphy.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.recycler.ProgressIconAnimatorListener;
import com.valrira.hpcalligraphy.R;

/**
 * Download button: an icon that shrinks and grows back when the state changes, the picture being
 * swapped while it is smallest (1 done, -1 downloading, 0/-2 not downloaded or failed).
 */
public class ProgressDownLoadView extends FrameLayout {

    public final ImageView iconView;
    public int iconState;

    public ProgressDownLoadView(Context context) {
        this(context, null);
    }

    public ProgressDownLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        iconView.setImageResource(R.mipmap.undownload);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static View getIconView(ProgressDownLoadView view) {
        return view.iconView;
    }

    public static int getIconState(ProgressDownLoadView view) {
        return view.iconState;
    }
}
