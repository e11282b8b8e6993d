/*
 * Keeps the scanning frame redrawing while no result bitmap is set. Each onDraw asks CameraManager
 * for the frame rectangle and returns early if there is none; otherwise it schedules another
 * invalidate of just that rectangle 100 ms later. clearBitmap drops the bitmap and invalidates,
 * which starts the cycle again.
 */
package com.obvimex.libraryzxing.view;

import camera.CameraManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collection;
import java.util.HashSet;

import com.google.zxing.ResultPoint;

/**
 * 扫描框视图，没有结果图时定时刷新扫描框区域
 */
public final class ViewfinderView extends View {

    public int frameIndex = 0;
    public Bitmap resultBitmap;
    public Collection<ResultPoint> possibleResultPoints = new HashSet<ResultPoint>(5);


    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearBitmap() {
        this.resultBitmap = null;
        invalidate();
    }

    public static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};

    @Override
    public void onDraw(Canvas canvas) {
        //中间的扫描框
        Rect frame = CameraManager.get().getFrameRect();
        if (frame == null) {
            return;
        }

        // A set resultBitmap or a null frame ends the loop, since then no next redraw is
        // scheduled.
        if (resultBitmap == null) {
            // 刷新扫描框区域
            postInvalidateDelayed(100, frame.left, frame.top, frame.right, frame.bottom);
        }

    }
}
