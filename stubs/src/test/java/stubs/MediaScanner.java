/*
 * Stand-in for Android's media scanner (a shadow of MediaScannerConnection), which the Robolectric host
 * never lets call back: scanFile calls back at once with each file's Uri.
 */
package stubs;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

@Implements(MediaScannerConnection.class)
public class MediaScanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            // A null callback throws here, unlike the platform.
            callback.onScanCompleted(path, Uri.fromFile(new File(path)));
        }
    }
}
