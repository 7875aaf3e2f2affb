/*
 * Part of the stand-in for the zomato photofilters library (com.zomato:androidphotofilters), which
 * the registry does not serve: one step of a Filter. The library's own steps are not copied; this
 * interface is the stand-in's own.
 */
package com.zomato.photofilters.imageprocessors;

/**
 * One step of a Filter: changes ARGB pixels (row by row, width * height) in place.
 */
public interface SubFilter {
    void process(int[] pixels, int width, int height);
}
