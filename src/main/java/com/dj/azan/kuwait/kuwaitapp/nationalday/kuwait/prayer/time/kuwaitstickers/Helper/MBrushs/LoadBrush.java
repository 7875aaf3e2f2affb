package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.MBrushs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;

import java.io.InputStream;

/**
 * Shared loader of the brush stamps in assets/brushes/b1.png … b10.png. Brush position N belongs
 * to the thumbnail brushthumb/b(N+1).png.
 */
public class LoadBrush {
    private static LoadBrush loadBrush;
    private Context context;

    private LoadBrush() {
    }

    /**
     * The loader is created once; the context is taken again on every call, so the loader always
     * reads through the running application.
     */
    public static LoadBrush loadBrushInstance(Context context) {
        if (loadBrush == null) {
            loadBrush = new LoadBrush();
        }
        // The application context is kept instead of the caller's, so the static loader holds no
        // activity.
        loadBrush.context = context.getApplicationContext();
        return loadBrush;
    }

    /**
     * The stamp bitmap of the brush at the thumbnail position, or null when it cannot be read.
     */
    public Bitmap getBrush(int position) {
        try {
            // Example: position 3 reads brushes/b4.png.
            InputStream in = context.getAssets().open("brushes/b" + (position + 1) + ".png");
            Bitmap brush = BitmapFactory.decodeStream(in);
            in.close();
            return brush;
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        return null;
    }
}
