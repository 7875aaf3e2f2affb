/*
 * Stand-in for com.madrapps.pikolo.HSLColorPicker of the Pikolo library, which the registry does
 * not serve. Written from its callers (TextCreater, layout pick_color): only the members they use.
 */
package com.madrapps.pikolo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.madrapps.pikolo.listeners.OnColorSelectionListener;

/**
 * A colour disc: the angle around the centre is the hue, the distance from the centre the
 * lightness (white at the centre, the full hue on the ring half way out, black at the rim).
 * A touch picks the colour under the finger.
 */
public class HSLColorPicker extends View {
    private static final float DEFAULT_SIZE_DP = 240;

    private OnColorSelectionListener listener;
    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lightnessPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float markerX = -1;
    private float markerY = -1;

    public HSLColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setColorSelectionListener(OnColorSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = radius();
        if (radius <= 0) {
            return;
        }
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
        }
        huePaint.setShader(new SweepGradient(w / 2f, h / 2f, hues, null));
        lightnessPaint.setShader(new RadialGradient(w / 2f, h / 2f, radius,
                new int[]{Color.WHITE, Color.TRANSPARENT, Color.BLACK}, new float[]{0f, 0.5f, 1f},
                Shader.TileMode.CLAMP));
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - markerPaint.getStrokeWidth() * 4;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = radius();
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, huePaint);
        canvas.drawCircle(cx, cy, radius, lightnessPaint);
        if (markerX >= 0) {
            markerPaint.setColor(Color.WHITE);
            canvas.drawCircle(markerX, markerY, markerPaint.getStrokeWidth() * 4, markerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = radius();
        if (radius <= 0) {
            return false;
        }
        int color = pickColor(event.getX(), event.getY(), radius);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onColorSelectionStart(color);
                    listener.onColorSelected(color);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onColorSelected(color);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onColorSelectionEnd(color);
                }
                break;
        }
        invalidate();
        return true;
    }

    /**
     * The colour at (x, y), and the marker moved there (kept inside the disc).
     */
    private int pickColor(float x, float y, float radius) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float dx = x - cx;
        float dy = y - cy;
        float distance = (float) Math.hypot(dx, dy);
        float fraction = Math.min(distance / radius, 1f);
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        if (distance > radius) {
            dx = dx * radius / distance;
            dy = dy * radius / distance;
        }
        markerX = cx + dx;
        markerY = cy + dy;
        return ColorUtils.HSLToColor(new float[]{hue, 1f, 1f - fraction});
    }
}
