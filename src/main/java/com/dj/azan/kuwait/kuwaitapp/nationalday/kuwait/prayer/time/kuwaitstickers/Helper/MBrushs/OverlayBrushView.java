package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.MBrushs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view over the canvas that stamps the current brush bitmap along finger strokes. Every stroke
 * is kept with its own brush and stamp positions and drawn again in onDraw, so the strokes also
 * show in a capture of the canvas.
 */
public class OverlayBrushView extends View {
    /**
     * True: touches pass through to the views under this one. False: a finger stroke draws.
     */
    public static boolean ontouchoverlayWhenBrushView = true;

    /**
     * This brush applies to strokes started from now on; strokes already drawn keep their own.
     */
    private Bitmap brush;
    private final List<Stroke> strokes = new ArrayList<>();
    private Stroke currentStroke;
    private float lastX, lastY;

    public OverlayBrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(Bitmap brush) {
        this.brush = brush;
    }

    /**
     * Takes the last stroke away (the Undo button).
     */
    public void UndoBrush() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            invalidate();
        }
    }

    public void ClearAllBrushes() {
        strokes.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Stroke stroke : strokes) {
            // Each stamp is centred on its point.
            float halfW = stroke.brush.getWidth() / 2f;
            float halfH = stroke.brush.getHeight() / 2f;
            for (PointF p : stroke.points) {
                canvas.drawBitmap(stroke.brush, p.x - halfW, p.y - halfH, null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false passes the touch to the views below. With no brush set, nothing could be
        // stamped.
        if (ontouchoverlayWhenBrushView || brush == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A stroke is created on finger down, so undo removes a whole stroke rather than
                // single stamps.
                currentStroke = new Stroke(brush);
                strokes.add(currentStroke);
                addStamp(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Stamps are laid one brush width apart along the line from the last stamp to the
                // finger; a move shorter than that adds nothing yet.
                float spacing = Math.max(1, currentStroke.brush.getWidth());
                float distance = (float) Math.hypot(x - lastX, y - lastY);
                float startX = lastX, startY = lastY;
                // Example: a 20 px brush and a 50 px move give stamps at 20 and 40. lastX/lastY
                // then sit at the 40 mark, so the remaining 10 px carry into the next move.
                for (float d = spacing; d <= distance; d += spacing) {
                    addStamp(startX + (x - startX) * d / distance, startY + (y - startY) * d / distance);
                }
                break;
        }
        // Redraws all strokes after every handled event.
        invalidate();
        // Returning true on down keeps the rest of the gesture's events coming to this view.
        return true;
    }

    private void addStamp(float x, float y) {
        currentStroke.points.add(new PointF(x, y));
        lastX = x;
        lastY = y;
    }

    private static class Stroke {
        final Bitmap brush;
        final List<PointF> points = new ArrayList<>();

        Stroke(Bitmap brush) {
            this.brush = brush;
        }
    }
}
