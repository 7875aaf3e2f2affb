package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Tragnify;

import android.graphics.PointF;

import java.util.Random;

/**
 * Gives the corner points of a trianglify pattern.
 */
public interface PointGenerator {
    /**
     * A grid of points, points[row][column], that covers width x height with a margin: neighbours
     * are about cellSize apart and each point is moved by at most variance, with draws from random.
     */
    PointF[][] generatePoints(int width, int height, int cellSize, int variance, Random random);
}
