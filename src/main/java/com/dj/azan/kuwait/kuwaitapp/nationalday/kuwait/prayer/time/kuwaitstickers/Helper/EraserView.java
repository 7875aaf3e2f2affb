/*
 * Erases parts of a bitmap by touch. The constructor scales the source image to fit maxSize and
 * prepares a clearing paint. touch_start, touch_move and touch_up build one Path per finger
 * stroke, and each stroke is stored with its own Paint in the shared list myapp.paths. On every
 * draw the scaled image is copied onto a working bitmap and all stored strokes are replayed over
 * it with the CLEAR transfer mode, so taking a stroke out through onClickUndo brings its pixels
 * back. A red ring shows the brush area above the finger, and a small ring marks the finger
 * itself.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.myapp;

public class EraserView extends View {
    private final static String TAG = "EraserView";
    /**
     * Minimum change in either axis, in bitmap units, before touch_move adds a segment; smaller
     * jitter is ignored.
     */
    private static final float TOUCH_TOLERANCE = 4f;
    private Bitmap blankBitmap;
    private Canvas blankCanvas;
    private boolean isBlur;
    private boolean eraseCircle;
    private Path mPath;
    private Paint paint;
    private Paint eraserCirclePaint;
    private Paint touchCirclePaint;
    /**
     * Brush centre in bitmap coordinates, updated on every touch event and read by onDraw for both
     * rings.
     */
    private float circleCenterX = 100f;
    private float circleCenterY = 100f;
    private Bitmap effectBitmap;
    private float mX, mY;
    /**
     * Brush diameter in screen pixels; it is divided by mScaleFactor wherever it becomes a stroke
     * width or a ring radius.
     */
    private int brushSize = 50;
    /**
     * Clip bounds from the last onDraw, taken after translate and scale; onTouchEvent reads its
     * left and top to map touches, so a draw must happen before the first touch.
     */
    private Rect clipBounds_canvas;
    private MaskFilter mblur;
    private Canvas mCanvas;
    private Context myContext;
    private boolean isMove = false;
    private float mLastTouchX, mLastTouchY;
    private float mPosX;
    private float mPosY;
    private int mActivePointerId = -1;
    private float mScaleFactor = 1.f;
    /**
     * Vertical gap in pixels between the finger and the brush centre, so the spot being erased
     * stays visible above the finger.
     */
    private int cursorOffset = 150;
    private int maxWidth, maxHeight;

    /**
     * The bitmap is scaled before blankBitmap is created, so the working bitmap takes the scaled
     * size. The eraser paint uses round joins and caps and PorterDuff CLEAR, which turns covered
     * pixels transparent rather than painting a colour.
     */
    public EraserView(Context context, Bitmap bit, int maxSize) {
        super(context);
        isBlur = true;
        this.maxHeight = maxSize;
        this.maxWidth = maxSize;
        myContext = context;
        effectBitmap = bit;
        effectBitmap = scaleBitmap(effectBitmap);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(brushSize);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        blankBitmap = Bitmap.createBitmap(effectBitmap.getWidth(), effectBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        blankCanvas = new Canvas(blankBitmap);
        mCanvas = new Canvas();
        eraserCirclePaint = new Paint();
        eraserCirclePaint.setColor(Color.RED);
        eraserCirclePaint.setAntiAlias(true);
        eraserCirclePaint.setDither(true);
        eraserCirclePaint.setStyle(Paint.Style.STROKE);
        eraserCirclePaint.setStrokeWidth(8);
        touchCirclePaint = new Paint();
        touchCirclePaint.setColor(Color.RED);
        touchCirclePaint.setAntiAlias(true);
        touchCirclePaint.setDither(true);
        touchCirclePaint.setStyle(Paint.Style.STROKE);
        touchCirclePaint.setStrokeWidth(10);
        mblur = new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL);
    }

    /**
     * The image is redrawn onto blankBitmap first, then every stored stroke clears its pixels, and
     * only then is the result shown. The ring radius brushSize / (2 * mScaleFactor) is half the
     * stroke width set in touch_start, so the ring outlines what will be erased.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(mPosX, mPosY);
        canvas.scale(mScaleFactor, mScaleFactor, canvas.getWidth() / 2, canvas.getHeight() / 2);
        clipBounds_canvas = canvas.getClipBounds();
        blankCanvas.drawBitmap(effectBitmap, 0, 0, null);
        for (int i = 0; i < myapp.paths.size(); i++) {
            if (myapp.paths.get(i).getPaint() == null) {
                Log.d("check", i + " paint " + myapp.paths.get(i).getPaint());
            }
            if (myapp.paths.get(i).getPath() == null) {
                Log.d("check", i + " path " + myapp.paths.get(i).getPath());
            }
            blankCanvas.drawPath(myapp
                    .paths.get(i).getPath(), myapp.paths
                    .get(i).getPaint());
        }


        canvas.drawBitmap(blankBitmap, 0, 0, null);
        canvas.drawCircle(circleCenterX, circleCenterY, brushSize / (2 * mScaleFactor), eraserCirclePaint);
        canvas.drawCircle(circleCenterX, circleCenterY + cursorOffset, 5, touchCirclePaint);
        if (eraseCircle) canvas.drawCircle(circleCenterX, circleCenterY, brushSize / (2 * mScaleFactor), eraserCirclePaint);

        canvas.restore();

    }

    /**
     * A touch becomes a bitmap point by dividing by the scale, adding the clip offset and lifting
     * by cursorOffset. With scale 2, clip (50, 0), touch (300, 400) and offset 150, x = 300 / 2 +
     * 50 = 200 and y = 400 / 2 - 150 = 50. When isMove is set, a drag pans by the raw finger
     * delta; otherwise it extends the erase path.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX() / mScaleFactor + clipBounds_canvas.left;
        float y = event.getY() / mScaleFactor + clipBounds_canvas.top - cursorOffset;
        circleCenterX = x;
        circleCenterY = y;

        int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                final float x1 = event.getX();
                final float y1 = event.getY();

                mLastTouchX = x1;
                mLastTouchY = y1;
                mActivePointerId = event.getPointerId(0);

                if (!isMove) {
                    touch_start(x, y);
                    invalidate();
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final int pointerIndex = event.findPointerIndex(mActivePointerId);
                final float x1 = event.getX(pointerIndex);
                final float y1 = event.getY(pointerIndex);

                if (isMove) {
                    // Calculate the distance moved
                    final float dx = x1 - mLastTouchX;
                    final float dy = y1 - mLastTouchY;

                    mPosX += dx;
                    mPosY += dy;

                    invalidate();
                } else {
                    touch_move(x, y);
                    invalidate();
                }
                mLastTouchX = x1;
                mLastTouchY = y1;
                break;
            }
            case MotionEvent.ACTION_UP: {
                mActivePointerId = -1;
                if (!isMove) {
                    touch_up();
                    invalidate();
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                mActivePointerId = -1;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == mActivePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mLastTouchX = event.getX(newPointerIndex);
                    mLastTouchY = event.getY(newPointerIndex);
                    mActivePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            }
        }
        return true;

    }

    /**
     * Each stroke gets its own copy of paint, so later brush or zoom changes leave earlier strokes
     * as they were drawn. A width of brushSize / mScaleFactor keeps the on-screen width fixed: 50
     * at scale 2 becomes 25 bitmap units.
     */
    private void touch_start(float x, float y) {
        mPath = new Path();

        Paint drawPaint = new Paint(paint);
        drawPaint.setStrokeWidth(brushSize / mScaleFactor);
        if (isBlur) {
            drawPaint.setMaskFilter(mblur);
        }
        myapp.paths.add(new PaintPath(mPath, drawPaint));

        mPath.reset();
        mPath.moveTo(x, y);
        eraseCircle = true;
        mX = x;
        mY = y;
    }

    /**
     * Each accepted point adds a quadratic curve that uses the previous point as control and ends
     * at the midpoint, which smooths the line. From (10, 10), a touch at (12, 13) is skipped,
     * while (10, 16) adds a curve ending at (10, 13).
     */
    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }

    /**
     * Closes the gap left by touch_move's midpoint ends by running the path on to the last
     * accepted point, and hides the ring drawn while erasing.
     */
    private void touch_up() {
        mPath.lineTo(mX, mY);
        mCanvas.drawPath(mPath, paint);
        eraseCircle = false;
    }

    public void setBrushSize(int i) {
        brushSize = i;
        paint.setStrokeWidth(i);
    }

    /**
     * Redo and undo treat myapp.paths and myapp.undonePaths as stacks and move the last stroke
     * between them. On an empty list they show a toast and skip the redraw.
     */
    public void onClickRedo() {

        if (myapp.undonePaths.size() > 0) {
            myapp.paths.add(myapp.undonePaths
                    .remove(myapp.undonePaths.size() - 1));
            Log.e(TAG, "paths: " + myapp.paths.size() + " undonePaths: " + myapp.undonePaths.size());
            invalidate();
        } else {
            Toast.makeText(myContext, "Nothing For ReDraw.", Toast.LENGTH_SHORT).show();
        }
    }

    public void onClickUndo() {

        if (myapp.paths.size() > 0) {
            myapp.undonePaths.add(myapp.paths
                    .remove(myapp.paths.size() - 1));
            Log.e(TAG, "paths: " + myapp.paths.size() + " undonePaths: " + myapp.undonePaths.size());

            invalidate();
        } else {
            Toast.makeText(myContext, "Please Draw Something.", Toast.LENGTH_SHORT).show();
        }

    }

    public void setCursorOffset(int cursorOffset) {
        this.cursorOffset = cursorOffset;
    }


    /**
     * Pairs a stroke's path with the paint it was drawn with, so onDraw can replay each stroke
     * with its own width and blur.
     */
    public class PaintPath {
        Paint paint;
        Path path;

        PaintPath(Path path, Paint paint) {
            this.paint = paint;
            this.path = path;
        }

        public Path getPath() {
            return path;
        }

        public void setPath(Path p) {
            this.path = p;
        }

        public Paint getPaint() {
            return paint;
        }

        public void setPaint(Paint p) {
            this.paint = p;
        }
    }

    /**
     * The rings are still drawn, but in a transparent colour, so only the image shows;
     * EnablePaintColor brings back red.
     */
    public void DisablePaintColor() {
        eraserCirclePaint.setColor(Color.TRANSPARENT);
        touchCirclePaint.setColor(Color.TRANSPARENT);
    }

    public void EnablePaintColor() {
        eraserCirclePaint.setColor(Color.RED);
        touchCirclePaint.setColor(Color.RED);
    }

    /**
     * Fits the image so its longer side equals the maximum size and keeps the aspect ratio,
     * scaling up as well as down. With a maximum of 600, 1000 x 500 becomes 600 x 300, 400 x 800
     * becomes 300 x 600, and a square becomes 600 x 600.
     */
    public Bitmap scaleBitmap(Bitmap bm) {
        Log.v(TAG, "MaxWidth and MaxHeight are " + maxWidth + "--" + maxHeight);

        int width = bm.getWidth();
        int height = bm.getHeight();

        Log.v(TAG, "Width and height are " + width + "--"
                + height);

        if (width > height) {
            // landscape
            float ratio = (float) width / maxWidth;
            width = maxWidth;
            height = (int) (height / ratio);
        } else if (height > width) {
            // portrait
            float ratio = (float) height / maxHeight;
            height = maxHeight;
            width = (int) (width / ratio);
        } else {
            // square
            height = maxHeight;
            width = maxWidth;
        }

        Log.v(TAG, "after scaling Width and height are " + width + "--" + height);

        return Bitmap.createScaledBitmap(bm, width, height, true);
    }
}
