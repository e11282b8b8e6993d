/*
 * Stacks two frames vertically: the row inflated from itemLayout, and below it a content frame
 * holding menuLayout that starts GONE at height 0. A touch on the row calls show or hide, which
 * run a ValueAnimator between heights through update listeners built on this layout, while close
 * folds the part at once. opened flips at the start of each call, so it tells the target state
 * even while an animation is still running.
 */
package com.valrira.hpcalligraphy.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.valrira.hpcalligraphy.R;

import app.recycler.ExpandableLayoutExpandUpdate;
import app.recycler.ExpandableLayoutCollapseUpdate;

/**
 * A row (app:itemLayout) with a part below it (app:menuLayout) that opens and closes with a
 * height animation. Tapping the row toggles the part; hide()/close() fold it again.
 */
public class CustomExpandableLayout extends LinearLayout {

    public FrameLayout itemContainer;
    public FrameLayout contentLayout;
    public View itemLayoutView;
    public View menuLayoutView;
    public int expandDuration;
    public int collapseDuration;
    public boolean opened;
    public boolean layoutPending;
    public ValueAnimator animator;

    public CustomExpandableLayout(Context context) {
        this(context, null);
    }

    public CustomExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomExpandableLayout);
        int itemRes = a.getResourceId(R.styleable.CustomExpandableLayout_itemLayout, 0);
        int menuRes = a.getResourceId(R.styleable.CustomExpandableLayout_menuLayout, 0);
        // Durations are in milliseconds, 200 when the attribute is missing.
        expandDuration = a.getInt(R.styleable.CustomExpandableLayout_expandDuration, 200);
        collapseDuration = a.getInt(R.styleable.CustomExpandableLayout_collapseDuration, 200);
        a.recycle();
        itemContainer = new FrameLayout(context);
        contentLayout = new FrameLayout(context);
        addView(itemContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 plus GONE is the folded state, which close() also restores.
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        contentLayout.setVisibility(GONE);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A resource id of 0 means the attribute was not set, so the row then has no view and no
        // toggle.
        if (itemRes != 0) {
            itemLayoutView = inflater.inflate(itemRes, itemContainer, false);
            itemContainer.addView(itemLayoutView);
            itemLayoutView.setOnTouchListener(new ToggleTouchListener(this));
        }
        if (menuRes != 0) {
            menuLayoutView = inflater.inflate(menuRes, contentLayout, false);
            contentLayout.addView(menuLayoutView);
        }
    }

    public static View getContentLayout(CustomExpandableLayout layout) {
        return layout.contentLayout;
    }

    public static void setLayoutPending(CustomExpandableLayout layout, boolean pending) {
        layout.layoutPending = pending;
    }

    public View getItemLayoutView() {
        return itemLayoutView;
    }

    public View getMenuLayoutView() {
        return menuLayoutView;
    }

    public boolean isOpened() {
        return opened;
    }

    public void show() {
        if (opened) {
            return;
        }
        opened = true;
        // The content's height is needed before it has been shown. It is measured at this layout's
        // width, or at the screen width if this layout has no width yet, with free height, and the
        // menu view's measured height becomes the target.
        contentLayout.measure(MeasureSpec.makeMeasureSpec(getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Made visible before animating up from 0 so that the growing height can be seen.
        contentLayout.setVisibility(VISIBLE);
        animate(0, menuLayoutView != null ? menuLayoutView.getMeasuredHeight() : 0, expandDuration,
                new ExpandableLayoutExpandUpdate(this));
    }

    public void hide() {
        if (!opened) {
            return;
        }
        opened = false;
        // Folds from the current on-screen height, so a half-open part closes from where it
        // stands.
        animate(contentLayout.getHeight(), 0, collapseDuration, new ExpandableLayoutCollapseUpdate(this));
    }

    public void close() {
        if (animator != null) {
            animator.cancel();
        }
        opened = false;
        // setLayoutParams with the same object requests a new layout so the new height takes
        // effect.
        contentLayout.getLayoutParams().height = 0;
        contentLayout.setVisibility(GONE);
        contentLayout.setLayoutParams(contentLayout.getLayoutParams());
    }

    public void hideImmediately() {
        close();
    }

    public void animate(int from, int to, int duration, ValueAnimator.AnimatorUpdateListener listener) {
        // Any running animation is cancelled first so two never fight over the height.
        if (animator != null) {
            animator.cancel();
        }
        layoutPending = true;
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(listener);
        animator.start();
    }

    /** A tap (finger lifted) on the row opens or folds the part below; the row's click still runs. */
    public static class ToggleTouchListener implements OnTouchListener {
        public final CustomExpandableLayout layout;

        public ToggleTouchListener(CustomExpandableLayout layout) {
            this.layout = layout;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (layout.isOpened()) {
                    layout.hide();
                } else {
                    layout.show();
                }
            }
            // Claiming the DOWN of a row that is neither clickable nor long-clickable keeps the
            // later events coming here, including the UP that toggles. A clickable row is left to
            // handle the gesture itself.
            return event.getAction() == MotionEvent.ACTION_DOWN && !v.isClickable() && !v.isLongClickable();
        }
    }
}
