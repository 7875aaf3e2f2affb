/*
 * Stand-in for com.madrapps.pikolo.listeners.OnColorSelectionListener of the Pikolo library, which
 * the registry does not serve. Written from its caller (TextCreater).
 */
package com.madrapps.pikolo.listeners;

/**
 * Told by HSLColorPicker when a touch starts, on each colour it passes and when it ends.
 */
public interface OnColorSelectionListener {
    void onColorSelected(int color);

    void onColorSelectionStart(int color);

    void onColorSelectionEnd(int color);
}
