/*
 * Stand-in for com.isseiaoki.simplecropview.CropImageView of the SimpleCropView library, which the
 * registry does not serve. Written from its callers (CropSquare, layout crop_square): only the
 * members they use.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image fitted in the view under a crop frame. The frame is kept in source-bitmap pixels,
 * so getCroppedBitmap works whether or not the view has been laid out; it is mapped to view
 * coordinates only to draw it and to follow touches. Dragging inside the frame moves it, dragging
 * a corner resizes it (keeping the ratio of the crop mode).
 */
public class CropImageView extends ImageView {

    public enum CropMode {
        /**
         * The library's enum has more modes, such as FIT_IMAGE, CUSTOM and CIRCLE; this stub has
         * only these six.
         */
        FREE(0, 0), SQUARE(1, 1), RATIO_4_3(4, 3), RATIO_3_4(3, 4), RATIO_16_9(16, 9), RATIO_9_16(9, 16);

        final int ratioX;
        final int ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    public enum ShowMode {
        /**
         * The library also has NOT_SHOW; this stub has only these two.
         */
        SHOW_ALWAYS, SHOW_ON_TOUCH
    }

    private static final float HANDLE_RADIUS_DP = 7;
    private static final float TOUCH_RADIUS_DP = 24;
    private static final float MIN_FRAME_DP = 48;
    private static final int OVERLAY_COLOR = 0xAA000000;

    private static final int TOUCH_NONE = -1;
    private static final int TOUCH_MOVE = 4;
    // Corners 0..3: left-top, right-top, left-bottom, right-bottom.

    private Bitmap source;
    /**
     * The crop frame, in source-bitmap pixels.
     */
    private final RectF frame = new RectF();
    private CropMode cropMode = CropMode.SQUARE;
    private ShowMode handleShowMode = ShowMode.SHOW_ALWAYS;
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;
    private int frameColor = Color.WHITE;
    private int handleColor = Color.WHITE;
    private int guideColor = 0xAAFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final float density;

    private int touchTarget = TOUCH_NONE;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The XML attributes are ignored here, unlike the library, which reads crop mode, colours
        // and show modes from its scv_ attributes. Here only the setters change them.
        density = getResources().getDisplayMetrics().density;
    }

    /**
     * Sets the frame's ratio and resets the frame to the largest of that ratio centred on the image.
     */
    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
        invalidate();
    }

    public void setHandleShowMode(ShowMode mode) {
        handleShowMode = mode;
        invalidate();
    }

    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    public void setFrameColor(int color) {
        frameColor = color;
        invalidate();
    }

    public void setHandleColor(int color) {
        handleColor = color;
        invalidate();
    }

    public void setGuideColor(int color) {
        guideColor = color;
        invalidate();
    }

    /**
     * Reads the image through the ContentResolver on a background thread, then shows it and calls
     * back on the UI thread; onError when it cannot be read or decoded (the view stays as it was).
     */
    public void startLoad(final Uri uri, final LoadCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Throwable error = null;
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        error = new IOException("Cannot decode " + uri);
                    }
                } catch (Exception e) {
                    error = e;
                }
                final Bitmap loaded = bitmap;
                final Throwable failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            callback.onError(failure);
                            return;
                        }
                        source = loaded;
                        resetFrame();
                        invalidate();
                        callback.onSuccess();
                    }
                });
            }
        }).start();
    }

    /**
     * The part of the source bitmap under the frame, or null while no image is loaded.
     */
    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        int left = Math.round(frame.left);
        int top = Math.round(frame.top);
        int right = Math.round(frame.right);
        int bottom = Math.round(frame.bottom);
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top);
    }

    private void resetFrame() {
        if (source == null) {
            return;
        }
        float bw = source.getWidth();
        float bh = source.getHeight();
        float w = bw;
        float h = bh;
        if (cropMode != CropMode.FREE) {
            float ratio = (float) cropMode.ratioX / cropMode.ratioY;
            if (bw / bh > ratio) {
                w = bh * ratio;
            } else {
                h = bw / ratio;
            }
        }
        frame.set((bw - w) / 2, (bh - h) / 2, (bw + w) / 2, (bh + h) / 2);
    }

    // Mapping between source-bitmap pixels and view pixels: the image is fitted and centred
    // inside the padding.

    private float scale() {
        float availableW = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableH = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(availableW / source.getWidth(), availableH / source.getHeight());
    }

    private float offsetX(float scale) {
        float availableW = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (availableW - source.getWidth() * scale) / 2;
    }

    private float offsetY(float scale) {
        float availableH = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (availableH - source.getHeight() * scale) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (source == null) {
            return;
        }
        float s = scale();
        if (s <= 0) {
            return;
        }
        float ox = offsetX(s);
        float oy = offsetY(s);
        matrix.setScale(s, s);
        matrix.postTranslate(ox, oy);
        canvas.drawBitmap(source, matrix, bitmapPaint);

        float imageRight = ox + source.getWidth() * s;
        float imageBottom = oy + source.getHeight() * s;
        float left = ox + frame.left * s;
        float top = oy + frame.top * s;
        float right = ox + frame.right * s;
        float bottom = oy + frame.bottom * s;

        // Dim the image outside the frame.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(OVERLAY_COLOR);
        canvas.drawRect(ox, oy, imageRight, top, paint);
        canvas.drawRect(ox, bottom, imageRight, imageBottom, paint);
        canvas.drawRect(ox, top, left, bottom, paint);
        canvas.drawRect(right, top, imageRight, bottom, paint);

        boolean touching = touchTarget != TOUCH_NONE;
        paint.setStyle(Paint.Style.STROKE);
        if (guideShowMode == ShowMode.SHOW_ALWAYS || touching) {
            // Lines at the thirds of the frame.
            paint.setColor(guideColor);
            paint.setStrokeWidth(density);
            float thirdW = (right - left) / 3;
            float thirdH = (bottom - top) / 3;
            canvas.drawLine(left + thirdW, top, left + thirdW, bottom, paint);
            canvas.drawLine(left + 2 * thirdW, top, left + 2 * thirdW, bottom, paint);
            canvas.drawLine(left, top + thirdH, right, top + thirdH, paint);
            canvas.drawLine(left, top + 2 * thirdH, right, top + 2 * thirdH, paint);
        }
        paint.setColor(frameColor);
        paint.setStrokeWidth(2 * density);
        canvas.drawRect(left, top, right, bottom, paint);

        if (handleShowMode == ShowMode.SHOW_ALWAYS || touching) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(handleColor);
            float r = HANDLE_RADIUS_DP * density;
            canvas.drawCircle(left, top, r, paint);
            canvas.drawCircle(right, top, r, paint);
            canvas.drawCircle(left, bottom, r, paint);
            canvas.drawCircle(right, bottom, r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (source == null || scale() <= 0) {
            return false;
        }
        float s = scale();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchTarget = targetAt(x, y, s);
                if (touchTarget == TOUCH_NONE) {
                    return false;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchTarget == TOUCH_MOVE) {
                    float dx = (x - lastX) / s;
                    float dy = (y - lastY) / s;
                    // The frame stays inside the image.
                    dx = Math.max(-frame.left, Math.min(dx, source.getWidth() - frame.right));
                    dy = Math.max(-frame.top, Math.min(dy, source.getHeight() - frame.bottom));
                    frame.offset(dx, dy);
                } else if (touchTarget != TOUCH_NONE) {
                    resizeFrame(touchTarget, (x - offsetX(s)) / s, (y - offsetY(s)) / s, s);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchTarget = TOUCH_NONE;
                invalidate();
                return true;
        }
        return true;
    }

    /**
     * The corner (0..3) near the touch, TOUCH_MOVE inside the frame, else TOUCH_NONE.
     */
    private int targetAt(float x, float y, float s) {
        float ox = offsetX(s);
        float oy = offsetY(s);
        float[] xs = {ox + frame.left * s, ox + frame.right * s};
        float[] ys = {oy + frame.top * s, oy + frame.bottom * s};
        float reach = TOUCH_RADIUS_DP * density;
        for (int corner = 0; corner < 4; corner++) {
            float cx = xs[corner % 2];
            float cy = ys[corner / 2];
            if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= reach * reach) {
                return corner;
            }
        }
        if (x >= xs[0] && x <= xs[1] && y >= ys[0] && y <= ys[1]) {
            return TOUCH_MOVE;
        }
        return TOUCH_NONE;
    }

    /**
     * Moves the corner to (px, py) in image pixels; the opposite corner stays. The size keeps the
     * crop mode's ratio, stays inside the image and is at least MIN_FRAME_DP on screen.
     */
    private void resizeFrame(int corner, float px, float py, float s) {
        boolean toRight = corner % 2 == 1;
        boolean toBottom = corner / 2 == 1;
        float anchorX = toRight ? frame.left : frame.right;
        float anchorY = toBottom ? frame.top : frame.bottom;
        float maxW = toRight ? source.getWidth() - anchorX : anchorX;
        float maxH = toBottom ? source.getHeight() - anchorY : anchorY;
        float min = MIN_FRAME_DP * density / s;
        float w = toRight ? px - anchorX : anchorX - px;
        float h = toBottom ? py - anchorY : anchorY - py;
        if (cropMode == CropMode.FREE) {
            w = Math.min(Math.max(w, min), maxW);
            h = Math.min(Math.max(h, min), maxH);
        } else {
            float ratio = (float) cropMode.ratioX / cropMode.ratioY;
            w = Math.max(Math.max(w, h * ratio), Math.max(min, min * ratio));
            w = Math.min(w, Math.min(maxW, maxH * ratio));
            h = w / ratio;
        }
        frame.left = toRight ? anchorX : anchorX - w;
        frame.right = toRight ? anchorX + w : anchorX;
        frame.top = toBottom ? anchorY : anchorY - h;
        frame.bottom = toBottom ? anchorY + h : anchorY;
    }
}
