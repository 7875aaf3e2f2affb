/*
 * Stand-in for com.zomato.photofilters.FilterPack of the zomato photofilters library, which the
 * registry does not serve. Written from its caller (EditImage); the filters, their names and their
 * pixel work are this stand-in's own, in Java, with no native part.
 */
package com.zomato.photofilters;

import android.content.Context;
import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The ready-made filters shown in the editor's filter strip.
 */
public final class FilterPack {

    private FilterPack() {
    }

    public static List<Filter> getFilterPack(Context context) {
        List<Filter> filters = new ArrayList<>();
        filters.add(filter("Bright", brightness(30), contrast(1.1f)));
        filters.add(filter("Vivid", saturation(1.6f), contrast(1.15f)));
        filters.add(filter("Mono", saturation(0f), contrast(1.2f)));
        filters.add(filter("Sepia", saturation(0f), tint(0xFF8A5A2B, 0.4f)));
        filters.add(filter("Cool", tint(0xFF3A7BD5, 0.2f), brightness(5)));
        filters.add(filter("Warm", tint(0xFFFF9A3C, 0.2f)));
        filters.add(filter("Fade", contrast(0.75f), brightness(20), saturation(0.8f)));
        filters.add(filter("Vignette", vignette(0.7f)));
        filters.add(filter("Dusk", tint(0xFF6A3D9A, 0.25f), vignette(0.5f)));
        return filters;
    }

    private static Filter filter(String name, SubFilter... steps) {
        Filter filter = new Filter(name);
        for (SubFilter step : steps) {
            filter.addSubFilter(step);
        }
        return filter;
    }

    /**
     * A step that maps each pixel's red, green and blue (alpha is kept).
     */
    private abstract static class PixelFilter implements SubFilter {
        @Override
        public void process(int[] pixels, int width, int height) {
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int i = y * width + x;
                    int p = pixels[i];
                    pixels[i] = (p & 0xFF000000)
                            | apply(Color.red(p), Color.green(p), Color.blue(p), x, y, width, height);
                }
            }
        }

        /**
         * The new colour as 0xRRGGBB.
         */
        abstract int apply(int r, int g, int b, int x, int y, int width, int height);
    }

    private static int rgb(float r, float g, float b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : (v > 255 ? 255 : Math.round(v));
    }

    private static SubFilter brightness(final int offset) {
        return new PixelFilter() {
            @Override
            int apply(int r, int g, int b, int x, int y, int width, int height) {
                return rgb(r + offset, g + offset, b + offset);
            }
        };
    }

    private static SubFilter contrast(final float factor) {
        return new PixelFilter() {
            @Override
            int apply(int r, int g, int b, int x, int y, int width, int height) {
                return rgb(128 + (r - 128) * factor, 128 + (g - 128) * factor, 128 + (b - 128) * factor);
            }
        };
    }

    /**
     * 0 gives grey, 1 keeps the colours, more makes them stronger.
     */
    private static SubFilter saturation(final float factor) {
        return new PixelFilter() {
            @Override
            int apply(int r, int g, int b, int x, int y, int width, int height) {
                float lum = 0.299f * r + 0.587f * g + 0.114f * b;
                return rgb(lum + (r - lum) * factor, lum + (g - lum) * factor, lum + (b - lum) * factor);
            }
        };
    }

    /**
     * Moves each pixel the given part (0..1) of the way towards the colour.
     */
    private static SubFilter tint(int color, final float amount) {
        final int tr = Color.red(color);
        final int tg = Color.green(color);
        final int tb = Color.blue(color);
        return new PixelFilter() {
            @Override
            int apply(int r, int g, int b, int x, int y, int width, int height) {
                return rgb(r + (tr - r) * amount, g + (tg - g) * amount, b + (tb - b) * amount);
            }
        };
    }

    /**
     * Darkens towards the corners: by the given part (0..1) at the corners, not at all at the centre.
     */
    private static SubFilter vignette(final float strength) {
        return new PixelFilter() {
            @Override
            int apply(int r, int g, int b, int x, int y, int width, int height) {
                float dx = (x - width / 2f) / (width / 2f);
                float dy = (y - height / 2f) / (height / 2f);
                float factor = 1f - strength * (dx * dx + dy * dy) / 2f;
                return rgb(r * factor, g * factor, b * factor);
            }
        };
    }
}
