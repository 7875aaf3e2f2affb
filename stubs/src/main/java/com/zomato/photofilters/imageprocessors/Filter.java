/*
 * Stand-in for com.zomato.photofilters.imageprocessors.Filter of the zomato photofilters library,
 * which the registry does not serve. Written from its callers (EditImage, ThumbnailsManager,
 * FilterPack); it does its pixel work in Java, with no native part.
 */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * A named list of SubFilters. An empty Filter (as new Filter() gives) leaves images unchanged.
 */
public class Filter {
    private String name;
    private final List<SubFilter> subFilters = new ArrayList<>();

    public Filter() {
    }

    public Filter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    /**
     * Runs the steps over the bitmap's pixels in place (the bitmap must be mutable) and returns
     * it; with no steps the bitmap is returned untouched.
     */
    public Bitmap processFilter(Bitmap inputImage) {
        if (subFilters.isEmpty()) {
            return inputImage;
        }
        int width = inputImage.getWidth();
        int height = inputImage.getHeight();
        int[] pixels = new int[width * height];
        inputImage.getPixels(pixels, 0, width, 0, 0, width, height);
        for (SubFilter subFilter : subFilters) {
            subFilter.process(pixels, width, height);
        }
        inputImage.setPixels(pixels, 0, width, 0, 0, width, height);
        return inputImage;
    }
}
