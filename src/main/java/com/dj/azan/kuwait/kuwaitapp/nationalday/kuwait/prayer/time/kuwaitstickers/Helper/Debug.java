package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper;

import android.content.Context;
import android.util.Log;

/**
 * Logging helpers used across the app; everything goes to android.util.Log.
 */
public class Debug {
    private static final String TAG = "Debug";

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void PrintException(Throwable e) {
        // Always logs under the fixed tag "Debug", with the trace attached.
        Log.e(TAG, "Exception", e);
    }

    /**
     * The context is accepted for the callers' convenience; the trace goes to the log under tag.
     */
    public static void printStackTrace(Context context, String tag, Throwable e) {
        Log.e(tag, "Exception", e);
    }
}
