/*
 * A pull-to-refresh header for the CanRefresh widget that inflates a fixed layout and plays a
 * frame animation while a refresh runs. onFinishInflate sets the image background and grabs its
 * AnimationDrawable, startRefreshing starts it and onComplete stops it, and the other callbacks do
 * nothing.
 */
package com.canyinghao.canrefresh.cjktloading;

import com.canyinghao.canrefresh.CanRefresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.canyinghao.canrefresh.R;

public class WebViewCjktRefreshView extends FrameLayout implements CanRefresh {
    public AnimationDrawable frameAnimation;
    public ImageView frameView;

    public WebViewCjktRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewCjktRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(LayoutInflater.from(getContext()).inflate(R.layout.cjkt_refrsh_header, null));
    }

    @Override
    public void reset() {
    }

    @Override
    public void onPulling(float f) {
    }

    @Override
    public void onReleasing(float f) {
    }

    @Override
    public void startRefreshing() {
        // frameAnimation is set only in onFinishInflate, so this needs that method to have run
        // first.
        frameAnimation.start();
    }

    @Override
    public void onComplete() {
        frameAnimation.stop();
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.frameView = (ImageView) findViewById(R.id.iv_frame_ani);
        this.frameView.setBackgroundResource(R.drawable.refresh_header);
        // The cast requires the refresh_header drawable to be an animation list, or it throws
        // ClassCastException.
        this.frameAnimation = (AnimationDrawable) this.frameView.getBackground();
    }

    @Override
    public void setIsHeaderOrFooter(boolean z) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. Every other action returns true, so this view intercepts moves
        // and the release, and its children receive only the down event.
        return motionEvent.getAction() != 0;
    }
}
