package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.PhotoPickerHelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks one image from the camera (request code 1) or the gallery (request code 2) and turns the
 * result into a readable file path. The state is static: Config must run before chooseSingleImage,
 * and the camera's output file is remembered until its result comes back.
 */
public class SimpleImageSelect {
    private static String title;
    private static String folder;
    private static File cameraFile;

    /**
     * folder is where camera shots are written, and title heads the gallery chooser.
     */
    public static void Config(Activity activity, String title, String folder) {
        SimpleImageSelect.title = title;
        SimpleImageSelect.folder = folder;
    }

    public static void chooseSingleImage(int type, Activity activity) {
        if (type == 1) {
            // targetSdk 22, so a file Uri may be handed to the camera app.
            cameraFile = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            // Request code 1 marks the camera result, and cameraFile is read back when it arrives.
            activity.startActivityForResult(camera, 1);
        } else if (type == 2) {
            Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
            gallery.setType("image/*");
            // Request code 2 marks the gallery result.
            activity.startActivityForResult(Intent.createChooser(gallery, title), 2);
        }
    }

    /**
     * Returns the picked image's file path, or null when cancelled or when the result is not one
     * of this picker's requests. A gallery Uri that is not a file Uri is copied into the cache
     * folder first.
     */
    public static String onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) throws IOException {
        // Checked before the request code, so any cancelled result returns null, whatever its
        // request.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if (requestCode == 1) {
            // With EXTRA_OUTPUT the camera writes to the given file, so the path comes from
            // cameraFile, not from data.
            return cameraFile.getAbsolutePath();
        }
        if (requestCode == 2) {
            Uri uri = data.getData();
            // A file Uri already holds a readable path. Other Uris have none, so their content is
            // copied.
            if ("file".equals(uri.getScheme())) {
                return uri.getPath();
            }
            // The name is time-based, so each pick makes a new file in the cache folder.
            File copy = new File(activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            InputStream in = activity.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(copy);
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            return copy.getAbsolutePath();
        }
        return null;
    }
}
