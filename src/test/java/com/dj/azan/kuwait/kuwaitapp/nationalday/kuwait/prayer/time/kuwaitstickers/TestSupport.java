package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.ChangeConstants;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Shared by the tests: waiting for background work, taps, strokes, drawing views, test images, the save folder of this test, no connection. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper (and short sleeps for background threads) until the condition holds, 15 s at most. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 300 rounds of 50 ms make the 15 s limit.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The sleep gives background threads time to run; the next idle then runs whatever
            // they posted to the main looper.
            Thread.sleep(50);
        }
        return false;
    }

    /** A finger tap on the middle of the view, given to its window as the screen would. */
    public static void tap(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float x = xy[0] + view.getWidth() / 2f;
        float y = xy[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sent to the root with window coordinates, so the touch goes through the normal hit
        // testing down to the view.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The 50 ms gap is well under the long-press timeout, so this counts as a tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Lets pending layout passes run. */
    public static void settle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** A finger stroke on the view from (fromX, y) to (toX, y) in steps of 10 px. */
    public static void stroke(View view, int fromX, int toX, int y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int x = fromX + 10; x <= toX; x += 10) {
            // Event time advances 10 ms per step. A stroke from 0 to 100 gives moves at x =
            // 10..100. When the distance is not a multiple of 10, the last move stops short and
            // only the up event reaches toX.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time += 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** The view as it draws itself. */
    public static Bitmap render(View view) {
        // createBitmap throws on a width or height of zero, so the view must be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes a PNG of the given size and colour. */
    public static File png(File file, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * ChangeConstants.Dir_saved_path is set once per class loader, from the first test's storage
     * folder; each test gets a folder of its own, so a test that reads saved files points it there.
     */
    public static File savedFolder() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DJ_Kuwait");
        // Ends with a separator because file names are appended to it directly.
        ChangeConstants.Dir_saved_path = folder.getAbsolutePath() + File.separator;
        return folder;
    }

    /** Neither mobile data nor Wi-Fi is connected, so Utils.isInternetConnected is false. */
    public static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
    }
}
