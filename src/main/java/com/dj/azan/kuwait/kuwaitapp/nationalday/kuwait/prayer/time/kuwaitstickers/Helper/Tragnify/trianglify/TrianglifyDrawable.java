/*
 * Builds the pattern lazily. Setting the cell size, the variance or a generator, or changing the
 * bounds, only clears the cached triangle and colour arrays. The next draw then rebuilds them from
 * the current settings and bounds and fills one path per triangle. Alpha and the colour filter sit
 * on the shared paint and apply at draw time, so changing them never rebuilds. With the grid
 * generator, a 100 by 100 bound gives a 6 by 6 point grid: 25 cells, 50 triangles and 300
 * coordinates.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Tragnify.trianglify;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.manolovn.colorbrewer.ColorBrewer;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Tragnify.BrewerColorGenerator;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Tragnify.ColorGenerator;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Tragnify.PointGenerator;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Tragnify.PointGeneratorFactory;

import java.util.Random;

/**
 * A trianglify pattern over the bounds: the point generator's grid, each grid cell cut along its
 * shorter diagonal into two triangles, each filled with the colour generator's colour at its
 * centre. The random draws use a fixed seed, so the same settings always give the same pattern.
 * Each setter redraws.
 */
public class TrianglifyDrawable extends Drawable {
    /**
     * Each build makes a new Random with this seed, so a rebuild with unchanged settings repeats
     * the same point offsets.
     */
    private static final long SEED = 20181225L;

    // The starting values are those editor_image's bars start at (cell size progress 5 * 10,
    // variance progress 8 + 2).
    private int cellSize = 50;
    private int variance = 10;
    /**
     * The defaults are the first ColorBrewer palette and the first layout type, Square, which the
     * factory turns into an unshifted grid.
     */
    private ColorGenerator colorGenerator = new BrewerColorGenerator(ColorBrewer.values()[0]);
    private PointGenerator pointGenerator = PointGeneratorFactory.from(PointGeneratorFactory.Type.values()[0].toString());

    private final Paint paint = new Paint();
    private final Path path = new Path();
    private int alpha = 255;
    /**
     * The triangles of the current settings and bounds (six coordinates each) and their colours;
     * null when they must be built again.
     */
    private float[] triangles;
    /**
     * Both arrays are indexed by triangle: triangle t's coordinates are triangles[6t] to
     * triangles[6t + 5], and its colour is colors[t].
     */
    private int[] colors;

    public TrianglifyDrawable() {
        // Without anti-aliasing neighbouring triangles meet with no see-through seam.
        paint.setAntiAlias(false);
    }

    public void setCellSize(int cellSize) {
        this.cellSize = cellSize;
        changed();
    }

    public void setVariance(int variance) {
        this.variance = variance;
        changed();
    }

    public void setColorGenerator(ColorGenerator colorGenerator) {
        this.colorGenerator = colorGenerator;
        changed();
    }

    public void setPointGenerator(PointGenerator pointGenerator) {
        this.pointGenerator = pointGenerator;
        changed();
    }

    private void changed() {
        triangles = null;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        triangles = null;
    }

    private void build(int width, int height) {
        PointF[][] points = pointGenerator.generatePoints(width, height, cellSize, variance, new Random(SEED));
        // Each pair of neighbouring rows and columns makes one cell, so a rows by columns grid
        // gives (rows - 1) * (columns - 1) cells, two triangles each, with the column count taken
        // from the first row.
        int cells = (points.length - 1) * (points[0].length - 1);
        triangles = new float[cells * 2 * 6];
        colors = new int[cells * 2];
        int t = 0;
        for (int row = 0; row + 1 < points.length; row++) {
            for (int column = 0; column + 1 < points[row].length; column++) {
                PointF a = points[row][column];
                PointF b = points[row][column + 1];
                PointF c = points[row + 1][column];
                PointF d = points[row + 1][column + 1];
                // a b
                // c d
                if (distance2(a, d) <= distance2(b, c)) {
                    // Diagonal a-d is no longer than b-c, and ties also come here, so the cell
                    // splits into a-b-d and a-d-c. Comparing squared lengths keeps that order
                    // without a square root.
                    t = addTriangle(t, a, b, d, width, height);
                    t = addTriangle(t, a, d, c, width, height);
                } else {
                    // Otherwise b-c is the shorter diagonal, which gives a-b-c and b-d-c.
                    t = addTriangle(t, a, b, c, width, height);
                    t = addTriangle(t, b, d, c, width, height);
                }
            }
        }
    }

    private static float distance2(PointF p, PointF q) {
        return (p.x - q.x) * (p.x - q.x) + (p.y - q.y) * (p.y - q.y);
    }

    private int addTriangle(int t, PointF p, PointF q, PointF r, int width, int height) {
        int i = t * 6;
        triangles[i] = p.x;
        triangles[i + 1] = p.y;
        triangles[i + 2] = q.x;
        triangles[i + 3] = q.y;
        triangles[i + 4] = r.x;
        triangles[i + 5] = r.y;
        // The colour is taken at the centroid as a fraction of the size: centroid (25, 75) in a
        // 100 by 100 bound asks for (0.25, 0.75). Width and height are never 0 here, because draw
        // returns on empty bounds before it builds.
        colors[t] = colorGenerator.colorAt((p.x + q.x + r.x) / 3f / width, (p.y + q.y + r.y) / 3f / height);
        return t + 1;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        if (triangles == null) {
            build(bounds.width(), bounds.height());
        }
        canvas.save();
        // The clip keeps triangles that overhang the grid margin inside the bounds. The translate
        // lets triangles built in 0..width space follow a bounds origin that is not 0, 0.
        canvas.clipRect(bounds);
        canvas.translate(bounds.left, bounds.top);
        for (int t = 0; t < colors.length; t++) {
            int i = t * 6;
            path.rewind();
            path.moveTo(triangles[i], triangles[i + 1]);
            path.lineTo(triangles[i + 2], triangles[i + 3]);
            path.lineTo(triangles[i + 4], triangles[i + 5]);
            path.close();
            paint.setColor(colors[t]);
            // setColor also replaces the paint's alpha with the colour's, so the drawable's alpha
            // has to be set after it for every triangle.
            paint.setAlpha(alpha);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
