/*
 * Stand-in for com.zomato.photofilters.utils.ThumbnailItem of the zomato photofilters library,
 * which the registry does not serve. Written from its callers (EditImage, AdpInsta,
 * ThumbnailsManager).
 */
package com.zomato.photofilters.utils;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

/**
 * One entry of the filter strip. filter starts empty, so an entry whose filter is never set shows
 * the image unchanged.
 */
public class ThumbnailItem {
    public String filterName;
    public Bitmap image;
    public Filter filter = new Filter();
}
