package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.AdjColor;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Colour filters for the editor's adjustment bars. Each adjust method takes a value from -100 to
 * 100, where 0 gives a filter that changes nothing.
 */
public class ColorFilterGenerator {

    /**
     * Adds value (out of 255) to red, green and blue.
     */
    public static ColorFilter adjustBrightness(int value) {
        // The offset is in channel units out of 255. So ±100 shifts each channel by about 39% of
        // its full range.
        float offset = value;
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0}));
    }

    /**
     * Spreads the channels away from (positive) or towards (negative) mid grey: -100 gives flat
     * grey, 100 twice the contrast.
     */
    public static ColorFilter adjustContrast(int value) {
        float scale = 1f + value / 100f;
        // Example with value 50: scale is 1.5 and offset is 128 * (1 - 1.5) = -64. Then 128 maps
        // to 128 * 1.5 - 64 = 128, so mid grey stays fixed.
        float offset = 128f * (1f - scale);
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0}));
    }

    /**
     * -100 gives grey, 100 twice the saturation.
     */
    public static ColorFilter adjustSaturation(int value) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1f + value / 100f);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * Multiplies the channels by 2 to the power value/100: from one stop darker to one stop
     * brighter.
     */
    public static ColorFilter adjustExposure(int value) {
        // value -100 gives a gain of 0.5, 0 gives 1, and 100 gives 2.
        float gain = (float) Math.pow(2, value / 100f);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(gain, gain, gain, 1f);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * Turns the hue by value * 1.8 degrees (up to half a turn either way), keeping the luminance.
     */
    public static ColorFilter adjustHue(int value) {
        // value 100 gives 180 degrees. Value 0 gives cos 1 and sin 0, and the matrix reduces to
        // the identity.
        double angle = Math.toRadians(value * 1.8);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        // These luminance weights sum to 1. Each row's coefficients therefore add to 1, so a grey
        // pixel stays grey at any angle.
        float lumR = 0.213f;
        float lumG = 0.715f;
        float lumB = 0.072f;
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                lumR + cos * (1 - lumR) - sin * lumR,
                lumG - cos * lumG - sin * lumG,
                lumB - cos * lumB + sin * (1 - lumB), 0, 0,
                lumR - cos * lumR + sin * 0.143f,
                lumG + cos * (1 - lumG) + sin * 0.140f,
                lumB - cos * lumB - sin * 0.283f, 0, 0,
                lumR - cos * lumR - sin * (1 - lumR),
                lumG - cos * lumG + sin * lumG,
                lumB + cos * (1 - lumB) + sin * lumB, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /**
     * Scales red, green and blue by the colour's channels out of 255, so white changes nothing.
     */
    public static ColorFilter adjustTemperature(int red, int green, int blue) {
        ColorMatrix matrix = new ColorMatrix();
        // Example: (255, 200, 150) keeps red, scales green by about 0.78 and blue by about 0.59.
        matrix.setScale(red / 255f, green / 255f, blue / 255f, 1f);
        return new ColorMatrixColorFilter(matrix);
    }
}
