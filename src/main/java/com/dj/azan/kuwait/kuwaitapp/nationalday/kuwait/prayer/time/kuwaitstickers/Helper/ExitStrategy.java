package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Back-twice-to-exit window: startExitDelay opens it and a main-thread post closes it again after
 * the delay. The flag is static, so it is shared by every screen that asks.
 */
public class ExitStrategy {
    private static boolean canExit = false;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Runnable closeWindow = new Runnable() {
        @Override
        public void run() {
            canExit = false;
        }
    };

    public static boolean canExit() {
        return canExit;
    }

    /**
     * ms counts from this call. The close runs on the main thread, which is where the flag is
     * read.
     */
    public static void startExitDelay(long ms) {
        canExit = true;
        handler.postDelayed(closeWindow, ms);
    }
}
