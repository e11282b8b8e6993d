/*
 * Renders a liquid-fill effect. buildWaveShader paints three offset sine-filled layers into a
 * bitmap the size of the view, and onDraw fills a circle or square using that bitmap as a shader.
 * The ratio setters move and stretch the pattern by rewriting the shader's local matrix on each
 * draw, so the bitmap is rebuilt only on a size change. No wave is drawn until setShowWave(true)
 * has been called and a shader exists. setBorderStyle turns on the border.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
    public static final int LIGHT_WAVE_COLOR = Color.parseColor("#33FFFFFF");
    public static final int MEDIUM_WAVE_COLOR = Color.parseColor("#99FFFFFF");
    public static final int SOLID_WAVE_COLOR = Color.parseColor("#FFFFFFFF");
    public static final ShapeType DEFAULT_SHAPE_TYPE = ShapeType.CIRCLE;
    /**
     * These defaults are the identity point of the matrix in onDraw. At amplitude 0.05, water
     * level 0.7 and wave length 1.0, the bitmap is drawn unscaled and unshifted.
     */
    private final static float DEFAULT_AMPLITUDE_RATIO = 0.05f;
    private final static float DEFAULT_WATER_LEVEL_RATIO = 0.7f;
    private final static float DEFAULT_WAVE_LENGTH_RATIO = 1.0f;
    public float amplitude;
    public float amplitudeRatio = DEFAULT_AMPLITUDE_RATIO;
    public Paint borderPaint;
    public double angularFrequency;
    public int behindWaveColor = SOLID_WAVE_COLOR;
    public float centerY;
    public int frontWaveColor = LIGHT_WAVE_COLOR;
    public int middleWaveColor = MEDIUM_WAVE_COLOR;
    public float waterLevelRatio = DEFAULT_WATER_LEVEL_RATIO;
    public float waveLengthRatio = DEFAULT_WAVE_LENGTH_RATIO;
    /**
     * A fraction of the view width, applied as a horizontal translation. The bitmap repeats
     * sideways with a tile one view wide, so 0.25 and 1.25 look the same.
     */
    public float waveShiftRatio = 0.0f;
    public float waveWidth;
    public ShapeType shapeType = DEFAULT_SHAPE_TYPE;
    public BitmapShader waveShader;
    public Matrix shaderMatrix;
    public Paint wavePaint;
    public boolean showWave;

    public WaveView(Context context)
    {
        super(context);
        initPaints();
    }

    public WaveView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaints();
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public void setBorderStyle(int borderWidth, int borderColor)
    {
        // The border paint is created on the first call, so borderPaint stays null and no border
        // is drawn until then.
        if (borderPaint == null) {
            borderPaint = new Paint();
            borderPaint.setAntiAlias(true);
            borderPaint.setStyle(Paint.Style.STROKE);
        }
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public final void initPaints()
    {
        shaderMatrix = new Matrix();
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
    }

    public float getAmplitudeRatio()
    {
        return amplitudeRatio;
    }

    public float getWaterLevelRatio()
    {
        return waterLevelRatio;
    }

    public float getWaveLengthRatio()
    {
        return waveLengthRatio;
    }

    public float getWaveShiftRatio()
    {
        return waveShiftRatio;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if ((showWave) && (waveShader != null)) {
            // Puts the shader back after a draw with showWave off has cleared it.
            if (wavePaint.getShader() == null) {
                wavePaint.setShader(waveShader);
            }
            // Scaling is about (0, centerY). An amplitude ratio of 0.1 doubles the wave height
            // around the middle line (0.1 / 0.05 = 2), and the wave-length ratio stretches the
            // wave horizontally.
            shaderMatrix.setScale(waveLengthRatio / DEFAULT_WAVE_LENGTH_RATIO,
                    amplitudeRatio / DEFAULT_AMPLITUDE_RATIO, 0.0F, centerY);
            // The water level moves the pattern vertically. On a 200 px view, level 0.5 shifts it
            // down by (0.7 - 0.5) * 200 = 40 px, and level 0.9 shifts it up by 40 px.
            shaderMatrix.postTranslate(waveShiftRatio * getWidth(),
                    (DEFAULT_WATER_LEVEL_RATIO - waterLevelRatio) * getHeight());
            waveShader.setLocalMatrix(shaderMatrix);
            float borderWidth = 0.0F;
            if (borderPaint != null) {
                borderWidth = borderPaint.getStrokeWidth();
            }
            switch (shapeType) {
                case CIRCLE:
                    if (borderWidth > 0.0F) {
                        // The border circle is inset by half the stroke plus 1 px, so the stroke
                        // stays inside the view. The wave circle reaches about the stroke's inner
                        // edge. Both radii come from the width alone.
                        canvas.drawCircle(getWidth() / 2.0F, getHeight() / 2.0F,
                                (getWidth() - borderWidth) / 2.0F - 1.0F, borderPaint);
                    }
                    float radius = getWidth() / 2.0F - borderWidth;
                    canvas.drawCircle(getWidth() / 2.0F, getHeight() / 2.0F, radius, wavePaint);
                    return;
                case SQUARE:
                    float halfBorderWidth;
                    if (borderWidth > 0.0F) {
                        halfBorderWidth = borderWidth / 2.0F;
                        // The border rectangle is inset by half the stroke so the whole stroke
                        // lies inside the view. The wave rectangle below is inset by the full
                        // stroke.
                        canvas.drawRect(halfBorderWidth, halfBorderWidth, getWidth() - halfBorderWidth - 0.5F,
                                getHeight() - halfBorderWidth - 0.5F, borderPaint);
                    }
                    canvas.drawRect(borderWidth, borderWidth, getWidth() - borderWidth, getHeight() - borderWidth, wavePaint);
                    return;
            }
        } else {
            wavePaint.setShader(null);
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
    {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        buildWaveShader();
    }

    public void setAmplitudeRatio(float amplitudeRatio)
    {
        if (this.amplitudeRatio != amplitudeRatio)
        {
            this.amplitudeRatio = amplitudeRatio;
            invalidate();
        }
    }

    public void setShapeType(ShapeType shapeType)
    {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setShowWave(boolean showWave)
    {
        this.showWave = showWave;
    }

    public void setWaterLevelRatio(float waterLevelRatio)
    {
        if (this.waterLevelRatio != waterLevelRatio)
        {
            this.waterLevelRatio = waterLevelRatio;
            invalidate();
        }
    }

    public void setWaveLengthRatio(float waveLengthRatio)
    {
        this.waveLengthRatio = waveLengthRatio;
    }

    public void setWaveShiftRatio(float waveShiftRatio)
    {
        if (this.waveShiftRatio != waveShiftRatio)
        {
            this.waveShiftRatio = waveShiftRatio;
            invalidate();
        }
    }

    public final void buildWaveShader()
    {
        // amplitude and centerY are both half the height, so at the default ratios the base sine
        // runs from the top row to the bottom row, with one period across the width.
        angularFrequency = Math.PI * 2.0d / getWidth();
        amplitude = getHeight() * 0.5F;
        centerY = (getHeight() * 0.5F);
        waveWidth = getWidth();
        Object waveBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas frontLayer = new Canvas((Bitmap)waveBitmap);
        Paint frontPaint = new Paint();
        frontPaint.setStrokeWidth(2.0F);
        frontPaint.setAntiAlias(true);
        frontPaint.setColor(frontWaveColor);
        Paint middlePaint = new Paint();
        middlePaint.setStrokeWidth(2.0F);
        middlePaint.setAntiAlias(true);
        middlePaint.setColor(middleWaveColor);
        Paint behindPaint = new Paint();
        behindPaint.setStrokeWidth(2.0F);
        behindPaint.setAntiAlias(true);
        behindPaint.setColor(behindWaveColor);
        // Columns run from 0 to getWidth() inclusive. For a 100 px view there are 101 columns, and
        // behind-layer column 60 lands at (60 + 50) % 101 = 9, half a period from the front wave.
        int width = getWidth() + 1;
        int height = getHeight() + 1;
        int frontOffset = (int)(waveWidth / 4.0F);
        int behindOffset = (int)(waveWidth / 2.0F);
        float[] waveFront = new float[width];
        for (int column = 0; column < width; column++) {
            int frontWaved = (int)(centerY + amplitude *
                    Math.sin(angularFrequency * column));
            waveFront[column] = frontWaved;
            int behindWaved = (column + behindOffset) % width;
            // Each layer is filled from its curve down to the bottom with vertical lines. Drawing
            // behind, then middle, then front puts the translucent front wave over the solid
            // behind wave.
            frontLayer.drawLine(behindWaved, frontWaved, behindWaved, height, behindPaint);

        }
        for (int column = 0; column < width; column++) {
            int middleWaved = (column + frontOffset) % width;
            frontLayer.drawLine(middleWaved, waveFront[column], middleWaved, height, middlePaint);
        }
        for (int column = 0; column < width; column++) {
            frontLayer.drawLine(column, waveFront[column], column, height, frontPaint);
        }
        // REPEAT tiles the bitmap sideways so the wave can shift. CLAMP stretches the edge rows
        // when the pattern is moved up or down.
        waveShader = new BitmapShader((Bitmap)waveBitmap,
                Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        wavePaint.setShader(waveShader);
    }

    public enum ShapeType {
        CIRCLE,SQUARE
    }

}
