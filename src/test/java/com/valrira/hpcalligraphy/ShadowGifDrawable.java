package com.valrira.hpcalligraphy;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDrawable;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

/**
 * The device's part of android-gif-drawable: its decoder is native and cannot run on the host JVM.
 * A GIF here is a blank drawable of a fixed size that plays on the main looper: each loop lasts
 * LOOP_MS, its end is told to the animation listeners, and it stops after the loop count (0 = forever).
 */
@Implements(GifDrawable.class)
public class ShadowGifDrawable extends ShadowDrawable {
    public static final int SIZE = 120, LOOP_MS = 1000;

    @RealObject
    GifDrawable real;
    final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    Handler handler;
    int loopCount, loop, alpha = 255;
    boolean running;

    final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            int done = loop++;
            if (loopCount != 0 && loop >= loopCount) running = false;
            else handler.postDelayed(this, LOOP_MS);
            for (AnimationListener l : listeners) l.onAnimationCompleted(done);
        }
    };

    /**
     * Every public constructor opens its source (the resource as a descriptor: it must exist) and
     * ends here with the decoder's handle (see ShadowGifInfoHandle); the drawable starts playing,
     * as the library's does.
     */
    @Implementation
    protected void __constructor__(@ClassName("pl.droidsonroids.gif.GifInfoHandle") Object handle, GifDrawable old,
                                   ScheduledThreadPoolExecutor executor, boolean renderOnDraw) {
        // kept as the library keeps it: a drawable rendered on draw (every public constructor's)
        // goes on playing when setVisible(false) hides it; only the others stop and start with it
        ReflectionHelpers.setField(real, "mIsRenderingTriggeredOnDraw", renderOnDraw);
        handler = new Handler(Looper.getMainLooper());
        start();
    }

    /** After opening the resource (the call above): the library scales to the density; a fixed size here. */
    @Implementation
    protected void __constructor__(Resources res, int id) {
    }

    @Implementation
    protected void start() {
        if (running) return;
        running = true;
        handler.postDelayed(loopEnd, LOOP_MS);
    }

    @Implementation
    protected void stop() {
        running = false;
        handler.removeCallbacks(loopEnd);
    }

    @Implementation
    protected void reset() {
        loop = 0;
    }

    @Implementation
    protected boolean isRunning() {
        return running;
    }

    @Implementation
    protected boolean isPlaying() {
        return running;
    }

    @Implementation
    protected boolean isAnimationCompleted() {
        return loopCount != 0 && loop >= loopCount;
    }

    @Implementation
    protected void recycle() {
        stop();
    }

    @Implementation
    protected int getLoopCount() {
        return loopCount;
    }

    @Implementation
    protected void setLoopCount(int count) {
        loopCount = count;
    }

    @Implementation
    protected int getCurrentLoop() {
        return loop;
    }

    @Implementation
    protected void addAnimationListener(AnimationListener l) {
        listeners.add(l);
    }

    @Implementation
    protected boolean removeAnimationListener(AnimationListener l) {
        return listeners.remove(l);
    }

    @Implementation
    protected int getIntrinsicWidth() {
        return SIZE;
    }

    @Implementation
    protected int getIntrinsicHeight() {
        return SIZE;
    }

    @Implementation
    protected void draw(Canvas canvas) {
    }

    @Implementation
    protected void onBoundsChange(Rect bounds) {
    }

    @Implementation
    protected int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Implementation
    protected void setAlpha(int a) {
        alpha = a;
    }

    @Implementation
    public int getAlpha() {
        return alpha;
    }

    @Implementation
    protected void setColorFilter(ColorFilter cf) {
    }

    @Implementation
    protected ColorFilter getColorFilter() {
        return null;
    }

    @Implementation
    public String toString() {
        return "GifDrawable(stand-in) " + SIZE + "x" + SIZE + (running ? " playing" : "");
    }
}
