/*
 * Stand-in for com.manolovn.colorbrewer.ColorBrewer of the colorbrewer library, which the registry
 * does not serve. Written from its callers (EditImage, BrewerColorGenerator): an enum of named
 * palettes; the palettes and their colours are this stand-in's own.
 */
package com.manolovn.colorbrewer;

/**
 * Named palettes, each a list of opaque colours from dark to light.
 */
public enum ColorBrewer {
    Sunset(0xFF2D1B4E, 0xFF6B2C6E, 0xFFB23A6A, 0xFFE8634A, 0xFFF9A03F, 0xFFFCE38A),
    Ocean(0xFF03254C, 0xFF0A4D8C, 0xFF1C7CC4, 0xFF4FB0E0, 0xFFA6E1F5, 0xFFE8F8FD),
    Forest(0xFF0B2E1A, 0xFF1E5631, 0xFF3E8E41, 0xFF7BC043, 0xFFC5E384, 0xFFF1F7D0),
    Berry(0xFF3B0A2A, 0xFF7A1446, 0xFFB8275F, 0xFFE05C8A, 0xFFF4A3C0, 0xFFFCE4EC),
    Desert(0xFF5C3A1E, 0xFF9C6132, 0xFFD08C48, 0xFFE9B872, 0xFFF5DCA7, 0xFFFFF6E0),
    Spectrum(0xFFD62828, 0xFFF77F00, 0xFFFCBF49, 0xFF2A9D8F, 0xFF264653, 0xFF6A4C93),
    Greys(0xFF1A1A1A, 0xFF404040, 0xFF707070, 0xFFA0A0A0, 0xFFD0D0D0, 0xFFF5F5F5);

    private final int[] colors;

    ColorBrewer(int... colors) {
        this.colors = colors;
    }

    /**
     * The palette's colours, in order (a copy).
     */
    public int[] getColors() {
        return colors.clone();
    }
}
