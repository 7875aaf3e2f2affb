package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Tragnify;

import android.graphics.Color;

import com.manolovn.colorbrewer.ColorBrewer;

/**
 * Colours triangles from a ColorBrewer palette: its colours run diagonally from the top left to
 * the bottom right, blended in between.
 */
public class BrewerColorGenerator implements ColorGenerator {
    private final int[] colors;

    public BrewerColorGenerator(ColorBrewer brewer) {
        this.colors = brewer.getColors();
    }

    @Override
    public int colorAt(float x, float y) {
        // With 5 colours and a centre at (0.5, 0.7): t = 0.6 * 4 = 2.4, so colours 2 and 3 are
        // blended with f = 0.4.
        float t = Math.max(0f, Math.min((x + y) / 2f, 1f)) * (colors.length - 1);
        // At t = 4 this gives i = 3 and f = 1, which is exactly the last colour. The palette needs
        // at least two colours.
        int i = Math.min((int) t, colors.length - 2);
        float f = t - i;
        int from = colors[i];
        int to = colors[i + 1];
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * f),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * f),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f));
    }
}
