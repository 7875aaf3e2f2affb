package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Tragnify;

import android.graphics.PointF;

import java.util.Random;

/**
 * The kinds of point layout for the trianglify pattern, by the names the spinner shows.
 */
public class PointGeneratorFactory {

    /**
     * Order matters: the first constant is the drawable's default layout.
     */
    public enum Type {
        SQUARE("Square"), HEXAGON("Hexagon");

        private final String label;

        Type(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * The generator of the type whose toString is name (Square for any other name).
     */
    public static PointGenerator from(String name) {
        // Compares against the label, so any other name, including null, gives the square grid.
        return new GridPointGenerator(Type.HEXAGON.toString().equals(name));
    }

    /**
     * Points on a square grid starting one cell before the top left, each moved randomly by up to
     * variance (never more than 0.45 of a cell, so the grid does not fold); with shiftOddRows every
     * other row is moved half a cell to the right, which gives near-equilateral triangles.
     */
    private static class GridPointGenerator implements PointGenerator {
        private final boolean shiftOddRows;

        GridPointGenerator(boolean shiftOddRows) {
            this.shiftOddRows = shiftOddRows;
        }

        @Override
        public PointF[][] generatePoints(int width, int height, int cellSize, int variance, Random random) {
            // The grid starts one cell before 0 and reaches past the far edge. With width 1000 and
            // cellSize 50 there are 24 columns, at x from -50 to 1100. cellSize must be above 0.
            int columns = width / cellSize + 4;
            int rows = height / cellSize + 4;
            // Two neighbours can close in by at most 0.9 of a cell, so points never swap order.
            float amount = Math.min(variance, cellSize * 0.45f);
            PointF[][] points = new PointF[rows][columns];
            for (int row = 0; row < rows; row++) {
                float shift = shiftOddRows && row % 2 == 1 ? cellSize / 2f : 0f;
                for (int column = 0; column < columns; column++) {
                    // nextFloat() * 2 - 1 lies in [-1, 1), so the offset stays within plus or
                    // minus amount.
                    float x = (column - 1) * cellSize + shift + (random.nextFloat() * 2 - 1) * amount;
                    float y = (row - 1) * cellSize + (random.nextFloat() * 2 - 1) * amount;
                    points[row][column] = new PointF(x, y);
                }
            }
            return points;
        }
    }
}
