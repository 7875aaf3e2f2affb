package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.stickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A full-size view that shows one bitmap through a matrix. In edit mode it draws a border, a
 * delete handle on the top-left corner and a scale/rotate handle on the bottom-right corner.
 * Touches that hit neither the bitmap nor a handle are not taken, so they reach the views under it.
 */
public class StickerView extends View {
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_ROTATE = 2;

    private Bitmap mBitmap;
    private final Matrix matrix = new Matrix();
    // The bitmap is centred once the view knows its size, which may come only after layout.
    private boolean needCentre;
    private boolean isInEdit;
    private OperationListener operationListener;

    // This paint carries the colour filter, so the filter also shows in a capture of the view.
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glyphPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;

    private int mode = MODE_NONE;
    private float lastX, lastY;
    private float centreX, centreY;
    private float lastDistance, lastAngle;

    public StickerView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        glyphPaint.setColor(Color.WHITE);
        glyphPaint.setStyle(Paint.Style.STROKE);
        glyphPaint.setStrokeWidth(2 * density);
        glyphPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        matrix.reset();
        // Centres now if the view already has a size; otherwise onSizeChanged or onDraw does it.
        needCentre = true;
        if (getWidth() > 0 && getHeight() > 0) {
            centreBitmap();
        }
        invalidate();
    }

    /**
     * Scales the bitmap down to fit half of the view when it is larger, then puts its centre on
     * the view's centre.
     */
    private void centreBitmap() {
        // Never enlarges. An 800 x 400 bitmap in a 1000 x 1000 view gets min(500/800, 500/400) =
        // 0.625, so it is drawn 500 x 250 at (250, 375).
        float scale = Math.min(1f, Math.min(getWidth() / 2f / mBitmap.getWidth(), getHeight() / 2f / mBitmap.getHeight()));
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - mBitmap.getWidth() * scale) / 2f, (getHeight() - mBitmap.getHeight() * scale) / 2f);
        needCentre = false;
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        invalidate();
    }

    public void setColorFilter(ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (needCentre && w > 0 && h > 0) {
            centreBitmap();
        }
    }

    /**
     * The four bitmap corners in view coordinates: top-left, top-right, bottom-right, bottom-left.
     */
    private float[] getCorners() {
        // Order matters: indexes 0-1 place the delete handle, and 4-5 place the scale/rotate
        // handle.
        float[] corners = {0, 0, mBitmap.getWidth(), 0, mBitmap.getWidth(), mBitmap.getHeight(), 0, mBitmap.getHeight()};
        matrix.mapPoints(corners);
        return corners;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The pending centring is done before the bitmap is drawn whenever the view has a size.
        if (needCentre && getWidth() > 0 && getHeight() > 0) {
            centreBitmap();
        }
        // A bitmap must be set before the first draw or touch; both read its size.
        canvas.drawBitmap(mBitmap, matrix, bitmapPaint);
        if (!isInEdit) {
            return;
        }
        float[] c = getCorners();
        for (int i = 0; i < 4; i++) {
            // j wraps 3 back to 0, so the fourth line closes the border.
            int j = (i + 1) % 4;
            canvas.drawLine(c[i * 2], c[i * 2 + 1], c[j * 2], c[j * 2 + 1], borderPaint);
        }
        float g = handleRadius / 2;
        // Delete handle: a red circle with a cross.
        handlePaint.setColor(Color.RED);
        canvas.drawCircle(c[0], c[1], handleRadius, handlePaint);
        canvas.drawLine(c[0] - g, c[1] - g, c[0] + g, c[1] + g, glyphPaint);
        canvas.drawLine(c[0] - g, c[1] + g, c[0] + g, c[1] - g, glyphPaint);
        // Scale and rotate handle: a blue circle with a diagonal arrow line.
        handlePaint.setColor(Color.BLUE);
        canvas.drawCircle(c[4], c[5], handleRadius, handlePaint);
        canvas.drawLine(c[4] - g, c[5] - g, c[4] + g, c[5] + g, glyphPaint);
        canvas.drawLine(c[4] + g, c[5] + g, c[4] + g, c[5], glyphPaint);
        canvas.drawLine(c[4] + g, c[5] + g, c[4], c[5] + g, glyphPaint);
    }

    private boolean isOnHandle(float x, float y, float hx, float hy) {
        // The hit area is the same circle that is drawn.
        return Math.hypot(x - hx, y - hy) <= handleRadius;
    }

    private boolean isOnBitmap(float x, float y) {
        // Maps the touch back into bitmap pixels, so the hit test follows rotation and scale.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= mBitmap.getWidth() && p[1] <= mBitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = getCorners();
                // Handles are tested before the bitmap, so a handle wins where it overlaps the
                // bitmap. Handles respond only in edit mode. The listener must be set before
                // touches arrive.
                if (isInEdit && isOnHandle(x, y, c[0], c[1])) {
                    mode = MODE_NONE;
                    operationListener.onDeleteClick();
                    return true;
                }
                if (isInEdit && isOnHandle(x, y, c[4], c[5])) {
                    mode = MODE_ZOOM_ROTATE;
                    // The bitmap centre is the pivot for both scaling and rotating.
                    float[] centre = {mBitmap.getWidth() / 2f, mBitmap.getHeight() / 2f};
                    matrix.mapPoints(centre);
                    centreX = centre[0];
                    centreY = centre[1];
                    // Moves are measured against this distance and angle, and both are updated
                    // after each applied move.
                    lastDistance = (float) Math.hypot(x - centreX, y - centreY);
                    lastAngle = (float) Math.toDegrees(Math.atan2(y - centreY, x - centreX));
                    return true;
                }
                if (isOnBitmap(x, y)) {
                    mode = MODE_DRAG;
                    lastX = x;
                    lastY = y;
                    if (!isInEdit) {
                        // A first touch on a sticker that is not in edit mode reports it through
                        // onEdit, and the drag still starts.
                        operationListener.onEdit(this);
                    }
                    return true;
                }
                // Not taking the down means this view gets no more events of the gesture, so they
                // go to the views below.
                return false;

            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    // Applied per move from the last point, so each move adds only its own step.
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_ZOOM_ROTATE) {
                    float distance = (float) Math.hypot(x - centreX, y - centreY);
                    // Near the centre the scale would shrink the sticker to nothing, so such
                    // moves are skipped.
                    if (distance > handleRadius) {
                        float angle = (float) Math.toDegrees(Math.atan2(y - centreY, x - centreX));
                        // A finger moving from 100 to 120 px from the centre scales by 1.2. Both
                        // scale and rotation pivot on the centre, so the centre stays in place
                        // during the gesture.
                        float scale = distance / lastDistance;
                        matrix.postScale(scale, scale, centreX, centreY);
                        // Crossing the left of the centre makes atan2 jump from 179 to -179. The
                        // -358 degree rotation is the same turn as +2.
                        matrix.postRotate(angle - lastAngle, centreX, centreY);
                        lastDistance = distance;
                        lastAngle = angle;
                        invalidate();
                    }
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends any drag or scale/rotate gesture; later moves change nothing until a new
                // down.
                mode = MODE_NONE;
                return true;
        }
        return true;
    }

    /**
     * Must be set before touches arrive; both callbacks are called without a null check.
     */
    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);
    }
}
