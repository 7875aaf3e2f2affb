package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

/**
 * App-wide constants (save folder, sticker pack tables) and the share helpers.
 */
public class ChangeConstants {

    /**
     * The folder Utils.savePicture writes (Pictures/DJ_Kuwait), with a trailing separator so names
     * can be appended directly.
     */
    public static String Dir_saved_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
            + File.separator + "DJ_Kuwait" + File.separator;

    /*
     * Sticker packs, two per type. Each *_zipUrl array and its *_COUNT array (the pref keys under
     * which Sticker stores the folder count after that pack's download) have the same length and
     * order. The folder name in the URL is the Dirname Sticker uses for the type.
     */
    public static String[] Emoji_zipUrl = {"http://apps.example/KGF/packs/emojis/emojis_1.zip", "http://apps.example/KGF/packs/emojis/emojis_2.zip"};
    public static String[] Emoji_COUNT = {"emojis_COUNT_1", "emojis_COUNT_2"};
    public static String[] WOMEN_zipUrl = {"http://apps.example/KGF/packs/women/women_1.zip", "http://apps.example/KGF/packs/women/women_2.zip"};
    public static String[] WOMEN_COUNT = {"women_COUNT_1", "women_COUNT_2"};
    public static String[] MEN_zipUrl = {"http://apps.example/KGF/packs/MEN/MEN_1.zip", "http://apps.example/KGF/packs/MEN/MEN_2.zip"};
    public static String[] MEN_COUNT = {"MEN_COUNT_1", "MEN_COUNT_2"};
    public static String[] FRAME_zipUrl = {"http://apps.example/KGF/packs/frame/frame_1.zip", "http://apps.example/KGF/packs/frame/frame_2.zip"};
    public static String[] FRAME_COUNT = {"frame_COUNT_1", "frame_COUNT_2"};
    public static String[] BACKGROUND_zipUrl = {"http://apps.example/KGF/packs/background/background_1.zip", "http://apps.example/KGF/packs/background/background_2.zip"};
    public static String[] BACKGROUND_COUNT = {"background_COUNT_1", "background_COUNT_2"};
    public static String[] BELNDING_zipUrl = {"http://apps.example/KGF/packs/blend/blend_1.zip", "http://apps.example/KGF/packs/blend/blend_2.zip"};
    public static String[] BELNDING_COUNT = {"blend_COUNT_1", "blend_COUNT_2"};
    public static String[] TATTOO_zipUrl = {"http://apps.example/KGF/packs/tattoo/tattoo_1.zip", "http://apps.example/KGF/packs/tattoo/tattoo_2.zip"};
    public static String[] TATTOO_COUNT = {"tattoo_COUNT_1", "tattoo_COUNT_2"};
    public static String[] SHAPE_zipUrl = {"http://apps.example/KGF/packs/shape/shape_1.zip", "http://apps.example/KGF/packs/shape/shape_2.zip"};
    public static String[] SHAPE_COUNT = {"shape_COUNT_1", "shape_COUNT_2"};
    public static String[] Font_zipUrl = {"http://apps.example/KGF/packs/Font/Font_1.zip", "http://apps.example/KGF/packs/Font/Font_2.zip"};
    public static String[] Font_COUNT = {"Font_COUNT_1", "Font_COUNT_2"};

    /**
     * Shares the app's store link as text through a chooser.
     */
    public static void shareAppUrl(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Built from the running package name, so the link follows whichever build is installed.
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share App"));
    }

    /**
     * Sends the image file through a chooser.
     */
    public static void ShareImage(Context context, String path) {
        // Uses a chooser so the user picks the receiving app each time.
        context.startActivity(Intent.createChooser(imageIntent(path), "Share Image"));
    }

    /**
     * Sends the image file straight to the app of packageName, or toasts when it is not installed.
     */
    public static void shareImageDialog(Context context, String path, String packageName) {
        // Checked first, because startActivity with a package that nothing handles throws
        // ActivityNotFoundException.
        if (Utils.isAppInstalled(context, packageName)) {
            Intent share = imageIntent(path);
            share.setPackage(packageName);
            context.startActivity(share);
        } else {
            Toast.makeText(context, "App is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared by both image share paths. The receiving app opens the file through a file Uri, so
     * path must be a file it can read, such as one under Dir_saved_path.
     */
    private static Intent imageIntent(String path) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        return share;
    }
}
