/*
 * Keeps one position, clamped to 0..100, and draws it as a thumb over a gradient bar whose ends
 * are inset by the thumb radius. A touch converts x along the bar into a position and goes through
 * setColorBarPosition, which redraws and reports the blended colour. The bar is set up in
 * onSizeChanged; until it has a positive width, nothing is drawn and touches are refused.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.colorSeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The temperature bar: positions 0 to 100 run from a cool blue through white (50) to a warm
 * orange. Setting the position or touching the bar reports the colour under the thumb.
 */
public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        /**
         * alphaBarPosition is always 0: this bar has no alpha part.
         */
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private static final int COOL = 0xFF8CB4FF;
    private static final int NEUTRAL = Color.WHITE;
    private static final int WARM = 0xFFFFAA5A;
    private static final int MAX_POSITION = 100;
    /**
     * This is the wanted height in dp; onMeasure scales it by the display density, so at density 2
     * the view asks for 64 px.
     */
    private static final float HEIGHT_DP = 32;

    private int colorBarPosition = MAX_POSITION / 2;
    private OnColorChangeListener onColorChangeListener;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final float density;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    public void setColorBarPosition(int position) {
        // Out-of-range input is clamped: 130 becomes 100 and -5 becomes 0. The listener is told on
        // every call, even when the position does not change.
        colorBarPosition = Math.max(0, Math.min(position, MAX_POSITION));
        invalidate();
        if (onColorChangeListener != null) {
            onColorChangeListener.onColorChangeListener(colorBarPosition, 0, colorAt(colorBarPosition));
        }
    }

    /**
     * The colour at a position, blended channel by channel, exactly white at 50.
     */
    private static int colorAt(int position) {
        int half = MAX_POSITION / 2;
        if (position <= half) {
            // Position 25 blends COOL halfway to white: red 140 + (255 - 140) * 25 / 50 = 197.
            return blend(COOL, NEUTRAL, position, half);
        }
        // Position 75 blends white halfway to WARM: green 255 + (170 - 255) * 25 / 50 = 213, since
        // the integer division truncates -42.5 to -42.
        return blend(NEUTRAL, WARM, position - half, half);
    }

    private static int blend(int from, int to, int part, int whole) {
        // The arithmetic is integer, multiplying before dividing: part 0 gives exactly from, and
        // part equal to whole gives exactly to.
        int r = Color.red(from) + (Color.red(to) - Color.red(from)) * part / whole;
        int g = Color.green(from) + (Color.green(to) - Color.green(from)) * part / whole;
        int b = Color.blue(from) + (Color.blue(to) - Color.blue(from)) * part / whole;
        return Color.rgb(r, g, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (HEIGHT_DP * density), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float thumbRadius = thumbRadius();
        float barHeight = h / 4f;
        // The bar is a quarter of the height and centred vertically. Its ends stop one thumb
        // radius inside the padding, so the thumb at 0 or 100 stays within the view.
        bar.set(getPaddingLeft() + thumbRadius, (h - barHeight) / 2,
                w - getPaddingRight() - thumbRadius, (h + barHeight) / 2);
        // With null positions the three colours are spread evenly, which puts white in the middle
        // of the bar, as colorAt does at 50.
        barPaint.setShader(new LinearGradient(bar.left, 0, bar.right, 0,
                new int[]{COOL, NEUTRAL, WARM}, null, Shader.TileMode.CLAMP));
    }

    private float thumbRadius() {
        return getHeight() / 3f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bar.width() <= 0) {
            return;
        }
        canvas.drawRoundRect(bar, bar.height() / 2, bar.height() / 2, barPaint);
        // For a bar starting at 20 and 200 wide, position 25 puts the thumb at 20 + 200 * 25 / 100
        // = 70.
        float x = bar.left + bar.width() * colorBarPosition / MAX_POSITION;
        float cy = bar.centerY();
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(colorAt(colorBarPosition));
        canvas.drawCircle(x, cy, thumbRadius(), thumbPaint);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.GRAY);
        canvas.drawCircle(x, cy, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bar.width() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the drag away once the finger is down.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // falls through: the touch point is reported like a move
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // This reverses the thumb mapping: x 70 on that bar gives (70 - 20) / 200 * 100 =
                // 25. Points past either end are clamped by setColorBarPosition.
                setColorBarPosition(Math.round((event.getX() - bar.left) / bar.width() * MAX_POSITION));
                return true;
        }
        return true;
    }
}
