/*
 * Stand-in for com.zomato.photofilters.utils.ThumbnailsManager of the zomato photofilters library,
 * which the registry does not serve. Written from its caller (EditImage).
 */
package com.zomato.photofilters.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects thumbnail entries (static, shared) and renders them: each entry's image becomes a small
 * copy processed by the entry's filter.
 */
public final class ThumbnailsManager {
    private static final float THUMB_SIZE_DP = 96;

    private static final List<ThumbnailItem> filterThumbs = new ArrayList<>();

    private ThumbnailsManager() {
    }

    public static void addThumb(ThumbnailItem thumbnailItem) {
        filterThumbs.add(thumbnailItem);
    }

    public static void clearThumbs() {
        filterThumbs.clear();
    }

    /**
     * Replaces each added entry's image with a copy whose longer side is at most 96 dp, processed
     * by its filter, and returns the entries in the order they were added.
     */
    public static List<ThumbnailItem> processThumbs(Context context) {
        int size = (int) (THUMB_SIZE_DP * context.getResources().getDisplayMetrics().density);
        List<ThumbnailItem> processed = new ArrayList<>();
        for (ThumbnailItem thumb : filterThumbs) {
            thumb.image = thumb.filter.processFilter(smallCopy(thumb.image, size));
            processed.add(thumb);
        }
        return processed;
    }

    /**
     * A new mutable ARGB_8888 bitmap of the image scaled down to fit in size x size.
     */
    private static Bitmap smallCopy(Bitmap image, int size) {
        float scale = Math.min(1f, (float) size / Math.max(image.getWidth(), image.getHeight()));
        int width = Math.max(1, Math.round(image.getWidth() * scale));
        int height = Math.max(1, Math.round(image.getHeight() * scale));
        Bitmap copy = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(copy).drawBitmap(image, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return copy;
    }
}
