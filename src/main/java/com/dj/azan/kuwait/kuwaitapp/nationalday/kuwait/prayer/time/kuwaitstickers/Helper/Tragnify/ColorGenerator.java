package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Tragnify;

/**
 * Gives the colour of each triangle of a trianglify pattern.
 */
public interface ColorGenerator {
    /**
     * The colour of a triangle whose centre is at (x, y), as fractions of the pattern's width and
     * height (a little below 0 or above 1 at the edges).
     */
    int colorAt(float x, float y);
}
