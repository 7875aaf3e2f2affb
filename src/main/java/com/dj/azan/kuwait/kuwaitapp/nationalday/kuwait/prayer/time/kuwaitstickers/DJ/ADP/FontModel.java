/*
 * Holds one font row's data: an asset path for the typeface and whether that font is marked as
 * selected.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ADP;

public class FontModel {
    public String font;
    public boolean isSelected;

    public FontModel(String font, boolean isSelected) {
        this.font = font;
        this.isSelected = isSelected;
    }
}
