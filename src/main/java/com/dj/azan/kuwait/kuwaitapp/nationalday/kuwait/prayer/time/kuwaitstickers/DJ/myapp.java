/*
 * Installs MultiDex support before anything else runs, prepares an empty short Toast at startup
 * and keeps two process-wide lists of EraserView paint paths. Its two gallery helpers both hand a
 * file to MediaScannerConnection and log the path and URI the scanner reports back.
 * refreshdeleteGallery also acts on the returned URI, while refreshGallery only logs it. Both
 * catch and log any exception rather than throwing to the caller.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.EraserView;

import java.io.File;
import java.util.ArrayList;

public class myapp extends MultiDexApplication {

    Toast toast;
    /**
     * Static, so both lists live for the whole process and are shared by every caller, whichever
     * activity is showing.
     */
    public static ArrayList<EraserView.PaintPath> paths = new ArrayList<>();
    public static ArrayList<EraserView.PaintPath> undonePaths = new ArrayList<>();

    private String TAG = getClass().getSimpleName();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate or any other app code, so classes from
        // secondary dex files are available by the time they are needed.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {

            // The toast is created once with empty text; a failure is printed and leaves the field
            // null.
            toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Scans the file, then removes the scanned media entry again
    public void refreshdeleteGallery(final File Openpath) {
        try {
            // scanFile returns at once and the listener is called later, after the scan, so the
            // outer catch only covers starting the scan.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{Openpath.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(final String path,final Uri uri) {
                    Debug.e(TAG, "Gallery Refreshed Successfully");
                    try {
                        if (path != null) {
                            Debug.e(TAG, "Gallery Refreshed path:" + path);
                        }
                        if (uri != null) {
                            Debug.e(TAG, "Gallery Refreshed uri:" + uri);
                            // The delete and the broadcast run only when the scan produced a URI;
                            // if either fails, the exception is logged and the callback ends.
                            getApplicationContext().getContentResolver().delete(uri, null, null);
                            getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, uri));
                        }
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    public void refreshGallery(final File Openpath) {
        try {
            // Same scan as refreshdeleteGallery, but the result is only logged and the media entry
            // is left in place.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{Openpath.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(final String path,final Uri uri) {
                    Debug.e(TAG, "Gallery Refreshed Successfully");
                    try {
                        if (uri != null) {
                            Debug.e(TAG, "Gallery Refreshed uri:" + uri);
                        }
                        if (path != null) {
                            Debug.e(TAG, "Gallery Refreshed path:" + path);
                        }
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
}
