/*
 * Static helpers for the app. These cover typed wrappers over one SharedPreferences file named
 * after the package, and storage helpers that pick a folder, name an image file or write a bitmap,
 * then ask the application object to refresh the gallery. Other helpers check for a network,
 * installed apps and a camera, take view snapshots through the drawing cache, flip bitmaps, format
 * dates and keep one shared progress dialog. The preference setters catch and print any exception
 * and write with apply, which returns before the data reaches disk; the getters let exceptions
 * through and return the given default when the key is absent.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.myapp;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Utils {
    private static final String TAG = "Utils";
    /**
     * Single dialog shared by all callers; progressDialog replaces it and progressDialogDismiss
     * closes it, so only the most recent dialog can be dismissed.
     */
    static SpotsDialog progressDialog;


    /**
     * Every overload opens the same private file named by c.getPackageName(), so keys share one
     * namespace across types. If an int is stored under a key and then read back as a String,
     * SharedPreferences throws a ClassCastException in the getter.
     */
    public static void setPref(Context c, String pref, String val) {
        try {
            SharedPreferences pref_conf = c.getSharedPreferences(c.getPackageName(), MODE_PRIVATE);
            Editor editor = pref_conf.edit();
            editor.putString(pref, val);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPref(Context c, String pref, String val) {
        SharedPreferences pref_conf = c.getSharedPreferences(c.getPackageName(), MODE_PRIVATE);
        return pref_conf.getString(pref, val);
    }

    public static void setPref(Context c, String pref, int val) {
        try {
            SharedPreferences pref_conf = c.getSharedPreferences(c.getPackageName(), MODE_PRIVATE);
            Editor editor = pref_conf.edit();
            editor.putInt(pref, val);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getPref(Context c, String pref, int val) {
        SharedPreferences pref_conf = c.getSharedPreferences(c.getPackageName(), MODE_PRIVATE);
        return pref_conf.getInt(pref, val);
    }

    public static void setPref(Context c, String pref, long val) {

        try {
            SharedPreferences pref_conf = c.getSharedPreferences(c.getPackageName(), MODE_PRIVATE);
            Editor editor = pref_conf.edit();
            editor.putLong(pref, val);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long getPref(Context c, String pref, long val) {
        SharedPreferences pref_conf = c.getSharedPreferences(c.getPackageName(), MODE_PRIVATE);
        return pref_conf.getLong(pref, val);
    }

    /**
     * A null Boolean fails on unboxing inside the try and is only printed; the matching getter has
     * no try, so a null default there throws.
     */
    public static void setPref(Context c, String pref, Boolean val) {
        try {
            SharedPreferences pref_conf = c.getSharedPreferences(c.getPackageName(), MODE_PRIVATE);
            Editor editor = pref_conf.edit();
            editor.putBoolean(pref, val);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getPref(Context c, String pref, Boolean val) {
        SharedPreferences pref_conf = c.getSharedPreferences(c.getPackageName(), MODE_PRIVATE);
        return pref_conf.getBoolean(pref, val);
    }

    public static void delPref(Context c, String pref) {
        try {
            SharedPreferences pref_conf = c.getSharedPreferences(c.getPackageName(), MODE_PRIVATE);
            Editor editor = pref_conf.edit();
            editor.remove(pref);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties every key in the package-named file only; other preference files are untouched.
     */
    public static void ClearAllPreference(Context c) {
        try {
            SharedPreferences pref_conf = c.getSharedPreferences(c.getPackageName(), MODE_PRIVATE);
            Editor editor = pref_conf.edit();
            editor.clear();
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Image capture/selecting utils
     */

    public static File getOutputMediaFile() {
        // Uses external storage when it is mounted and the system root directory otherwise. The
        // name is the current time in milliseconds plus .jpg, so two calls in the same millisecond
        // return the same path. Only a path is returned and no file is created; null means the
        // folder could not be made or an exception occurred.
        try {
            File mediaStorageDir;
            if (isSDcardMounted()) {
                mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "DJ_Kuwait");
            } else {
                mediaStorageDir = new File(Environment.getRootDirectory(), "DJ_Kuwait");
            }
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    return null;
                }
            }
            return new File(mediaStorageDir.getPath() + File.separator
                    + new Date().getTime() + ".jpg");
        } catch (Exception e) {
        }
        return null;
    }

    public static boolean isSDcardMounted() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * Mobile is checked first, then Wi-Fi, and either one connected or connecting counts. Returns
     * false when the service is missing or any call throws.
     */
    public static boolean isInternetConnected(Context mContext) {

        try {
            ConnectivityManager cm = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo mobilenet = cm
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifinet = cm
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (mobilenet != null && mobilenet.isConnectedOrConnecting()) {
                    return true;
                } else return wifinet != null && wifinet.isConnectedOrConnecting();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        return false;
    }


    /**
     * Loads the font from assets on each call; returns null when loading fails.
     */
    public static Typeface getHINDIFont(Context c) {
        try {
            return Typeface.createFromAsset(c.getAssets(), "fonts/font1.ttf");
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        return null;
    }


    /**
     * Picks a Holo light dialog theme on API 11 and later, and a plain light theme with no title
     * below that.
     */
    public static ContextThemeWrapper GetDialogContext(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            return new ContextThemeWrapper(act,
                    android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        else
            return new ContextThemeWrapper(act,
                    android.R.style.Theme_Light_NoTitleBar);
    }

    /**
     * Enables and builds the view's drawing cache, makes a bitmap from it, then destroys and
     * disables the cache so the view is left as before. Returns null if any step throws; the
     * FrameLayout and ImageView overloads repeat the same steps.
     */
    public static Bitmap getCacheBitMap(RelativeLayout rl) {
        try {

            rl.setDrawingCacheEnabled(true);
            rl.buildDrawingCache();
            Bitmap cacheBmp = Bitmap.createBitmap(rl.getDrawingCache());
            rl.destroyDrawingCache();
            rl.setDrawingCacheEnabled(false);
            return cacheBmp;
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        return null;
    }

    public static Bitmap getCacheBitMap(FrameLayout rl) {
        try {
            rl.setDrawingCacheEnabled(true);
            rl.buildDrawingCache();
            Bitmap cacheBmp = Bitmap.createBitmap(rl.getDrawingCache());
            rl.destroyDrawingCache();
            rl.setDrawingCacheEnabled(false);
            return cacheBmp;
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        return null;
    }

    /**
     * Tries a named folder under the public Pictures directory and, if it cannot be made, falls
     * back to a folder of the same name at the external storage root. The format comes from
     * photo_type, matched as png or jpg ignoring case. Any other value writes PNG data under the
     * given extension, and for PNG Bitmap.compress ignores image_quality. On success the gallery
     * is refreshed and the full path returned; every failure returns null.
     */
    public static String savePicture(final Context context, Bitmap bmp, String file_name, int image_quality, String photo_type) {
        String f_path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File appSpecDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DJ_Kuwait");
        boolean isCreated = true;
        if (appSpecDir.exists() == false) {
            if (!appSpecDir.mkdirs()) {
                Debug.e("savePicture", appSpecDir + " not success");
                appSpecDir = new File(f_path, "DJ_Kuwait");
                if (!appSpecDir.exists()) {
                    isCreated = appSpecDir.mkdirs();
                }
            }
        }
        // isCreated stays true when the Pictures folder existed or was made, or when the fallback
        // already existed. It is false only when the fallback had to be made and mkdirs failed.
        if (isCreated) {
            Debug.e("savePicture", appSpecDir + " is success");
            File picture = new File(appSpecDir, file_name + "." + photo_type);
            try {
                if (!picture.exists()) {
                    picture.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(picture);
                try {
                    if (photo_type.equalsIgnoreCase("png")) {
                        bmp.compress(Bitmap.CompressFormat.PNG, image_quality, fileOutputStream);
                    } else if (photo_type.equalsIgnoreCase("jpg")) {
                        bmp.compress(Bitmap.CompressFormat.JPEG, image_quality, fileOutputStream);
                    } else {
                        bmp.compress(Bitmap.CompressFormat.PNG, image_quality, fileOutputStream);
                    }
                    fileOutputStream.close();
                    refreshGallery(context, picture);
                    return picture.toString();
                } catch (Exception e) {
                    Debug.e("savePicture", "cannot save picture");
                    Debug.printStackTrace(context, "savePicture", e);
                    // The stream is closed and the partial file removed before the failure is
                    // returned.
                    fileOutputStream.close();
                    picture.delete();
                    return null;
                }
            } catch (IOException ex) {
                Debug.e("savePicture", "cannot save picture");
                Debug.printStackTrace(context, "savePicture", ex);
                return null;
            }
        } else {
            Debug.e("savePicture", appSpecDir + " not success");
            return null;
        }
    }

    /**
     * The application context is cast to myapp. If the cast or the call fails, the exception goes
     * to Debug.PrintException and savePicture still returns the path.
     */
    public static void refreshGallery(final Context mcontex, File file) {
        try {
            ((myapp) mcontex.getApplicationContext()).refreshGallery(file);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    public static void refreshdeleteGallery(final Context mcontex, File file) {
        try {
            ((myapp) mcontex.getApplicationContext()).refreshdeleteGallery(file);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Sets the intent's package to the first resolved activity whose lowercased package name
     * starts with name. name itself is not lowercased, so it must be lowercase to match; if
     * nothing matches, the intent is left unchanged.
     */
    public static void filterByPackageName(Context context, Intent googlePlusIntent, String name) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> matches = pm.queryIntentActivities(googlePlusIntent, 0);
        for (ResolveInfo info : matches) {
            Debug.e("packageName:", "" + info.activityInfo.packageName.toLowerCase());
            if (info.activityInfo.packageName.toLowerCase().startsWith(name)) {
                googlePlusIntent.setPackage(info.activityInfo.packageName);
                break;
            }
        }
    }

    /**
     * Returns true when the package manager knows the given package name; only
     * NameNotFoundException is caught.
     */
    public static boolean isAppInstalled(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    public static Bitmap getCacheBitMap(ImageView rl) {
        try {
            rl.setDrawingCacheEnabled(true);
            rl.buildDrawingCache();
            Bitmap cacheBmp = Bitmap.createBitmap(rl.getDrawingCache());
            rl.destroyDrawingCache();
            rl.setDrawingCacheEnabled(false);
            return cacheBmp;
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        return null;
    }


    /**
     * Type 1 mirrors top to bottom, 2 left to right, and 3 both ways, which equals a 180 degree
     * turn. Any other type returns src itself rather than a new bitmap.
     */
    public static Bitmap FlipBitmap(Bitmap src, int type) {
        Matrix matrix = new Matrix();
        if (type == 1) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == 2) {
            matrix.preScale(-1.0f, 1.0f);
        } else if (type == 3) {
            matrix.preScale(-1.0f, -1.0f);
        } else {
            return src;
        }
        src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return src;
    }

    public static boolean isDeviceSupportCamera(Context ctx) {
        return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * value is milliseconds since the epoch, formatted in the default locale. The formatter is
     * built before the try, so an invalid pattern throws to the caller; only a failure while
     * formatting returns an empty string.
     */
    public static String format(long value, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            Date date = new Date(value);
            return formatter.format(date);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        return "";
    }

    /**
     * Any dialog still showing is dismissed first, so at most one is tracked. The new one shows
     * "Please Wait" and is kept in the static field.
     */
    public static void progressDialog(Activity activtiy) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        progressDialog = new SpotsDialog(activtiy, "Please Wait");
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog was shown or it is already closed.
     */
    public static void progressDialogDismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


}
